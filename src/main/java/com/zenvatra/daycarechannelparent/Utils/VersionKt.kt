/*
 * Shorthand that wraps any receiver in a Version stamped now.
 */
@file:JvmName("VersionKt")

package com.zenvatra.daycarechannelparent.Utils

inline fun <T> T.toVersion() =
  Version.newInstance(this)
