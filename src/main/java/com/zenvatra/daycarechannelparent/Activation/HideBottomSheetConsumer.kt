/*
 * Forwards each Int to hideBottomSheet on the activity held by the BindUiBindings owner.
 */
package com.zenvatra.daycarechannelparent.Activation

import io.reactivex.functions.Consumer

class HideBottomSheetConsumer(private val owner: BindUiBindings) : Consumer<Int> {
        override fun accept(integer: Int) {
            owner.activity.hideBottomSheet(integer)
        }
    }
