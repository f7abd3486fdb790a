/*
 * Defines every event the parent profile screen can emit as one sealed hierarchy. It covers user
 * actions (back, tabs, edit, save, cancel, pins, country search, image pickers, typed field
 * values) and the results of async work, wrapped in Result. Events carry only raw input, such as
 * strings, list positions or Result values, and leave parsing and checks to whatever consumes
 * them.
 */
package com.zenvatra.daycarechannelparent.ParentProfile.RxSection

import com.zenvatra.daycarechannelparent.Models.Country
import com.zenvatra.daycarechannelparent.Models.api.ErrorModel
import com.zenvatra.daycarechannelparent.Utils.Result
import com.google.android.material.tabs.TabLayout

/**
 * Because the class is sealed, a when over ParentEvent can be exhaustive, so a new subclass must
 * be handled wherever such a when has no else branch.
 */
sealed class ParentEvent {
    object ClickedBack :ParentEvent()
    /**
     * Carries the TabLayout.Tab view object itself, not an index.
     */
    data class TabChanged(val tab: TabLayout.Tab) : ParentEvent()
    object ClickedGlobalEdit : ParentEvent()
    data class ClickedSharePin(val pin: String): ParentEvent()
    object ClickedDonePin : ParentEvent()
    object OpenedShareIntent : ParentEvent()
    object ClickedGetPin : ParentEvent()
    object CountrySelectionClicked : ParentEvent()

    /**
     * Holds a list position, not the Country, so the consumer must resolve it against its current
     * list.
     */
    data class PickedCountry(val position: Int): ParentEvent()
    data class SearchedCountry(val countryName: String): ParentEvent()
    object ClearSearchClicked : ParentEvent()
    /**
     * Failure here is a Throwable, while the later result events use ErrorModel.
     */
    data class CountryResultReceived(val countryResultReceived: Result<Country, Throwable>): ParentEvent()

    /**
     * Each field edit carries its raw text; day, month and year stay strings, so "07" and "7" are
     * distinct values.
     */
    data class ModifiedFirstName(val string: String): ParentEvent()
    data class ModifiedLastName(val string: String): ParentEvent()
    data class ModifiedDay(val string: String): ParentEvent()
    data class ModifiedMonth(val string: String): ParentEvent()
    data class ModifiedYear(val string: String): ParentEvent()
    data class ModifiedEmail(val string: String): ParentEvent()
    data class ModifiedHomePostalCode(val string: String): ParentEvent()
    data class ModifiedHomeStreetName(val string: String): ParentEvent()
    data class ModifiedHomeHouseNumber(val string: String): ParentEvent()
    data class ModifiedCountryCode(val string: String): ParentEvent()
    data class ModifiedHomeAddress(val string: String): ParentEvent()

    object ClickedSave : ParentEvent()
    object ClickedCancel : ParentEvent()

    /**
     * Same set of fields as the home ones above, but for the contact person's form.
     */
    data class ModifiedContactFirstName(val string: String): ParentEvent()
    data class ModifiedContactLastName(val string: String): ParentEvent()
    data class ModifiedContactDay(val string: String): ParentEvent()
    data class ModifiedContactMonth(val string: String): ParentEvent()
    data class ModifiedContactYear(val string: String): ParentEvent()
    data class ModifiedContactEmail(val string: String): ParentEvent()
    data class ModifiedContactPostalCode(val string: String): ParentEvent()
    data class ModifiedContactStreetName(val string: String): ParentEvent()
    data class ModifiedContactHouseNumber(val string: String): ParentEvent()
    data class ModifiedContactCountryCode(val string: String): ParentEvent()
    data class ModifiedContactAddress(val string: String): ParentEvent()

    object ClickedContactSave : ParentEvent()

    /**
     * Positions here index a contact list.
     */
    data class ClickedContactEdit(val position: Int): ParentEvent()
    data class ClickedContactPin(val position: Int): ParentEvent()
    object ClickedGetContactPin: ParentEvent()


    object OpenedParentImageChange : ParentEvent()
    data class OpenedChildImageChange(val  position: Int) : ParentEvent()
    object OpenedContactImageChange: ParentEvent()

    /**
     * Image events pass a file path string, not image data.
     */
    data class ReceivedParentImage(val imagePath: String): ParentEvent()
    data class ReceivedContactImage(val imagePath: String): ParentEvent()

    data class ReceivedChildImage(val imagePath: String): ParentEvent()

    /**
     * On success the Result holds the pin as a String.
     */
    data class PinResultReceived(val result: Result<String, ErrorModel>) : ParentEvent()
    data class DataUpdateReceived(val result: Result<Unit, ErrorModel>) : ParentEvent()
    data class ContactDataUpdateReceived(val result: Result<Unit, ErrorModel>) : ParentEvent()
    data class ChildDataUpdated(val result: Result<Unit, ErrorModel>) : ParentEvent()

    /**
     * The data class equals and hashCode still use the whole parentData, but toString prints only
     * its user.
     */
    data class PopulatedData(val parentData: ParentState.ParentData) : ParentEvent() {
        override fun toString(): String {
            return "PopulatedData parentData: ${parentData.user}"
        }
    }
    data class Navigated(val fragmentTag: String) : ParentEvent()
}
