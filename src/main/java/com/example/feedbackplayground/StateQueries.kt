/*
 * Derives request inputs from State: each query yields Some only while its matching load state is
 * IsLoading, and None otherwise.
 */
package com.example.feedbackplayground

import org.notests.rxfeedback.Optional

fun State.registerQuery(): Optional<RegistrationData> {
    return when (registrationState) {
        is LoadState.IsLoading -> {
            // Null fields become empty strings.
            Optional.Some(RegistrationData(email ?: "", name ?: ""))
        }
        else -> Optional.None()
    }
}

fun State.verifyEmail(): Optional<String> {
    return when (emailVerificationState) {
        is LoadState.IsLoading -> {
            Optional.Some(email ?: "")
        }
        else -> Optional.None()
    }
}
