/*
 * Holds the form's mutable fields plus the progress of email verification and registration.
 */
package com.example.feedbackplayground

data class State(
    var name: String? = "",
    var email: String? = "",
    var emailVerificationState: LoadState<Unit> = LoadState.Initial(),
    var registrationState: LoadState<Unit> = LoadState.Initial()
)
