/*
 * Top-level lookups of strings, colors and dimensions through DaycareApplication.context, so code
 * without a Context of its own can read resources, always from the application's context.
 */
package com.zenvatra.daycarechannelparent.Utils

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.zenvatra.daycarechannelparent.Application.DaycareApplication

fun getString(@StringRes id: Int): String = DaycareApplication.context.getString(id)

fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(DaycareApplication.context, id)

fun getDimen(@DimenRes id: Int): Float = DaycareApplication.context.resources.getDimension(id)
