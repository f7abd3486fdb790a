package com.zenvatra.daycarechannelparent.Models

data class DrawerViewModel(
    var id: Int,
    var imageResource: Int,
    var notificationsNum: Int,
    var text: String,
    var isNew: Boolean,
    var enabled: Boolean
) {
    /**
     * Carries id, image, count, text, isNew and enabled into the DrawerModel.
     */
    fun toDrawerObject() : DrawerModel {
        return DrawerModel(id, imageResource, notificationsNum, text, isNew, enabled)
    }
}
