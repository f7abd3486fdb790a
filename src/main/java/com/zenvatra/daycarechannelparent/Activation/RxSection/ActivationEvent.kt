/*
 * Events for an activation flow, modelled as a closed set of types. User actions such as accepting
 * terms, entering a phone number or code, picking or searching a country, and dialog clicks sit
 * beside events that wrap asynchronous outcomes in Result. Data classes carry their payload, and
 * the payload-free events are singleton objects.
 */
package com.zenvatra.daycarechannelparent.Activation.RxSection

import com.zenvatra.daycarechannelparent.Models.Country
import com.zenvatra.daycarechannelparent.Models.api.AccessTokenResponse
import com.zenvatra.daycarechannelparent.Models.api.CodeResponse
import com.zenvatra.daycarechannelparent.Models.api.ErrorModel
import com.zenvatra.daycarechannelparent.Models.api.RegistrationResponse
import com.zenvatra.daycarechannelparent.Models.api.SyncFeedsModel
import com.zenvatra.daycarechannelparent.Models.api.VerifyResponse
import com.zenvatra.daycarechannelparent.Utils.Result

/**
 * Being sealed, a `when` over ActivationEvent can be exhaustive, so adding a subclass forces each
 * such `when` to handle it.
 */
sealed class ActivationEvent {

    //SimCardCheck
    data class SimStateResultReceived(val hasSim: Boolean) : ActivationEvent()

    //Terms and condition
    data class AcceptedTerms(val accepted: Boolean) : ActivationEvent()
    /**
     * Objects carry no data and exist once, so every click of this kind is the same instance.
     */
    object ClickedActivate : ActivationEvent()

    //mobile Number
    data class EnteredPhoneNumber(val phoneNumber: String) : ActivationEvent()
    object ActivateMobileClicked : ActivationEvent()

    //Country Selection
    object CountrySelectionClicked : ActivationEvent()
    data class PickedCountry(val position: Int) : ActivationEvent()
    data class SearchedCountry(val countryName: String) : ActivationEvent()
    object ClearSearchClicked : ActivationEvent()
    /**
     * Country lookup fails with a Throwable, while the network results below fail with an
     * ErrorModel.
     */
    data class CountryResultReceived(val countryResultReceived : Result<Country, Throwable>) : ActivationEvent()

    //Activation Code Generation
    data class GenerateCodeResultReceived(val codeResult : Result<CodeResponse, ErrorModel>) : ActivationEvent()
    /**
     * A Boolean rather than a plain object, so one event can both enable and disable resending.
     */
    data class EnableResend(val canResend :Boolean) : ActivationEvent()

    //Activation Code Verification
    data class EnteredActivationCode(val code :String) : ActivationEvent()
    data class VerificationResultReceived(val verificationResult : Result<VerifyResponse, ErrorModel>) : ActivationEvent()
    data class RegistrationResultReceived(val registrationResult : Result<RegistrationResponse, ErrorModel>) : ActivationEvent()

    /**
     * Token and feed results use the same Result-with-ErrorModel shape as code generation,
     * verification and registration.
     */
    data class TokenResultReceived(val tokenResult : Result<AccessTokenResponse, ErrorModel>) : ActivationEvent()
    data class FeedResultReceived(val feedResult : Result<SyncFeedsModel, ErrorModel>) : ActivationEvent()
    object ResendClicked : ActivationEvent()
    object RetryClicked : ActivationEvent()

    data class Navigated(val fragmentTag: String) : ActivationEvent()


    //Alert Dialog events
    object ClickedCancelDialog : ActivationEvent()
    object ClickedResetDialog : ActivationEvent()
    /**
     * Unlike the other dialog clicks, this one carries a url string.
     */
    data class ClickedRouteDialog(val url: String) : ActivationEvent()

}
