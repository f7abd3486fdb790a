/*
 * Holds one drawer entry with an image resource, notification count and flags, and copies it field
 * for field into DrawerViewModel.
 */
package com.zenvatra.daycarechannelparent.Models

data class DrawerModel(
    var id:Int,
    var imageResource: Int,
    var notificationsNum:Int,
    var text:String,
    var isNew:Boolean = false,
    var enabled: Boolean = true
){
    fun toDrawerObjectViewModel(): DrawerViewModel {
        return DrawerViewModel(id, imageResource, notificationsNum, text, isNew, enabled)
    }
}
