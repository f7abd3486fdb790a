// Stand-in for textdrawable's ColorGenerator (not served): picks a colour from a list by the key's hash, the same colour for the same key.
package com.amulyakhare.textdrawable.util

class ColorGenerator private constructor(private val colors: List<Int>) {
    fun getColor(key: Any): Int = colors[Math.floorMod(key.hashCode(), colors.size)]

    companion object {
        @JvmStatic fun create(colors: List<Int>) = ColorGenerator(colors)
    }
}
