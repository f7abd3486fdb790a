/*
 * Inflates the main bar into root and forwards settings taps to the Listener. The home button
 * starts hidden and is shown only after fragmentChanged reports a non-home fragment.
 */
package com.zenvatra.daycarechannelparent

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvatra.daycarechannelparent.widget.DCRoundedButton

class MainBar(context: Context, root: ViewGroup, listener: Listener) {

    interface Listener {
        fun settingButtonPressed()
    }

    private val layoutInflater = LayoutInflater.from(context)
    /**
     * Passing root attaches the layout and returns root itself, so later findViewById calls search
     * the whole root.
     */
    private val base: View = layoutInflater.inflate(R.layout.main_bar_view, root)
    val homeButton: DCRoundedButton = base.findViewById(R.id.homeButton)

    init {
        base.findViewById<DCRoundedButton>(R.id.settingButton).setOnClickListener {
            listener.settingButtonPressed()
        }

        homeButton.setLeftImageDrawable(R.drawable.home_button)
        homeButton.setVisibility(View.GONE)
    }

    fun fragmentChanged(isHomeFragment: Boolean) {
        if (isHomeFragment) {
            homeButton.setVisibility(View.GONE)
        } else {
            homeButton.setVisibility(View.VISIBLE)
        }
    }

}
