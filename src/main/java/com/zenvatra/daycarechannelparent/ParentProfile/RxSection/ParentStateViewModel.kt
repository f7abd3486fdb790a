/*
 * Derives display values for the parent profile screen from a ParentState through read-only
 * extension properties. Versioned contact and child data are mapped to view models, the country
 * search text drives the country list and its two search-field icons, and the three load results
 * drive a shared loader. Several visibility flags return fixed values whatever the state holds.
 */
package com.zenvatra.daycarechannelparent.ParentProfile.RxSection

import android.view.View

import com.zenvatra.daycarechannelparent.Activation.RxSection.CountryViewModel
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.ChildViewModel
import com.zenvatra.daycarechannelparent.Models.Country
import com.zenvatra.daycarechannelparent.Models.UserDto
import com.zenvatra.daycarechannelparent.Utils.LoadState
import com.zenvatra.daycarechannelparent.Utils.Version

val ParentState.getParent: Version<UserDto> get() = parentInformation

val ParentState.getContacts: List<ContactViewModel>
    get() = versionContacts.value.map { it.toContactViewModel() }

val ParentState.getContact: Version<UserDto> get() = contactInformation

val ParentState.getDrawerVisibility get() = hideDrawerIcon

val ParentState.getSelectedTab: ParentState.Tab get() = selectedTab

/**
 * The emptiness check reads children, but the mapped list comes from versionChildren.value, so an
 * empty children yields an empty list even when versionChildren has entries.
 */
val ParentState.getChildren: List<ChildViewModel>
    get() {
        return if (children.isEmpty()) emptyList()
        else versionChildren.value
            .map { it.toChildViewModel() }
    }

/**
 * Paired with searchIconVisible: for the text "  " trimming leaves it empty, so this returns GONE
 * while the search icon is VISIBLE, and exactly one of the two is shown.
 */
val ParentState.buttonClearVisible: Int
    get() {
        return if (searchCountryText.toString().trim().isNotEmpty()) View.VISIBLE else View.GONE
    }

val ParentState.searchIconVisible: Int
    get() {
        return if (searchCountryText.toString().trim().isEmpty()) View.VISIBLE else View.GONE
    }

val ParentState.countryViewModels: List<CountryViewModel>
    get() {
        return Country.countries.filter {
            // Matches a case-insensitive substring of the full name; a null search text becomes
            // "", which every name contains, so the whole country list is returned.
            it.fullName.contains(searchCountryText.orEmpty(), true)
        }.map {
            CountryViewModel(
                it.id,
                it.imageResource,
                it.abbreviation,
                it.code,
                it.fullName
            )
        }
    }

val ParentState.isEditingEnabled: Boolean get() = globalEditingEnabled

val ParentState.isEditButtonVisible: Boolean get() = true

val ParentState.isEditingContactEnabled: Boolean get() = true

val ParentState.attachEmptyState: Boolean get() = versionContacts.value.isEmpty()

val ParentState.isBackButtonVisible: Boolean get() = true

val ParentState.isTopIconsVisible: Int get() = View.GONE

val ParentState.isFabPinVisible: Boolean get() = true

val ParentState.isBottomSheetVisible: Int get() = View.GONE

val ParentState.setFragmentTitle: String
    get() {
        return currentFragmentTag
    }

val ParentState.phoneInfo: Country
    get() {
        return selectedCountry
    }

val ParentState.loaderVisibility: Int
    get() {
        // The loader stays VISIBLE while any one of the contact PIN, child data or parent data
        // loads is Loading, and turns GONE only when none of the three is.
        return if (contactPinResult is LoadState.Loading ||
            childDataResult is LoadState.Loading ||
            parentDataResult is LoadState.Loading) {
            View.VISIBLE
        } else  {
            View.GONE
        }
    }
