/*
 * Pairs a duration's id with its display text for the settings views.
 */
package com.zenvatra.daycarechannelparent.Settings.RxSection

data class DurationViewModel(val durationId: Int, val text: String)
