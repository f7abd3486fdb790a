/*
 * Folds each profile-screen event into a new ParentState, in the reducer style of an RxFeedback
 * loop. Every branch starts from state.copy() and sets only the fields that event touches. Many
 * flows span several events that must arrive in order: a click marks a result Loading, a later
 * result event sets Loaded or Error, and a Navigated event clears the route. Parent and contact
 * edits collect in parentSaveData and contactSaveData until a save click turns them into new
 * Version values.
 */
package com.zenvatra.daycarechannelparent.ParentProfile.RxSection

import android.util.Log

import com.zenvatra.daycarechannelparent.Models.Country
import com.zenvatra.daycarechannelparent.Models.api.ErrorModel
import com.zenvatra.daycarechannelparent.SyncManager.SyncDataManager
import com.zenvatra.daycarechannelparent.Utils.LoadState
import com.zenvatra.daycarechannelparent.Utils.Result
import com.zenvatra.daycarechannelparent.Utils.Version

import org.notests.rxfeedback.Optional.None
import org.notests.rxfeedback.Optional.Some

/**
 * Holds no state of its own. Branches that take an index read it from fields set by earlier
 * events, so the order of events matters.
 */
object ParentEventReducer {
    fun reduce(state: ParentState, event: ParentEvent): ParentState {
        // Logs every event's toString under the tag Event, at the assert level, before the event
        // is handled.
        Log.wtf("Event", "New Event: $event")
        return when (event) {
            is ParentEvent.PinResultReceived -> when (val result = event.result) {
                is Result.Success -> {
                    // A successful pin fetch stores the pin, opens the pin dialog and marks the
                    // pin result Loaded. The pin and selectedContactId stay set until
                    // ClickedDonePin or OpenedShareIntent clears them.
                    state.copy().apply {
                        pin = result.data
                        openPinDialog = true
                        contactPinResult = LoadState.Loaded(result.data)
                    }
                }

                is Result.Failure -> {
                    state.copy().apply {
                        // Failure expects the error to be an ErrorModel, and any other error type
                        // makes this cast throw instead of yielding a state. The child, parent and
                        // contact update branches below use the same cast.
                        contactPinResult = LoadState.Error(Error((result.error as ErrorModel).message))
                    }
                }
            }

            is ParentEvent.PopulatedData -> {
                // Loading the profile wraps the children, contacts and parent user in new Version
                // values. It also refills parentSaveData from the parent user, so any parent edits
                // not yet saved are overwritten.
                state.copy().apply {
                    parentData = event.parentData
                    children = parentData.children
                    versionChildren = Version.newInstance(children)
                    versionContacts = Version.newInstance(parentData.contacts)
                    parentInformation = Version.newInstance(parentData.user)
                    parentSaveData.fillData(parentInformation.value)
                    dataResult = LoadState.Loaded(parentData)
                }
            }


            is ParentEvent.TabChanged -> {
                // Switching tabs always turns global editing off. Positions 0 and 1 map to
                // PersonalInfo and MyChildren, and any other position, such as 2, falls to
                // OtherContacts.
                state.copy().apply {
                    globalEditingEnabled = false
                    selectedTab = when (event.tab.position) {
                        0 -> ParentState.Tab.PersonalInfo
                        1 -> ParentState.Tab.MyChildren
                        else -> ParentState.Tab.OtherContacts
                    }
                }
            }

            is ParentEvent.ClickedGetPin -> {
                // Requests the parent's own pin. The id comes from the current parent information,
                // and PinResultReceived later replaces this Loading state.
                state.copy().apply {
                    selectedContactId = parentInformation.value.contactId
                    contactPinResult = LoadState.Loading()
                }
            }

            is ParentEvent.ClickedSharePin -> {
                // Swaps the dialog for the share intent but keeps pin and selectedContactId. They
                // are cleared only when OpenedShareIntent arrives.
                state.copy().apply {
                    openPinDialog = false
                    openShareIntent = true
                }
            }

            is ParentEvent.ClickedDonePin -> {
                state.copy().apply {
                    pin = ""
                    selectedContactId = 0
                    openPinDialog = false
                }
            }

            is ParentEvent.OpenedShareIntent -> {
                state.copy().apply {
                    pin = ""
                    selectedContactId = 0
                    openShareIntent = false
                }
            }

            is ParentEvent.ReceivedChildImage -> {
                state.copy().apply {
                    val currentChildren = children
                    // Only children that are already loaded can get a new image
                    if (!currentChildren.isNullOrEmpty()) {
                        // map builds a new list of child copies, and the image path is set on the
                        // copy at selectedChildIndex. That index comes from OpenedChildImageChange
                        // and must lie inside the list, or the lookup throws.
                        val newVersionChildren = currentChildren.map { it.copy() }
                        newVersionChildren[selectedChildIndex].localImage = event.imagePath
                        versionChildren = Version.newInstance(newVersionChildren)
                        // Marks the child update as Loading, and ChildDataUpdated later replaces
                        // it with Loaded or Error.
                        childDataResult = LoadState.Loading()
                    }
                }
            }

            is ParentEvent.ReceivedContactImage -> {
                // Stores the picked path and the selected contact's id in contactSaveData, and
                // shows the image through a new contactInformation built from the stored contact.
                // versionContacts is left unchanged until ClickedContactSave.
                state.copy().apply {
                    contactSaveData.image = event.imagePath
                    contactSaveData.id = versionContacts.value[selectedOtherContactIndex].contactId
                    contactInformation = Version.newInstance(versionContacts.value[selectedOtherContactIndex].copy(localPath = event.imagePath))
                }
            }

            is ParentEvent.ReceivedParentImage -> {
                // Same pattern for the parent, except that this branch also turns global editing
                // on.
                state.copy().apply {
                    parentSaveData.image = event.imagePath
                    parentSaveData.id = parentInformation.value.contactId
                    parentInformation = Version.newInstance(parentInformation.value.copy(localPath = event.imagePath))
                    globalEditingEnabled = true
                }
            }

            is ParentEvent.OpenedParentImageChange -> {
                state.copy().apply {
                    // Each image change opens the picker with a distinct number: 1 here, 2 for a
                    // contact and 3 for a child.
                    route = Some(ParentState.Route.ImagePicker(1))

                }
            }

            is ParentEvent.OpenedContactImageChange -> {
                state.copy().apply {
                    route = Some(ParentState.Route.ImagePicker(2))
                }
            }

            is ParentEvent.OpenedChildImageChange -> {
                state.copy().apply {
                    // The child index is stored now because ReceivedChildImage reads it when the
                    // picked path comes back.
                    selectedChildIndex = event.position
                    route = Some(ParentState.Route.ImagePicker(3))
                }
            }

            is ParentEvent.ModifiedFirstName -> {
                state.copy().apply {
                    parentSaveData.firstName = event.string
                }
            }

            is ParentEvent.ModifiedLastName -> {
                state.copy().apply {
                    parentSaveData.lastName = event.string
                }
            }

            is ParentEvent.ModifiedDay -> {
                state.copy().apply {
                    // An empty field becomes 0, and any other text must parse as an Int or toInt
                    // throws. A 0 day or month later blocks ClickedSave: clearing the day field
                    // sets day to 0, and the next save click then changes nothing.
                    parentSaveData.day =
                        if (event.string.isEmpty()) 0 else event.string.toInt()
                }
            }

            is ParentEvent.ModifiedMonth -> {
                state.copy().apply {
                    parentSaveData.month =
                        if (event.string.isEmpty()) 0 else event.string.toInt()
                }
            }

            is ParentEvent.ModifiedYear -> {
                state.copy().apply {
                    // Year is parsed the same way, but a year of 0 does not block saving.
                    parentSaveData.year =
                        if (event.string.isEmpty()) 0 else event.string.toInt()
                }
            }

            is ParentEvent.ModifiedEmail -> {
                state.copy().apply {
                    parentSaveData.email = event.string
                }
            }

            is ParentEvent.ClickedCancel -> {
                state.copy().apply {
                    // Cancel wraps the unchanged parent value in a new Version and turns editing
                    // off. Values already typed into parentSaveData are not reset here.
                    parentInformation = Version.newInstance(parentInformation.value)
                    globalEditingEnabled = false
                }
            }

            is ParentEvent.ClickedSave -> {
                state.copy().apply {
                    // Day and month must both be non-zero, while year may be 0. Null image,
                    // address and country fields in parentSaveData become empty strings in the
                    // saved value.
                    if (parentSaveData.day != 0 && parentSaveData.month != 0) {
                        val value = parentInformation.value.copy(
                            firstName = parentSaveData.firstName,
                            lastName = parentSaveData.lastName,
                            email = parentSaveData.email,
                            birthDay = parentSaveData.day,
                            birthMonth = parentSaveData.month,
                            birthYear = parentSaveData.year,
                            localPath = parentSaveData.image ?: "",
                            homePostalCode = parentSaveData.homePostalCode ?: "",
                            homeHouseNumber = parentSaveData.homeHouseNumber ?: "",
                            homeStreetName = parentSaveData.homeStreetName ?: "",
                            countryCode = parentSaveData.countryCode ?: "",
                            homeAddress = parentSaveData.homeAddress ?: ""
                        )
                        parentInformation = Version.newInstance(value)
                        globalEditingEnabled = false
                        // parentDataResult becomes Loading only when the day/month check passes.
                        parentDataResult = LoadState.Loading()
                    }
                }
            }

            is ParentEvent.ClickedContactPin -> {
                state.copy().apply {
                    // Selects the contact at the tapped position, loads its values into
                    // contactSaveData and starts a pin request for its id. The position must lie
                    // inside versionContacts.
                    selectedOtherContactIndex = event.position
                    contactInformation = Version.newInstance(versionContacts.value[selectedOtherContactIndex])
                    selectedContactId = contactInformation.value.contactId
                    contactSaveData.fillData(contactInformation.value)
                    contactPinResult = LoadState.Loading()

                }
            }

            is ParentEvent.ClickedContactEdit -> {
                // Makes the same selection as ClickedContactPin, but routes to the edit screen
                // instead of requesting a pin.
                state.copy().apply {
                    selectedOtherContactIndex = event.position
                    contactInformation = Version.newInstance(versionContacts.value[selectedOtherContactIndex])
                    selectedContactId = contactInformation.value.contactId
                    contactSaveData.fillData(contactInformation.value)
                    route = Some(ParentState.Route.EditContacts)
                }
            }

            is ParentEvent.ClickedGetContactPin -> {
                state.copy().apply {
                    // Only marks the pin result Loading. The contact id must already be set by an
                    // earlier contact click.
                    contactPinResult = LoadState.Loading()
                }
            }

            is ParentEvent.ModifiedContactFirstName -> {
                state.copy().apply {
                    contactSaveData.firstName = event.string
                }
            }

            is ParentEvent.ModifiedContactLastName -> {
                state.copy().apply {
                    contactSaveData.lastName = event.string
                }
            }

            is ParentEvent.ModifiedContactDay -> {
                state.copy().apply {
                    contactSaveData.day =
                        if (event.string.isEmpty()) 0 else event.string.toInt()
                }
            }

            is ParentEvent.ModifiedContactMonth -> {
                state.copy().apply {
                    contactSaveData.month =
                        if (event.string.isEmpty()) 0 else event.string.toInt()
                }
            }

            is ParentEvent.ModifiedContactYear -> {
                state.copy().apply {
                    contactSaveData.year =
                        if (event.string.isEmpty()) 0 else event.string.toInt()
                }
            }

            is ParentEvent.ModifiedContactEmail -> {
                state.copy().apply {
                    contactSaveData.email = event.string
                }
            }

            is ParentEvent.ClickedContactSave -> {
                state.copy().apply {
                    // Uses the same day/month rule as the parent save. When it passes, the edited
                    // values go both into contactInformation and into the copied list at
                    // selectedOtherContactIndex, so both hold the same contact.
                    if (contactSaveData.day != 0 && contactSaveData.month != 0) {
                        contactInformation = Version.newInstance(
                            versionContacts.value[selectedOtherContactIndex].copy(
                                firstName = contactSaveData.firstName,
                                lastName = contactSaveData.lastName,
                                email = contactSaveData.email,
                                birthDay = contactSaveData.day,
                                birthMonth = contactSaveData.month,
                                birthYear = contactSaveData.year,
                                localPath = contactSaveData.image ?: "",
                                homePostalCode = contactSaveData.homePostalCode ?: "",
                                homeHouseNumber = contactSaveData.homeHouseNumber ?: "",
                                homeStreetName = contactSaveData.homeStreetName ?: "",
                                countryCode = contactSaveData.countryCode ?: "",
                                homeAddress = contactSaveData.homeAddress ?: ""
                            )
                        )

                        // Each contact is copied into a new list before the selected one is
                        // changed, so the incoming state's contacts are not edited. The new
                        // Version then wraps the new list.
                        val newVersionContacts = versionContacts.value.map { it.copy() }
                        newVersionContacts[selectedOtherContactIndex].apply {
                            firstName = contactSaveData.firstName
                            lastName = contactSaveData.lastName
                            email = contactSaveData.email
                            birthDay = contactSaveData.day
                            birthMonth = contactSaveData.month
                            birthYear = contactSaveData.year
                            localPath = contactSaveData.image ?: ""
                            homePostalCode = contactSaveData.homePostalCode ?: ""
                            homeHouseNumber = contactSaveData.homeHouseNumber ?: ""
                            homeStreetName = contactSaveData.homeStreetName ?: ""
                            countryCode = contactSaveData.countryCode ?: ""
                            homeAddress = contactSaveData.homeAddress ?: ""
                        }
                        versionContacts = Version.newInstance(newVersionContacts)
                        // After saving, the screen returns to the personal-info tab and route.
                        // contactDataResult stays Loading until ContactDataUpdateReceived arrives.
                        selectedTab = ParentState.Tab.PersonalInfo
                        route = Some(ParentState.Route.PersonalInfo)
                        contactDataResult = LoadState.Loading()
                    }
                }
            }

            is ParentEvent.ModifiedHomePostalCode -> {
                state.copy().apply {
                    // Address fields are stored as typed, with no parsing. They reach
                    // parentInformation only through ClickedSave.
                    parentSaveData.homePostalCode = event.string
                }

            }

            is ParentEvent.ModifiedHomeStreetName -> {
                state.copy().apply {
                    parentSaveData.homeStreetName = event.string
                }
            }

            is ParentEvent.ModifiedHomeHouseNumber -> {
                state.copy().apply {
                    parentSaveData.homeHouseNumber = event.string
                }
            }

            is ParentEvent.ModifiedCountryCode -> {
                state.copy().apply {
                    parentSaveData.countryCode = event.string
                }
            }

            is ParentEvent.ModifiedHomeAddress -> {
                state.copy().apply {
                    parentSaveData.homeAddress = event.string
                }
            }

            is ParentEvent.ModifiedContactPostalCode -> {
                state.copy().apply {
                    // Contact address fields follow the same rule and reach the contact only
                    // through ClickedContactSave.
                    contactSaveData.homePostalCode = event.string
                }
            }

            is ParentEvent.ModifiedContactStreetName -> {
                state.copy().apply {
                    contactSaveData.homeStreetName = event.string
                }
            }

            is ParentEvent.ModifiedContactHouseNumber -> {
                state.copy().apply {
                    contactSaveData.homeHouseNumber = event.string
                }
            }

            is ParentEvent.ModifiedContactCountryCode -> {
                state.copy().apply {
                    contactSaveData.countryCode = event.string
                }
            }

            is ParentEvent.ModifiedContactAddress -> {
                state.copy().apply {
                    contactSaveData.homeAddress = event.string
                }

            }

            is ParentEvent.CountrySelectionClicked -> {
                state.copy().apply {
                    // Opening the country list always starts with an empty search text.
                    searchCountryText = ""
                    route = Some(ParentState.Route.Countries)
                }
            }

            is ParentEvent.PickedCountry -> {
                state.copy().apply {
                    // event.position indexes countryViewModels, so it must lie inside that list.
                    // The chosen country then routes to the Mobile screen.
                    selectedCountry = countryViewModels[event.position].toCountry()
                    route = Some(ParentState.Route.Mobile)
                }
            }

            is ParentEvent.SearchedCountry -> {
                state.copy().apply {
                    searchCountryText = event.countryName
                }
            }

            is ParentEvent.ClearSearchClicked -> {
                state.copy().apply {
                    searchCountryText = ""
                }
            }

            is ParentEvent.CountryResultReceived -> {
                state.copy().apply {
                    val receivedCountryResult = event.countryResultReceived
                    when (receivedCountryResult) {
                        is Result.Success -> {
                            // A successful country lookup sets selectedCountry.
                            selectedCountry = receivedCountryResult.data
                        }

                        is Result.Failure -> {
                            LoadState.Error<Country>(receivedCountryResult.error)
                        }
                    }
                }
            }

            is ParentEvent.ChildDataUpdated -> {
                state.copy().apply {
                    childDataResult = when (val result = event.result) {
                        is Result.Success -> {
                            LoadState.Loaded(result.data)
                        }

                        is Result.Failure -> {
                            LoadState.Error(Error((result.error as ErrorModel).message))
                        }
                    }
                }
            }

            is ParentEvent.DataUpdateReceived -> {
                state.copy().apply {
                    // A successful parent update clears parentSaveData before the Loaded state is
                    // returned. On failure, the typed values stay in parentSaveData.
                    parentDataResult = when (val result = event.result) {
                        is Result.Success -> {
                            parentSaveData.reset()
                            LoadState.Loaded(result.data)
                        }

                        is Result.Failure -> {
                            LoadState.Error(Error((result.error as ErrorModel).message))
                        }
                    }
                }
            }
            is ParentEvent.ContactDataUpdateReceived -> {
                state.copy().apply {
                    // A successful contact update clears contactSaveData and calls
                    // SyncDataManager.refresh() from inside the reducer, so each such event runs
                    // that call once.
                    contactDataResult = when (val result = event.result) {
                        is Result.Success -> {
                            contactSaveData.reset()
                            SyncDataManager.refresh()
                            LoadState.Loaded(result.data)
                        }

                        is Result.Failure -> {
                            LoadState.Error(Error((result.error as ErrorModel).message))
                        }
                    }
                }
            }

            is ParentEvent.Navigated -> {
                state.copy().apply {
                    // Records the fragment tag and clears the route to None. Until this event
                    // arrives, every later state still carries the last route.
                    currentFragmentTag = event.fragmentTag
                    route = None()
                }
            }

            is ParentEvent.ClickedBack -> {
                state.copy().apply {
                    // Back is routed only when neither the child nor the parent update is Loading,
                    // as read from the incoming state. While either is pending, the click leaves
                    // the route as it was.
                    if (state.childDataResult !is LoadState.Loading && state.parentDataResult !is LoadState.Loading) {
                        route = Some(ParentState.Route.Back)
                    }
                }
            }

            is ParentEvent.ClickedGlobalEdit -> {
                state.copy().apply {
                    // Toggles editing, so two clicks return it to its first value.
                    globalEditingEnabled = !globalEditingEnabled
                }
            }
        }
    }
}
