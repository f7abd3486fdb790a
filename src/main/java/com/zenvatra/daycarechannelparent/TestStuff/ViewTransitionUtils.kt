/*
 * View extensions that switch visibility at once, or with a one-second fade and a slide by the
 * view's own height.
 */
package com.zenvatra.daycarechannelparent.TestStuff

import android.view.View

fun View.hideView() {
    alpha = 1f

    animate()
        .alpha(0f)
        .translationYBy(height.toFloat())
        .setDuration(1000)
        .setListener(null)
        .withEndAction { visibility = View.GONE }
}

/**
 * VISIBLE comes before animating so the fade-in shows; it slides up by the height hideView slid
 * down.
 */
fun View.showView() {
    alpha = 0f
    visibility = View.VISIBLE

    animate()
        .alpha(1f)
        .translationYBy(-height.toFloat())
        .setDuration(1000)
        .setListener(null)
}

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}
