/*
 * Computes the next activation screen state from the current state and one incoming event, without
 * calling the network itself. The signup chain runs as a sequence of Loading markers. Activating
 * the mobile number marks code generation as loading, and a generated code can mark verification
 * as loading. A verified contact marks registration as loading, registration marks the token as
 * loading, and the token marks the feed as loading. A loaded feed routes to the dashboard. Along
 * the way the reducer stores the mobile number, tenant and contact identifiers, the device GUID
 * and the access token through the utility objects, and later steps read these back when building
 * request bodies.
 */
package com.zenvatra.daycarechannelparent.Activation.RxSection

import android.util.Log

import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.Models.api.ErrorModel
import com.zenvatra.daycarechannelparent.Models.api.RegistrationBody
import com.zenvatra.daycarechannelparent.Models.api.TokenBody
import com.zenvatra.daycarechannelparent.Utils.AccessTokenUtilities
import com.zenvatra.daycarechannelparent.Utils.ActivationUtilities
import com.zenvatra.daycarechannelparent.Utils.LoadState
import com.zenvatra.daycarechannelparent.Utils.Result

import org.notests.rxfeedback.Optional

/**
 * Stateless singleton whose reduce is a pure transition on the state object apart from logging and
 * the persisted values written through ActivationUtilities and AccessTokenUtilities.
 */
object ActivationEventReducer {
    fun reduce(state: ActivationState, event: ActivationEvent): ActivationState {
        Log.wtf("Event", "New Event: $event")
        // All changes go to this copy while checks such as acceptedTerms and phoneNumber read the
        // incoming state, so within one event a field is always tested before this event's update.
        val nextState = state.copy()
        when (event) {
            is ActivationEvent.SimStateResultReceived -> {
                nextState.simState = LoadState.Loaded(event.hasSim)
            }
            is ActivationEvent.AcceptedTerms -> {
                nextState.acceptedTerms = event.accepted
            }
            // Pressing activate without accepted terms leaves the state unchanged, so no route is
            // emitted.
            ActivationEvent.ClickedActivate -> {
                if (state.acceptedTerms) {
                    nextState.route = Optional.Some(ActivationState.Route.Mobile)
                }
            }
            is ActivationEvent.EnteredPhoneNumber -> {
                nextState.phoneNumber = event.phoneNumber
            }
            is ActivationEvent.ActivateMobileClicked -> {
                // A single leading zero is stripped before the country code is prefixed; since the
                // first character is known to be '0', replaceFirst removes exactly that one. For
                // example, "0612345678" becomes "612345678".
                state.phoneNumber?.let {
                    if (it.isNotEmpty() && it[0] == '0') {
                        nextState.phoneNumber = it.replaceFirst("0", "", true)
                    }
                }
                // The plus sign is dropped from the country code, so "+31" with "612345678" gives
                // "31612345678". This is the value saved as the mobile number when code generation
                // succeeds.
                nextState.fullPhoneNumber =
                    Optional.Some(nextState.selectedCountry.code.replace("+", "") + nextState.phoneNumber)
                nextState.generateCodeResult = LoadState.Loading()
            }
            is ActivationEvent.GenerateCodeResultReceived -> {
                val result = event.codeResult
                val mobileNumber = when (val fullPhoneNumber = nextState.fullPhoneNumber) {
                    is Optional.Some -> fullPhoneNumber.data
                    else -> ""
                }
                // Any pending route is cleared first, so only a successful result produces a new
                // navigation target.
                nextState.route = Optional.None()
                nextState.generateCodeResult = when (result) {
                    is Result.Success -> {
                        var enteredCode = ""
                        val code = result.data.code
                        // An empty code or the literal "0" counts as no code, which leaves the
                        // entered code as None and makes the user type it.
                        if(code.isNotEmpty() && code != "0")
                        {
                            enteredCode = code
                        }
                        nextState.enteredVerificationCode = if(enteredCode.isNotEmpty()) Optional.Some(enteredCode) else Optional.None()
                        nextState.route = Optional.Some(ActivationState.Route.Verification)
                        // generateCode keeps the same Optional as the entered code, so both are
                        // None or both hold the returned code.
                        nextState.generateCode = nextState.enteredVerificationCode
                        ActivationUtilities.saveMobileNumber(DaycareApplication.context, mobileNumber)
                        // A complete 6-digit code starts verification right away
                        if(nextState.enteredVerificationCode is Optional.Some)
                        {
                            // Only an exactly 6-character code triggers verification immediately.
                            // For example, "123456" sets verification loading, while "12345" waits
                            // for user input through EnteredActivationCode.
                            if((nextState.enteredVerificationCode as Optional.Some).data.length.equals(6))
                            {
                                nextState.verificationCodeResult = LoadState.Loading()
                            }
                        }
                        LoadState.Loaded(result.data)
                    }
                    is Result.Failure -> {
                        // Every failed request in the chain follows the same pattern: it raises
                        // the error dialog, keeps the raw ErrorModel for it, and stores its
                        // message as the LoadState error.
                        nextState.openErrorDialog = true
                        nextState.errorModel = result.error
                        LoadState.Error(Error(result.error.message))
                    }
                }
            }
            is ActivationEvent.CountrySelectionClicked -> {
                nextState.searchCountryText = ""
                nextState.route = Optional.Some(ActivationState.Route.Countries)
            }
            is ActivationEvent.PickedCountry -> {
                // position indexes countryViewModels as currently held in state, so it must refer
                // to that same list. Picking a country returns to the mobile number screen.
                nextState.selectedCountry = nextState.countryViewModels[event.position].toCountry()
                nextState.route = Optional.Some(ActivationState.Route.Mobile)
            }
            is ActivationEvent.SearchedCountry -> {
                nextState.searchCountryText = event.countryName
            }
            is ActivationEvent.ClearSearchClicked -> {
                nextState.searchCountryText = ""
            }
            is ActivationEvent.CountryResultReceived -> {
                when (val result = event.countryResultReceived) {
                    is Result.Success -> {
                        nextState.selectedCountry = result.data
                    }
                    is Result.Failure -> LoadState.Error<Any>(result.error)
                }
            }
            is ActivationEvent.EnableResend -> {
                nextState.canResend = event.canResend
            }
            is ActivationEvent.ResendClicked -> {
                nextState.canResend = false
                nextState.generateCodeResult = LoadState.Loading()
            }
            is ActivationEvent.EnteredActivationCode -> {
                // The same 6-character rule as for server-provided codes applies, so typing the
                // sixth digit starts verification without a separate submit event.
                nextState.enteredVerificationCode = Optional.Some(event.code)
                if(nextState.enteredVerificationCode is Optional.Some)
                {
                    if((nextState.enteredVerificationCode as Optional.Some).data.length.equals(6))
                    {
                        nextState.verificationCodeResult = LoadState.Loading()
                    }
                }
            }
            is ActivationEvent.VerificationResultReceived -> {
                val result = event.verificationResult
                nextState.verificationCodeResult = when (result) {
                    is Result.Success -> {
                        nextState.contacts = Optional.Some(result.data.contacts.toMutableList())
                        if(nextState.contacts is Optional.Some) {
                            // Only the first contact in the response is used to persist the tenant
                            // identifier, tenant id and contact GUID.
                            val contact = (nextState.contacts as Optional.Some).data[0]
                            ActivationUtilities.saveTenantIdentifier(DaycareApplication.context, contact.tenantIdentifier)
                            ActivationUtilities.saveTenantId(DaycareApplication.context, contact.tenantId)
                            ActivationUtilities.saveContactGUID(DaycareApplication.context, contact.contactGUID)
                        }
                        nextState.registrationResult = LoadState.Loading()
                        // The registration body is built from the values just persisted rather
                        // than from state. The contact GUID comes from this event and the mobile
                        // number from the earlier code generation step, so both must have been
                        // saved before this point.
                        val body = RegistrationBody(ActivationUtilities.getContactGUID(DaycareApplication.context),false, ActivationUtilities.getMobileNumber(DaycareApplication.context))
                        nextState.registrationBody = Optional.Some(body)
                        LoadState.Loaded(result.data)
                    }
                    is Result.Failure -> {
                        nextState.openErrorDialog = true
                        nextState.errorModel = result.error
                        LoadState.Error(Error(result.error.message))
                    }
                }
            }
            is ActivationEvent.RegistrationResultReceived -> {
                val result = event.registrationResult
                nextState.registrationResult = when (result) {
                    is Result.Success -> {
                        // The device GUID from registration is kept in state and persisted, and
                        // the token body then reads it back from storage together with the tenant
                        // identifier.
                        nextState.deviceGuid = result.data.deviceGUID
                        ActivationUtilities.updateDeviceGUID(DaycareApplication.context,nextState.deviceGuid)
                        val body = TokenBody("YOUR_CLIENT_ID","YOUR_CLIENT_SECRET","password",ActivationUtilities.getTenantIdentifier(DaycareApplication.context),
                        ActivationUtilities.getDeviceGUID(DaycareApplication.context))
                        nextState.tokenBody = Optional.Some(body)
                        nextState.tokenResult = LoadState.Loading()
                        LoadState.Loaded(result.data)
                    }
                    is Result.Failure -> {
                        nextState.openErrorDialog = true
                        nextState.errorModel = result.error
                        LoadState.Error(Error(result.error.message))
                    }
                }
            }
            is ActivationEvent.TokenResultReceived -> {
                val result = event.tokenResult
                nextState.tokenResult = when (result) {
                    is Result.Success -> {
                        // Wrapping in Some and matching immediately means the Some branch is the
                        // one taken. The token is stored before the feed load is marked, so the
                        // feed step can read it.
                        nextState.accessToken = Optional.Some(result.data)
                        when(val accessToken = nextState.accessToken){
                            is Optional.Some -> {
                                AccessTokenUtilities.setAccessToken(DaycareApplication.context, accessToken.data)
                                nextState.feedResult = LoadState.Loading()
                                LoadState.Loaded(result.data)
                            }
                            else -> LoadState.Error(Error())
                        }
                    }
                    is Result.Failure -> {
                        nextState.openErrorDialog = true
                        nextState.errorModel = result.error
                        LoadState.Error(Error(result.error.message))
                    }
                }
            }
            is ActivationEvent.FeedResultReceived -> {
                val result = event.feedResult
                nextState.feedResult = when (result) {
                    is Result.Success -> {
                        nextState.syncFeedModel = Optional.Some(result.data)
                        when(nextState.syncFeedModel){
                            is Optional.Some -> {
                                nextState.route = Optional.Some(ActivationState.Route.Dashboard)
                                LoadState.Loaded(result.data)
                            }
                            else -> LoadState.Error(Error())
                        }
                    }
                    is Result.Failure -> {
                        nextState.openErrorDialog = true
                        // Only an error id of -2 is rebuilt through ErrorModel.getErrorModel from
                        // its message and id. Any other failure, including a null id, keeps the
                        // original ErrorModel.
                        nextState.errorModel = if(result.error.id != null && result.error.id == -2) {
                            ErrorModel.getErrorModel(result.error.message,result.error.id)
                        } else {
                            result.error
                        }
                        LoadState.Error(Error(result.error.message))
                    }
                }
            }
            is ActivationEvent.Navigated -> {
                nextState.currentFragmentTag = event.fragmentTag
                // Clearing the route after the navigation is reported makes each route a one-shot
                // signal, so the same screen is not pushed again on the next state.
                nextState.route = Optional.None()
            }
            // Cancel returns every request in the chain to Idle and clears the typed code to an
            // empty string, so no step restarts until the user acts again.
            ActivationEvent.ClickedCancelDialog -> {
                nextState.openErrorDialog = false
                nextState.generateCodeResult = LoadState.Idle()
                nextState.verificationCodeResult = LoadState.Idle()
                nextState.tokenResult = LoadState.Idle()
                nextState.registrationResult = LoadState.Idle()
                nextState.feedResult = LoadState.Idle()
                nextState.enteredVerificationCode = Optional.Some("")
            }
            // Reset keeps prior verification data and restarts only from registration, resending
            // the stored contact GUID and mobile number with the flag set to true instead of
            // false.
            ActivationEvent.ClickedResetDialog -> {
                nextState.openErrorDialog = false
                nextState.generateCodeResult = LoadState.Idle()
                nextState.verificationCodeResult = LoadState.Idle()
                nextState.tokenResult = LoadState.Idle()
                nextState.feedResult = LoadState.Idle()
                val body = RegistrationBody(ActivationUtilities.getContactGUID(DaycareApplication.context),true, ActivationUtilities.getMobileNumber(DaycareApplication.context))
                nextState.registrationBody = Optional.Some(body)
                nextState.registrationResult = LoadState.Loading()
            }
            // Retry clears only the verification attempt and the typed code. The error dialog flag
            // and the other LoadStates are left as they are.
            ActivationEvent.RetryClicked -> {
                nextState.verificationCodeResult = LoadState.Idle()
                nextState.enteredVerificationCode = Optional.None()
            }
            is ActivationEvent.ClickedRouteDialog -> {
                nextState.openErrorDialog = false
                // The dialog is closed and the event's URL is handed on as an AppLink route.
                nextState.route = Optional.Some(ActivationState.Route.AppLink(event.url))
            }
        }
        return nextState
    }
}
