/*
 * Hands each distinct title string from the state stream to the activity's setActionBarTitle.
 */
package com.zenvatra.daycarechannelparent.Messages

import io.reactivex.functions.Consumer

class TitleConsumer(private val bindings: BindUiBindings) : Consumer<String> {
    override fun accept(setFragmentTitle: String) = bindings.activity.setActionBarTitle(setFragmentTitle)
}
