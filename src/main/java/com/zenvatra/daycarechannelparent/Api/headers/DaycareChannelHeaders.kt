/*
 * Gathers the app, device, tenant and bearer values sent as request headers, building them from
 * utility lookups into one string map.
 */
package com.zenvatra.daycarechannelparent.Api.headers

import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.ActivationUtilities
import com.zenvatra.daycarechannelparent.Utils.CommonUtilities
import com.zenvatra.daycarechannelparent.Utils.getString

object DaycareChannelHeaders : HeadersProvider() {
    /**
     * This is a getter rather than a stored map, so every read calls each lookup again and returns
     * a new map. A caller that keeps one map, such as an interceptor built from it, keeps sending
     * the values of that moment, including the Authorization bearer.
     */
    override val headersMap: Map<String, String>
        get() = mapOf(
                "app_name" to getString(R.string.app_name),
                "app_package" to CommonUtilities.getPackageName(),
                "app_version" to CommonUtilities.getVersion(),
                "app_build" to CommonUtilities.getBuildNumber(),
                "app_language" to CommonUtilities.getLanguage(),

                "device_platform" to CommonUtilities.getPlatform(),
                "device_id" to CommonUtilities.getDeviceID(),
                "device_os" to CommonUtilities.getOsVersion(),
                "device_model" to CommonUtilities.getModel(),
                "device_manufacturer" to CommonUtilities.getManufacturer(),
                "device_azure_registrationId" to CommonUtilities.getAzureRegistrationId(),
                "TenantIdentifier" to ActivationUtilities.getTenantIdentifier(DaycareApplication.context),
                "Authorization" to CommonUtilities.getBearer(DaycareApplication.context),
                "device_guid" to CommonUtilities.getDeviceGUID()
        )
}
