/*
 * Forwards each Int to hideTopIcons on the activity held by the BindUiBindings owner.
 */
package com.zenvatra.daycarechannelparent.Activation

import io.reactivex.functions.Consumer

class HideTopIconsConsumer(private val owner: BindUiBindings) : Consumer<Int> {
        override fun accept(integer: Int) {
            owner.activity.hideTopIcons(integer)
        }
    }
