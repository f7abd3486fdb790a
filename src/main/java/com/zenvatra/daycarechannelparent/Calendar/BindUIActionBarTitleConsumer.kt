/*
 * Forwards each distinct fragment title from BindUI to the activity's action bar title.
 */
package com.zenvatra.daycarechannelparent.Calendar

import io.reactivex.functions.Consumer

class BindUIActionBarTitleConsumer(private val owner: BindUI) : Consumer<String> {
    override fun accept(title: String) {
        owner.activity.setActionBarTitle(title)
    }
}
