/*
 * Declares a class that stores a context and a parent view group and has no behaviour.
 */
package com.zenvatra.daycarechannelparent.Components

import android.content.Context
import android.view.ViewGroup

class CodeInput constructor(
    private val context: Context,
    private val root: ViewGroup
)
