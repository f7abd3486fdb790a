/*
 * Holds the whole state of the phone activation flow in one data class, covering phone entry,
 * country choice, code generation, verification, registration, token fetch and feed sync. Optional
 * fields stay None until a value exists, and the LoadState fields hold the progress or outcome of
 * individual steps. The route field names the screen to show. It starts at Mobile, which matches
 * the default fragment tag of the phone number screen.
 */
package com.zenvatra.daycarechannelparent.Activation.RxSection

import com.zenvatra.daycarechannelparent.Models.Country
import com.zenvatra.daycarechannelparent.Models.api.AccessTokenResponse
import com.zenvatra.daycarechannelparent.Models.api.CodeResponse
import com.zenvatra.daycarechannelparent.Models.api.ContactResponse
import com.zenvatra.daycarechannelparent.Models.api.ErrorModel
import com.zenvatra.daycarechannelparent.Models.api.RegistrationBody
import com.zenvatra.daycarechannelparent.Models.api.RegistrationResponse
import com.zenvatra.daycarechannelparent.Models.api.SyncFeedsModel
import com.zenvatra.daycarechannelparent.Models.api.TokenBody
import com.zenvatra.daycarechannelparent.Models.api.VerifyResponse
import com.zenvatra.daycarechannelparent.Utils.LoadState
import org.notests.rxfeedback.Optional

/**
 * All fields are vars, and the generated copy() is shallow, so a copied state shares the same
 * contacts MutableList: changing that list through one copy changes it in every copy. countryCode
 * and selectedCountry have separate defaults, so changing one does not update the other. equals
 * compares every constructor field.
 */
data class ActivationState(var hideDrawerIcon: Boolean = true,

                      var simState: LoadState<Boolean> = LoadState.Idle(),

                      var canResend: Boolean = false,
                      var acceptedTerms: Boolean = false,

                      var phoneNumber:String? = "", var searchCountryText:String? = "",
                      var infoText: String = "", var countryCode: String? = "961",

                      var fullPhoneNumber: Optional<String> = Optional.None(),

                      var selectedCountry: Country = Country.defaultCountry,
                      var selectCountryResult: LoadState<Country> = LoadState.Idle(),

                      var generateCode: Optional<String> = Optional.None(),

                      var errorModel: ErrorModel = ErrorModel.defaultErrorModel,

                      var generateCodeResult: LoadState<CodeResponse> = LoadState.Idle(),

                      var contacts: Optional<MutableList<ContactResponse>> = Optional.None(),
                      var enteredVerificationCode: Optional<String> = Optional.None(),
                      var verificationCodeResult: LoadState<VerifyResponse> = LoadState.Idle(),

                      var deviceGuid: String? = "",
                      var registrationBody: Optional<RegistrationBody> = Optional.None(),
                      var registrationResult: LoadState<RegistrationResponse> = LoadState.Idle(),

                      var tokenBody: Optional<TokenBody> = Optional.None(),
                      var accessToken: Optional<AccessTokenResponse> = Optional.None(),
                      var tokenResult: LoadState<AccessTokenResponse> = LoadState.Idle(),

                      var syncFeedModel: Optional<SyncFeedsModel> = Optional.None(),
                      var feedResult: LoadState<SyncFeedsModel> = LoadState.Idle(),

                      var route : Optional<Route> = Optional.Some(Route.Mobile),

                      var openErrorDialog: Boolean = false,

                      var currentFragmentTag: String = "fragment_phone_number"
) {

    // verificationCode is an Int, so leading zeros are not kept; for example, the digits 0123 are
    // stored as 123.
    data class VerificationModel(
        var mobileNumber: String, var verificationCode: Int
    )

    // Route is sealed, so a when over it can be exhaustive without an else branch. Four routes are
    // singletons and AppLink carries data.
    sealed class Route {
        object Mobile : Route()
        object Countries : Route()
        object Verification : Route()
        object Dashboard : Route()
        /**
         * As a data class, two AppLink routes with the same url are equal, and routes with
         * different urls are not.
         */
        data class AppLink(val url: String) : Route()
    }
}
