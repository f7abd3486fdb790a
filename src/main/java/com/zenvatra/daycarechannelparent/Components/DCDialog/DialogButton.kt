/*
 * One dialog button: an id, its label, and a colour style.
 */
package com.zenvatra.daycarechannelparent.Components.DCDialog

data class DialogButton(
    var id: Int,
    var title: String,
    var style: ButtonStyle
) {
    enum class ButtonStyle {
        Normal,
        Action,
        Destructive,
    }
}
