/*
 * Queries for RxFeedback loops that read ActivationState. Each query returns Some with the request
 * input while its LoadState is Loading or its flag is set, and None otherwise, so an effect only
 * runs while that phase is active. Each request phase pairs with a result field: generate code,
 * verify, register, token and feed.
 */
package com.zenvatra.daycarechannelparent.Activation.RxSection

import com.zenvatra.daycarechannelparent.Models.api.ErrorModel
import com.zenvatra.daycarechannelparent.Models.api.RegistrationBody
import com.zenvatra.daycarechannelparent.Models.api.TokenBody
import com.zenvatra.daycarechannelparent.Utils.LoadState

import kotlin.Unit

import org.notests.rxfeedback.Optional

//--- query ------------------------------------//

fun ActivationState.getCountry(): Optional<Unit> =
    if (countryCode.isNullOrEmpty() && simState is LoadState.Loaded && (simState as LoadState.Loaded).data)
        /**
         * Asks for the country only when none is stored yet and the SIM check loaded with a true
         * result.
         */
        Optional.Some(Unit)
    else
        Optional.None()


/**
 * Stays Some while the SIM state is unloaded or still loading, and turns None once it is Loaded.
 */
fun ActivationState.loadSimState(): Optional<Unit> =
    if (simState is LoadState.Loaded) Optional.None() else Optional.Some(Unit)

/**
 * Always Some, so the current canResend value is emitted on every state.
 */
fun ActivationState.enableResend(): Optional<Boolean> =
    Optional.Some(canResend)


fun ActivationState.loadErrorDialog(): Optional<ErrorModel> =
    if (openErrorDialog) Optional.Some(errorModel) else Optional.None()


/**
 * While loading, passes fullPhoneNumber through as it is, so a None number also yields None.
 */
fun ActivationState.generateCode(): Optional<String> =
    if (generateCodeResult is LoadState.Loading) fullPhoneNumber else Optional.None()


fun ActivationState.verifyCode(): Optional<ActivationState.VerificationModel> {

    val phoneNumber = fullPhoneNumber
    val verificationCode = enteredVerificationCode

    // Needs both the phone number and the entered code. toInt throws NumberFormatException if the
    // code is not a plain integer.
    if (verificationCodeResult is LoadState.Loading && phoneNumber is Optional.Some && verificationCode is Optional.Some) {
        return Optional.Some(
            ActivationState.VerificationModel(
                mobileNumber = phoneNumber.data,
                verificationCode = verificationCode.data.toInt()
            )
        )
    }


    return Optional.None()
}

fun ActivationState.register(): Optional<RegistrationBody> =
    if (registrationResult is LoadState.Loading) registrationBody else Optional.None()

fun ActivationState.parentToken(): Optional<TokenBody> =
    if (tokenResult is LoadState.Loading) tokenBody else Optional.None()

fun ActivationState.getContactData(): Optional<String> {

    if (feedResult !is LoadState.Loading)
        return Optional.None()

    // A null deviceGuid becomes "", so the feed request still runs while feedResult is loading.
    return Optional.Some(deviceGuid ?: "")
}
