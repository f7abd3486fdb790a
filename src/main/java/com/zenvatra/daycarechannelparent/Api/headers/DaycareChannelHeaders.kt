package com.zenvatra.daycarechannelparent.Api.headers

import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.ActivationUtilities
import com.zenvatra.daycarechannelparent.Utils.CommonUtilities
import com.zenvatra.daycarechannelparent.Utils.getString

object DaycareChannelHeaders : HeadersProvider() {
    /**
     * The map is rebuilt on every read, so callers get the current bearer and tenant. A caller
     * that keeps the map keeps that moment's values. Headers.of throws on non-ASCII or control
     * characters in any value.
     */
    override val headersMap: Map<String, String>
        get() = mapOf(
                "app_name" to getString(R.string.app_name),
                "app_package" to CommonUtilities.packageName,
                "app_version" to CommonUtilities.version,
                "app_build" to CommonUtilities.buildNumber,
                "app_language" to CommonUtilities.language,

                "device_platform" to CommonUtilities.platform,
                "device_id" to CommonUtilities.deviceID,
                "device_os" to CommonUtilities.osVersion,
                "device_model" to CommonUtilities.model,
                "device_manufacturer" to CommonUtilities.manufacturer,
                "device_azure_registrationId" to CommonUtilities.azureRegistrationId,
                "TenantIdentifier" to ActivationUtilities.getTenantIdentifier(DaycareApplication.context),
                "Authorization" to CommonUtilities.getBearer(DaycareApplication.context),
                "device_guid" to CommonUtilities.deviceGUID
        )
}
