/*
 * Maps State to view properties: whether submit is enabled, and visibility flags for the loaders
 * and the verification check mark.
 */
package com.example.feedbackplayground

import android.view.View

val State.submitButtonEnabled: Boolean
    get() {
        // Enabled only when both fields are non-empty, the email is verified (Loaded), and no
        // registration is running; for example, name "" disables it.
        return (email.isNullOrEmpty().not() && name.isNullOrEmpty().not()
                && emailVerificationState is LoadState.Loaded<*>
                && registrationState !is LoadState.IsLoading<*>)
    }

val State.loaderVisibility: Int
    get() {
        return if (emailVerificationState is LoadState.IsLoading<*>) View.VISIBLE else View.GONE
    }

val State.checkImageVisibility: Int
    get() {
        return if (emailVerificationState is LoadState.Loaded<*>)
            View.VISIBLE
        else View.GONE
    }

val State.formLoaderVisibility: Int
    get() {
        return if (registrationState is LoadState.IsLoading<*>)
            View.VISIBLE
        else View.GONE
    }
