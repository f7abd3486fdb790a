/*
 * Builds Retrofit service proxies. Each getter constructs a new client object on every call and
 * creates the proxy from its retrofitInstance, so nothing here caches services. The authentication
 * and registration clients receive DaycareChannelHeaders.headersMap, while the tenant client is
 * built with no arguments.
 */
package com.zenvatra.daycarechannelparent.Api.services

import com.zenvatra.daycarechannelparent.Api.clients.AuthenticationClient
import com.zenvatra.daycarechannelparent.Api.clients.RegistrationClient
import com.zenvatra.daycarechannelparent.Api.clients.TenantClient
import com.zenvatra.daycarechannelparent.Api.headers.DaycareChannelHeaders

object ServicesFactory {
    fun getAuthenticationService(): AuthenticationService =
            AuthenticationClient(DaycareChannelHeaders.headersMap).retrofitInstance
                    .create(AuthenticationService::class.java)

    fun getRegistrationService(): RegistrationService =
            RegistrationClient(DaycareChannelHeaders.headersMap).retrofitInstance
                    .create(RegistrationService::class.java)

    fun getTenantService(): TenantService =
            TenantClient().retrofitInstance.create(TenantService::class.java)
}
