/*
 * Passes each distinct Int top-icons value to the activity's hideTopIcons.
 */
package com.zenvatra.daycarechannelparent.Messages

import io.reactivex.functions.Consumer

class TopIconsHideConsumer(private val bindings: BindUiBindings) : Consumer<Int> {
    override fun accept(hideTopIcons: Int) = bindings.activity.hideTopIcons(hideTopIcons)
}
