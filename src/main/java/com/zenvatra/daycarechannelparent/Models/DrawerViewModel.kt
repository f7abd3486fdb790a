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
     * Drops isNew, so the DrawerModel keeps only id, image, count, text, enabled.
     */
    fun toDrawerObject() : DrawerModel {
        return DrawerModel(id, imageResource, notificationsNum, text, enabled)
    }
}
