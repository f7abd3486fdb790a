/*
 * Sends each String to setActionBarTitle, which only changes the title for the country and
 * verification tags.
 */
package com.zenvatra.daycarechannelparent.Activation

import io.reactivex.functions.Consumer

class SetActionBarTitleConsumer(private val owner: BindUiBindings) : Consumer<String> {
        override fun accept(string: String) {
            owner.activity.setActionBarTitle(string)
        }
    }
