/*
 * Forwards each distinct top icons visibility integer from BindUI to the activity's hideTopIcons.
 */
package com.zenvatra.daycarechannelparent.Calendar

import io.reactivex.functions.Consumer

class BindUITopIconsHideConsumer(private val owner: BindUI) : Consumer<Int> {
    override fun accept(visibility: Int) {
        owner.activity.hideTopIcons(visibility)
    }
}
