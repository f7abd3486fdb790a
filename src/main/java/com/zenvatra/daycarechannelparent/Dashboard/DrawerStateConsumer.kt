/*
 * Opens the drawer at the start edge when it receives true and closes it on false, looking up the
 * DrawerLayout again on each call; Gravity.START resolves to the left edge in left-to-right
 * layouts and the right edge otherwise.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import android.view.Gravity
import androidx.drawerlayout.widget.DrawerLayout
import com.zenvatra.daycarechannelparent.R
import io.reactivex.functions.Consumer

class DrawerStateConsumer(private val uiBindings: DashboardBindings) : Consumer<Boolean> {

    override fun accept(t: Boolean) {
        if (t) {
            uiBindings.activity.findViewById<DrawerLayout>(R.id.activity_main).openDrawer(Gravity.START)
        } else {
            uiBindings.activity.findViewById<DrawerLayout>(R.id.activity_main).closeDrawer(Gravity.START)
        }
    }
}
