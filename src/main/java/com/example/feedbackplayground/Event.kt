/*
 * Lists the inputs the registration form reacts to: field edits, submit, and request results.
 */
package com.example.feedbackplayground

sealed class Event {
    class NameChanged(val name: String) : Event()
    class EmailChanged(val email: String) : Event()
    object SubmitClicked : Event()
    class GotEmailVerificationResult(val success: Boolean) : Event()
    class GotRegistrationResult(val success: Boolean) : Event()
}
