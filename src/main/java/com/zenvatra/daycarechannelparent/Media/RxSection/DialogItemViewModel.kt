/*
 * Pairs an id string with an image resource and display text.
 */
package com.zenvatra.daycarechannelparent.Media.RxSection

data class DialogItemViewModel(
    var id: String, var imageResource: Int, var text: String
)
