/*
 * Pairs the email and name sent when registering a user.
 */
package com.example.feedbackplayground

data class RegistrationData(val email: String, val name: String)
