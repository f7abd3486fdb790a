/*
 * Shows the phone-number step of activation and plugs it into an RxFeedback loop that the host
 * activity runs. On resume the fragment gives the listener three feedbacks. One reports whether
 * the SIM is supported. One resolves a default country from the device's country code. One pushes
 * state into the widgets and turns typing, toggling and clicks back into ActivationEvents. The
 * subscription the listener returns is kept in disposables and disposed on pause, so the loop runs
 * only while the fragment is resumed.
 */
package com.zenvatra.daycarechannelparent.Activation.Fragments

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvatra.daycarechannelparent.Activation.RxSection.ActivationEvent
import com.zenvatra.daycarechannelparent.Activation.RxSection.ActivationState
import com.zenvatra.daycarechannelparent.Activation.RxSection.activationButtonVisibility
import com.zenvatra.daycarechannelparent.Activation.RxSection.checkboxTypeface
import com.zenvatra.daycarechannelparent.Activation.RxSection.getCountry
import com.zenvatra.daycarechannelparent.Activation.RxSection.CountryPicked
import com.zenvatra.daycarechannelparent.Activation.RxSection.progressBarVisibility
import com.zenvatra.daycarechannelparent.Activation.RxSection.signInButtonEnabled
import com.zenvatra.daycarechannelparent.Activation.RxSection.loadSimState
import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.BaseFragment
import com.zenvatra.daycarechannelparent.Models.Country
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.CommonUtilities
import com.zenvatra.daycarechannelparent.Utils.Constants
import com.zenvatra.daycarechannelparent.Utils.FragmentListener
import com.zenvatra.daycarechannelparent.Utils.LocationUtilities
import com.zenvatra.daycarechannelparent.Utils.LoggerUtil
import com.zenvatra.daycarechannelparent.Utils.PhoneUtils
import com.zenvatra.daycarechannelparent.Utils.Result
import com.zenvatra.daycarechannelparent.Utils.watchChange
import com.zenvatra.daycarechannelparent.Utils.watchChanges
import com.zenvatra.daycarechannelparent.Utils.watchClicks
import com.squareup.picasso.Picasso
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_phone_number.view.*
import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext
import org.notests.rxfeedback.bind
import org.notests.rxfeedback.react

class PhoneNumberFragment : BaseFragment() {

    /**
     * Set in onAttach from the host context, which must implement FragmentListener; the generic
     * type argument itself is not checked at runtime.
     */
    var listener: FragmentListener<(ObservableSchedulerContext<ActivationState>) -> Observable<ActivationEvent>>? = null

    /**
     * Gets the subscription from each onResume and is emptied in onPause, so a resume never
     * disposes a subscription that a pause has already disposed.
     */
    val disposables = mutableListOf<Disposable>()

    /**
     * Ignores the emitted value and always opens the configured website path.
     */
    object OpenWebsiteConsumer : Consumer<Unit?> {
        override fun accept(p0: Unit?) {
            CommonUtilities.openBrowser(Constants.Application.WEBSITE_PATH)
        }
    }

    val bindUI =
        bind<ActivationState, ActivationEvent> { stateSource ->
            val state = stateSource.source
            // Lets the links in the terms text react to taps.
            requireView().acceptTerms.movementMethod = LinkMovementMethod.getInstance()

            // Accepted terms and phone number use take(1), so only the first state seeds those
            // widgets. Otherwise each typed character would come back through state, call setText,
            // and fire the text watcher again. The other streams follow every distinct value.
            val disposableBind =
                mutableListOf(
                    state.map { it.acceptedTerms }.take(1).distinctUntilChanged()
                        .subscribe {
                            requireView().acceptedTermsSwitch.isChecked = it
                        },
                    state.map { it.phoneNumber }.take(1).distinctUntilChanged()
                        .subscribe { requireView().edittext_phoneNumber.setText(it) },
                    state.map { it.progressBarVisibility }.distinctUntilChanged()
                        .subscribe {
                            requireView().progressActivation.visibility = it
                        },
                    state.map { it.activationButtonVisibility }.distinctUntilChanged()
                        .subscribe {
                            requireView().signInButton.visibility = it
                        },
                    state.map { it.signInButtonEnabled }.distinctUntilChanged()
                        .subscribe {
                            requireView().signInButton.isEnabled = it
                        },
                    state.map { it.CountryPicked }.distinctUntilChanged()
                        .subscribe { setCountry(it) },
                    state.map { it.checkboxTypeface }.distinctUntilChanged()
                        .subscribe {
                            requireView().acceptedTermsSwitch.typeface = it
                        }
                )

            // These streams carry user input into the loop as events.
            val uiBindings =
                listOf<Observable<ActivationEvent>>(
                    requireView().edittext_phoneNumber.watchChanges {
                        ActivationEvent.EnteredPhoneNumber(
                            it
                        )
                    },
                    requireView().acceptedTermsSwitch.watchChange().map {
                        ActivationEvent.AcceptedTerms(
                            it
                        )
                    },
                    requireView().layoutCountry.watchClicks { ActivationEvent.CountrySelectionClicked },
                    requireView().signInButton.watchClicks { ActivationEvent.ActivateMobileClicked }
                )
            // Pairs the view subscriptions with the event sources so the loop can consume the
            // events and tear down both with the feedback.
            Bindings(disposableBind, uiBindings)
        }

    /**
     * Lowercases each abbreviation and compares it with the device code as returned: "US" matches
     * "us" but not "US". If nothing matches, first throws NoSuchElementException.
     */
    fun getCountry(): Country {
        val localCountryCode = LocationUtilities.getDeviceCountryCode(DaycareApplication.context)

        return Country.countries.first {
            it.abbreviation.toLowerCase() == localCountryCode
        }
    }

    /**
     * Effects run while the state's getCountry query is non-null. An exception from getCountry
     * inside map is logged, then turned into a Failure result instead of ending the stream.
     */
    private val getDefaultCountryFeedback =
        react<ActivationState, Unit, ActivationEvent>(query = { it.getCountry() },
            effects = { _ ->
                Observable.just(Unit)
                    .map<ActivationEvent> { ActivationEvent.CountryResultReceived(Result.Success(getCountry())) }
                    .doOnError {
                        LoggerUtil.crashLog(
                            "getCountry",
                            it
                        )
                    }
                    .onErrorReturn { ActivationEvent.CountryResultReceived(Result.Failure(it)) }
            })

    /**
     * Effects run while loadSimState is non-null and emit one result with the current SIM support
     * flag.
     */
    private val getSimStateFeedBack = react<ActivationState, Unit, ActivationEvent>(
        query = { it.loadSimState() },
        effects = {
            Observable.just<ActivationEvent>(ActivationEvent.SimStateResultReceived(PhoneUtils.isSimSupport()))
                .doOnError { LoggerUtil.crashLog("loadSimState", it) }
                .onErrorReturn { ActivationEvent.SimStateResultReceived(PhoneUtils.isSimSupport()) }
        })

    fun setCountry(country: Country) {
        // The dialing code is shown for every country, whether or not it has a flag.
        requireView().textview_code.text = country.code
        // Android never uses 0 as a resource id, so 0 means there is no flag, and the image is
        // cleared.
        if (country.imageResource != 0) {
            Picasso.with(context).load(country.imageResource).into(requireView().ivFlag)
        } else {
            // Cancelling first keeps a slower, earlier flag load from filling the view after it
            // has been cleared.
            Picasso.with(context).cancelRequest(requireView().ivFlag)
            requireView().ivFlag.setImageDrawable(null)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Failing here, at attach time, surfaces a wrong host before any feedback is needed.
        if (context !is FragmentListener<*>) {
            throw RuntimeException("Activity must implement FragmentListener")
        }
        listener =
            context as FragmentListener<(ObservableSchedulerContext<ActivationState>) -> Observable<ActivationEvent>>
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_phone_number, container, false)
    }

    override fun onPause() {
        super.onPause()
        // Disposing stops all three feedbacks, so no view is touched while the fragment is paused.
        disposables.forEach { it.dispose() }
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // Tells the host which screen is now in front before the feedbacks are attached.
        listener?.onFragmentResumed("fragment_phone_number")
        // If no listener is set, nothing is attached and disposables stays empty.
        listener?.onAttachFeedbacks(
            getSimStateFeedBack,
            bindUI,
            getDefaultCountryFeedback
        )?.let { disposables.add(it) }
    }
}
