/*
 * Derives what the activation screens show from one ActivationState: visibility flags, enabled
 * states, texts, a font and the filtered country list. Every value is computed fresh on each read,
 * so callers re-read them after each new state. Several pairs are exact opposites over the same
 * conditions, such as the activation button against the progress bar, and the code view against
 * the progress view. Three flags follow one rule: true for every fragment tag except
 * "fragment_phone_number".
 */
package com.zenvatra.daycarechannelparent.Activation.RxSection

import android.graphics.Typeface
import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.Models.Country
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.LoadState
import com.zenvatra.daycarechannelparent.Utils.getString

val ActivationState.acceptedTerms: Boolean
    get() = acceptedTerms


val ActivationState.actionBarIconsVisibility: Int
    get() {
        return View.GONE
    }

val ActivationState.activationButtonVisibility: Int
    get() {
        // Shows exactly when progressBarVisibility hides, so the button and spinner swap while a
        // code is being generated.
        return if (generateCodeResult is LoadState.Loading) View.GONE else View.VISIBLE
    }


val ActivationState.bottomSheetVisible: Int
    get() {
        return View.GONE;
    }

val ActivationState.buttonClearVisible: Int
    get() {
        val text = searchCountryText.toString()
        // The opposite of searchIconVisible, so the clear button and the search icon never show at
        // the same time.
        return if (text.trim().isNotEmpty())
            View.VISIBLE else View.GONE
    }

val ActivationState.checkboxTypeface: Typeface
    get() {
        // Falls back to the default typeface if the font resource comes back null.
        return ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito_regular)
                ?: Typeface.DEFAULT
    }

val ActivationState.CodeViewVisibility: Int
    get() {
        // Hides while any of the five requests is loading; ProgressViewVisibility uses the same
        // five checks with the result inverted.
        return if (verificationCodeResult is LoadState.Loading ||
            generateCodeResult is LoadState.Loading ||
            registrationResult is LoadState.Loading ||
            tokenResult is LoadState.Loading ||
            feedResult is LoadState.Loading
        ) View.GONE else View.VISIBLE

    }

val ActivationState.CountryPicked: Country
    get() {
        return selectedCountry
    }


val ActivationState.countryViewModels: List<CountryViewModel>
    get() {
        // Matches anywhere in the full name, ignoring case. A null search text becomes "", which
        // every name contains, so the whole list is returned. The mapping only renames fields:
        // code becomes dialCode and abbreviation becomes abbrev.
        return Country.countries.filter {
            it.fullName.contains(searchCountryText ?: "", true)
        }.map {
            CountryViewModel(
                id = it.id,
                imageResource = it.imageResource,
                abbrev = it.abbreviation,
                dialCode = it.code,
                countryName = it.fullName
            )
        }
    }

val ActivationState.ErrorCodeVerified: Boolean
    get() {
        return verificationCodeResult is LoadState.Error
    }

val ActivationState.getDrawerVisibility: Boolean
    get() {
        return hideDrawerIcon
    }


val ActivationState.InformationText: String
    get() {

        // The first match wins, so if verification and registration are both loading, the
        // verifying text is shown. Code generation alone has no branch here and yields "".
        return when {
            verificationCodeResult is LoadState.Loading -> getString(R.string.verfiying_code)
            registrationResult is LoadState.Loading -> getString(R.string.registering_user)
            tokenResult is LoadState.Loading -> getString(R.string.getting_data)
            feedResult is LoadState.Loading -> getString(R.string.getting_data)

            else -> ""
        }
    }

val ActivationState.phoneInfo: String
    get() {
        // Joins the dial code and the number with one space, so code "X" and number "5551234" give
        // "X 5551234".
        return selectedCountry.code + " " + phoneNumber
    }

val ActivationState.progressBarVisibility: Int
    get() {
        return if (generateCodeResult is LoadState.Loading) View.VISIBLE else View.GONE
    }

val ActivationState.ProgressViewVisibility: Int
    get() {
        return if (verificationCodeResult is LoadState.Loading ||
            generateCodeResult is LoadState.Loading ||
            registrationResult is LoadState.Loading ||
            tokenResult is LoadState.Loading ||
            feedResult is LoadState.Loading
        ) View.VISIBLE else View.GONE
    }

val ActivationState.resendButtonEnabled: Boolean
    get() {
        return canResend
    }

val ActivationState.retryVisibility: Int
    get() {
        return View.GONE;
    }

val ActivationState.searchIconVisible: Int
    get() {
        return if (searchCountryText.toString().trim().isEmpty())
            View.VISIBLE else View.GONE
    }

val ActivationState.searchText: String
    get() {
        return searchCountryText ?: ""
    }

/**
 * Returns the same result as setBackButtonVisible and showActionBar, so the title, back button and
 * action bar all hide on the phone number fragment and show everywhere else.
 */
val ActivationState.setActionBarDisplayShowTitle: Boolean
    get() {
        return currentFragmentTag != "fragment_phone_number"
    }



val ActivationState.setBackButtonVisible: Boolean
    get() {
        return currentFragmentTag != "fragment_phone_number"

    }

val ActivationState.setFragmentTitle: String
    get() {
        return currentFragmentTag

    }

val ActivationState.showActionBar: Boolean
    get() {
        return currentFragmentTag != "fragment_phone_number"
    }

val ActivationState.signInButtonEnabled: Boolean
    get() {
        // Needs at least six characters, accepted terms and no code generation in progress. For
        // example, "12345" is disabled and "123456" is enabled.
        return phoneNumber != null && phoneNumber?.isNotEmpty() == true && phoneNumber!!.length >= 6 && acceptedTerms && generateCodeResult !is LoadState.Loading
    }

val ActivationState.VerificationViewVisibility: Int
    get() {
        // Checks only registration, token and feed, so the view stays visible while a code is
        // being generated or verified.
        return if (registrationResult is LoadState.Loading ||
            tokenResult is LoadState.Loading ||
            feedResult is LoadState.Loading
        ) View.GONE
        else View.VISIBLE
    }
