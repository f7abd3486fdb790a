/*
 * Declares a source of request headers as a string map.
 */
package com.zenvatra.daycarechannelparent.Api.headers

abstract class HeadersProvider {
    abstract val headersMap: Map<String, String>
}
