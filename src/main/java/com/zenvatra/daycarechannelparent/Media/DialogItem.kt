/*
 * Builds the entries for a two-option media dialog, each pairing a string id, a drawable resource
 * and a label read from the application context.
 */
package com.zenvatra.daycarechannelparent.Media

import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.R

data class DialogItem(var id:String,var imageResource:Int,var text:String) {
    companion object {


        @JvmStatic
        fun getDialogItems():List<DialogItem>
        {

            val downLoadText=DaycareApplication.context.getString(R.string.downlaod)
            val shareText=DaycareApplication.context.getString(R.string.share)
            // Ids "1" and "2" mark the download and share entries, listed in that order.
            return listOf(DialogItem("1",R.drawable.dialog_download,downLoadText), DialogItem("2",R.drawable.dialog_share,shareText))
        }
    }
}
