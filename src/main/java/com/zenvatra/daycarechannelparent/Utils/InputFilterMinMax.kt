package com.zenvatra.daycarechannelparent.Utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets an edit through only when the field's resulting text is a number from min to max.
 */
class InputFilterMinMax(min: String, max: String) : InputFilter {
    private val range = min.toInt()..max.toInt()

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val text = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString()
        return if (text.isEmpty() || text.toIntOrNull() in range) null else ""
    }
}
