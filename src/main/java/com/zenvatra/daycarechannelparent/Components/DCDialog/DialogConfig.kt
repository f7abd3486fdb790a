/*
 * Holds what a DCDialog shows: id, optional icon, tint colour resource, text and buttons.
 */
package com.zenvatra.daycarechannelparent.Components.DCDialog

import com.zenvatra.daycarechannelparent.R

data class DialogConfig (
    var dialogId: Int
) {
    var icon: Int? = null
    var tintColor: Int = R.color.colorButtonPrimary
    var subtitle: String = ""
    var buttons: List<DialogButton> = listOf();
}
