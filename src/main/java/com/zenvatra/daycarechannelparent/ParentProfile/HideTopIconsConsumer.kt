/*
 * RxJava consumer passing each emitted Int straight to the owner's activity hideTopIcons call.
 */
package com.zenvatra.daycarechannelparent.ParentProfile

import io.reactivex.functions.Consumer

class HideTopIconsConsumer(private val owner: ActivityBindings) : Consumer<Int> {
    override fun accept(it: Int) = owner.activity.hideTopIcons(it)
}
