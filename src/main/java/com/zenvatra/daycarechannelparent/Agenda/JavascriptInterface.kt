/*
 * Declares four methods that JavaScript in a WebView can call through the @JavascriptInterface
 * annotation; their bodies are empty.
 */
package com.zenvatra.daycarechannelparent.Agenda

class JavascriptInterface {

    @android.webkit.JavascriptInterface
    fun populate() {}

    @android.webkit.JavascriptInterface
    fun buildForm() {}

    @android.webkit.JavascriptInterface
    fun generateValues(raw: String) {}

    @android.webkit.JavascriptInterface
    fun clearValues(raw: String) {}
}
