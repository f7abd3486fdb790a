/*
 * Holds the whole UI state of the parent profile screen as one value for an RxFeedback-style loop,
 * which the imported Optional points to. It covers the selected tab, ids and indexes; versioned
 * copies of the parent, contact, child and contact-list data; editable SaveData snapshots;
 * LoadState results for loading and saving; dialog and share flags; and one pending navigation
 * Route. Every field is a var with a default, so a new instance describes the screen before any
 * data has loaded.
 */
package com.zenvatra.daycarechannelparent.ParentProfile.RxSection

import com.zenvatra.daycarechannelparent.Models.ChildDto
import com.zenvatra.daycarechannelparent.Models.Country
import com.zenvatra.daycarechannelparent.Models.UserDto
import com.zenvatra.daycarechannelparent.Utils.LoadState
import com.zenvatra.daycarechannelparent.Utils.Version
import org.notests.rxfeedback.Optional

/**
 * Kotlin evaluates default arguments in declaration order, so parentSaveData and contactSaveData
 * are built from the parentInformation and contactInformation passed to the same call. This
 * happens only when a caller omits them. copy() keeps their current values, so replacing
 * parentInformation later does not refresh parentSaveData.
 */
data class ParentState(
    var hideDrawerIcon : Boolean = true,
    var pin: String = "",
    var searchCountryText :String? = "",
    var selectedCountry: Country = Country.defaultCountry,
    var selectedContactId: Int = 0,
    var selectedTab: Tab = Tab.PersonalInfo,
    var globalEditingEnabled : Boolean = false,
    var selectedParentId: Int = 0,
    var parentInformation: Version<UserDto> = Version.newInstance(UserDto()),
    var parentSaveData: SaveData = SaveData(
        id =  parentInformation.value.contactId,
        firstName =  parentInformation.value.firstName,
        lastName =  parentInformation.value.lastName,
        day =  parentInformation.value.birthDay,
        month =  parentInformation.value.birthMonth,
        year =  parentInformation.value.birthYear,
        email =  parentInformation.value.email,
        gender =  parentInformation.value.gender,
        image =  parentInformation.value.localPath,
        homePostalCode =  parentInformation.value.homePostalCode,
        homeStreetName =  parentInformation.value.homeStreetName,
        homeHouseNumber =  parentInformation.value.homeHouseNumber,
        countryCode =  parentInformation.value.countryCode,
        homeAddress =  parentInformation.value.homeAddress
    ),
    var contactInformation: Version<UserDto> = Version.newInstance(UserDto()),
    var contactSaveData: SaveData = SaveData(
        id =  contactInformation.value.contactId,
        firstName =  contactInformation.value.firstName,
        lastName =  contactInformation.value.lastName,
        day =  contactInformation.value.birthDay,
        month =  contactInformation.value.birthMonth,
        year =  contactInformation.value.birthYear,
        email =  contactInformation.value.email,
        gender =  contactInformation.value.gender,
        image =  contactInformation.value.localPath,
        homePostalCode =  contactInformation.value.homePostalCode,
        homeStreetName =  contactInformation.value.homeStreetName,
        homeHouseNumber =  contactInformation.value.homeHouseNumber,
        countryCode =  contactInformation.value.countryCode,
        homeAddress =  contactInformation.value.homeAddress
    ),
    var selectedOtherContactIndex: Int = 0,
    var children: List<ChildDto> = emptyList(),
    var selectedChildIndex: Int = 0,
    var versionChildren: Version<List<ChildDto>> = Version.newInstance(emptyList()),
    var versionContacts: Version<List<UserDto>> = Version.newInstance(emptyList()),
    var parentData: ParentData = ParentData(),
    var dataResult: LoadState<ParentData> = LoadState.Loading(),
    var contactPinResult: LoadState<String> = LoadState.Idle(),
    var parentDataResult: LoadState<Unit> = LoadState.Idle(),
    var contactDataResult: LoadState<Unit> = LoadState.Idle(),
    var childDataResult: LoadState<Unit> = LoadState.Idle(),
    var openPinDialog: Boolean = false,
    var openShareIntent : Boolean = false,
    var route: Optional<ParentState.Route> = Optional.None(),
    var currentFragmentTag: String = "tag_profile"
) {
    // Lists the three sections the screen can show; selectedTab starts at PersonalInfo.
    enum class Tab {
        PersonalInfo,
        MyChildren,
        OtherContacts
    }

    // Groups the user, children and contacts so one LoadState, dataResult, can carry them
    // together.
    data class ParentData(
        var user: UserDto = UserDto(),
        var children: List<ChildDto> = emptyList(),
        var contacts: List<UserDto> = emptyList()
    )

    // Lists the navigation targets; route defaults to Optional.None, meaning no navigation is
    // pending.
    sealed class Route {
        object Back : Route()
        object Child : Route()
        object Countries : Route()
        object Mobile : Route()
        object PersonalInfo : Route()
        object EditContacts : Route()
        /**
         * Because this is a data class, two ImagePicker routes with the same requestCode compare
         * equal, while the object routes compare as singletons.
         */
        data class ImagePicker(val requestCode: Int) : Route()
    }

}
