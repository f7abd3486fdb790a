/*
 * Turns title display on the activity's support action bar on or off; nothing happens when there
 * is no action bar.
 */
package com.zenvatra.daycarechannelparent.Activation

import io.reactivex.functions.Consumer

class SetDisplayShowTitleConsumer(private val owner: BindUiBindings) : Consumer<Boolean> {
        override fun accept(boolean: Boolean) {
            owner.activity.supportActionBar?.setDisplayShowTitleEnabled(boolean)
        }
    }
