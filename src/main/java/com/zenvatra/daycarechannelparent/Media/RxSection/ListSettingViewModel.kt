/*
 * Holds items per row, default one, and selected tab index.
 */
package com.zenvatra.daycarechannelparent.Media.RxSection

data class ListSettingViewModel(
    var itemsPerRow: Int = 1,
    var selectedTabIndex: Int,
)
