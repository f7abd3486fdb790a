/*
 * Events that SicknessesEventReducer turns into new states: moving to a fragment by tag, receiving
 * loaded sickness data, and tapping a child by list position.
 */
package com.zenvatra.daycarechannelparent.Sicknesses.RxSection

sealed class SicknessesEvent {

    data class Navigated(val fragmentTag: String) : SicknessesEvent()

    data class PopulatedData(val sicknessData: SicknessesState.SicknessData) : SicknessesEvent() {
        /**
         * Keeps the logged text short, e.g. "PopulatedData sicknesses size: 3" instead of the
         * whole payload.
         */
        override fun toString(): String {
            return "PopulatedData sicknesses size: " + sicknessData.sicknesses.size
        }
    }

    /**
     * The position indexes the state's children list.
     */
    data class ClickedChild(val position: Int) : SicknessesEvent()
}
