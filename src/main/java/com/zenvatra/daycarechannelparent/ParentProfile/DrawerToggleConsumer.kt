/*
 * RxJava consumer that forwards each emitted boolean to the owner's activity drawerSetupToggle
 * call.
 */
package com.zenvatra.daycarechannelparent.ParentProfile

import io.reactivex.functions.Consumer

class DrawerToggleConsumer(private val owner: ActivityBindings) : Consumer<Boolean> {
    override fun accept(it: Boolean) = owner.activity.drawerSetupToggle(it)
}
