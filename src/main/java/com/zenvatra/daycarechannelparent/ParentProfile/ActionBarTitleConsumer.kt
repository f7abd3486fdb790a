/*
 * RxJava consumer that, on each emitted string, asks the owner's activity to set its action bar
 * title.
 */
package com.zenvatra.daycarechannelparent.ParentProfile

import io.reactivex.functions.Consumer

class ActionBarTitleConsumer(private val owner: ActivityBindings) : Consumer<String> {
    override fun accept(it: String) = owner.activity.setActionBarTitle()
}
