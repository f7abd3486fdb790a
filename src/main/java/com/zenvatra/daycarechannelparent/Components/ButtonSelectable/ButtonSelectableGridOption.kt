/*
 * Holds one grid option: an integer id, which is stored as the view tag, and its label text.
 */
package com.zenvatra.daycarechannelparent.Components.ButtonSelectable

class ButtonSelectableGridOption constructor(
    var id: Int,
    var text: String
) {

}
