/*
 * Holds one regulation's display data, including its expansion state and order of appearance.
 */
package com.zenvatra.daycarechannelparent.Settings.RxSection

data class RegulationViewModel(val regulationId: Int, val title: String, val description: String, val orderOfAppearance: Int, val isExpanded: Boolean, val deleted: Boolean) {
}
