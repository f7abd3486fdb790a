/*
 * Runs the activation screen as an RxFeedback loop. onCreateSystem hands createSystem an initial
 * ActivationState, a reducer and a list of feedbacks. Each feedback reads the state stream and may
 * emit ActivationEvents back into it. The UI and route bindings turn state into screen changes,
 * and the react feedbacks turn parts of state into network calls whose results return as events.
 * Fragments report when they resume through onFragmentResumed, which keeps the state in line with
 * what the user actually sees.
 */
package com.zenvatra.daycarechannelparent.Activation

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Activation.Fragments.CountrySelectFragment
import com.zenvatra.daycarechannelparent.Activation.Fragments.PhoneNumberFragment
import com.zenvatra.daycarechannelparent.Activation.Fragments.VerificationCodeFragment
import com.zenvatra.daycarechannelparent.Activation.RxSection.ActivationEvent
import com.zenvatra.daycarechannelparent.Activation.RxSection.ActivationEventReducer
import com.zenvatra.daycarechannelparent.Activation.RxSection.ActivationState
import com.zenvatra.daycarechannelparent.Activation.RxSection.generateCode
import com.zenvatra.daycarechannelparent.Activation.RxSection.getContactData
import com.zenvatra.daycarechannelparent.Api.services.ServicesFactory
import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.BaseActivity
import com.zenvatra.daycarechannelparent.Dashboard.DashboardActivity
import com.zenvatra.daycarechannelparent.Models.api.ErrorModel
import com.zenvatra.daycarechannelparent.SyncManager.SyncDataManager
import com.zenvatra.daycarechannelparent.Utils.ActivationUtilities
import com.zenvatra.daycarechannelparent.Utils.FragmentListener
import com.zenvatra.daycarechannelparent.Utils.PreferenceHelper
import com.zenvatra.daycarechannelparent.Utils.ViewUtilities
import com.zenvatra.daycarechannelparent.Utils.collectNotNull
import com.zenvatra.daycarechannelparent.Utils.toResult

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext
import org.notests.rxfeedback.bind
import org.notests.rxfeedback.react

/**
 * Activation flow: phone number entry, country selection and code verification
 * before the dashboard is opened.
 */
class ActivationActivity : BaseActivity<ActivationState, ActivationEvent>(), FragmentListener<Function1<ObservableSchedulerContext<ActivationState>, Observable<ActivationEvent>>> {

    override fun onCreateSystem(): ObservableSchedulerContext<ActivationState> {
        // The first three arguments are the starting state, ClearRouteAndErrorState and the
        // reducer wrapping ActivationEventReducer. Every later argument is one feedback function
        // from state to events, so a new side effect is added by appending another one here.
        return createSystem(
                ActivationState(),
                ClearRouteAndErrorState,
                ActivationReducerFunction(ActivationEventReducer),
                bindUI(),
                bindRoutes(),
                bindEventsSubject(),
                saveState(),
                generateCodeFeedback(),
                verifyCodeFeedback(),
                registerFeedback(),
                parentTokenFeedback(),
                getFeedsFeedback(),
                showErrorDialog())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The phone number fragment is placed with replace and no back stack entry, so it becomes
        // the root that Route.Mobile returns to by popping all fragments.
        showMobileFragment()
        hideSwipeContainer()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    // MARK: Bindings - UI
    private fun bindUI(): Function1<ObservableSchedulerContext<ActivationState>, Observable<ActivationEvent>> {
        // BindUiBindings gets this activity, and the consumers in this package reach it through
        // owner.activity to change the toolbar, drawer and bottom sheet.
        return bind(BindUiBindings(this))
    }

    // MARK: Bindings - Routes
    private fun bindRoutes(): Function1<ObservableSchedulerContext<ActivationState>, Observable<ActivationEvent>> = bind { state ->

        val subscriptions = mutableListOf<Disposable>()

        // gotoRoute runs on every state emission whose route passes collectNotNull; no other
        // filtering is applied here.
        subscriptions += state.source.map { it.route }.collectNotNull().subscribe { gotoRoute(it) }

        // This binding only performs navigation, so it feeds no events back into the system.
        return@bind Bindings(subscriptions = subscriptions, events = emptyList())
    }

    fun gotoRoute(route: ActivationState.Route) {
        // AppLink is matched with is because it carries a url, while the other routes are matched
        // as single values.
        when (route) {

            // The account is marked active and the device flag is stored before the dashboard
            // starts, and a sync stores the first feed for it. finish() removes this screen, so
            // Back cannot return to activation.
            ActivationState.Route.Dashboard -> {
                ActivationUtilities.activateAccount()
                PreferenceHelper.defaultPrefs(DaycareApplication.context).edit().putBoolean("com.zenvatra.daycarechannelparent.services.device_active", true).apply()
                SyncDataManager.refresh()
                startActivity(Intent(this, DashboardActivity::class.java))
                finish()

            }
            // Popping everything leaves only the root phone number fragment added in
            // showMobileFragment.
            ActivationState.Route.Mobile -> popAllFragment()
            // The fragment is added to the back stack, so Back returns to the phone number screen.
            ActivationState.Route.Countries ->
                pushFragment(
                        CountrySelectFragment(),
                        frameId = com.zenvatra.dckidling.R.id.mainContainer,
                        fragmentTag = TAG_COUNTRY_SELECTION,
                        addToBackStack = true)
            // Unlike Countries, this entry is named with route.toString(), so the back stack entry
            // can be found by that name.
            ActivationState.Route.Verification ->
                pushFragment(
                        VerificationCodeFragment(),
                        frameId = com.zenvatra.dckidling.R.id.mainContainer,
                        fragmentTag = TAG_VALIDATION,
                        addToBackStack = true,
                        backStackName = route.toString())
            is ActivationState.Route.AppLink -> {
                val url = route.url

                // The link opens in whatever app handles ACTION_VIEW for the parsed Uri; this
                // activity stays open underneath.
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(url)
                }
                startActivity(intent)
            }
        }
    }

    // MARK: Fragments

    companion object {
        /**
         * These tags name the fragments in the container and are what fragments pass back to
         * onFragmentResumed and setActionBarTitle.
         */
        const val TAG_COUNTRY_SELECTION: String = "fragment_country_selection"
        const val TAG_VALIDATION: String = "fragment_validation"
        const val TAG_PHONE_NUMBER: String = "fragment_phone_number"
    }

    override fun onFragmentResumed(fragmentTag: String) {
        // Back presses change fragments without going through gotoRoute, so reporting each resume
        // as a Navigated event keeps the state's idea of the current screen correct.
        eventsSubject.onNext(ActivationEvent.Navigated(fragmentTag))
    }

    private fun showMobileFragment() {
        // commit is asynchronous, so the fragment is attached after onCreate returns rather than
        // at once.
        val transaction = supportFragmentManager.beginTransaction()
        val numberFragment = PhoneNumberFragment()
        transaction.replace(com.zenvatra.dckidling.R.id.mainContainer, numberFragment, TAG_PHONE_NUMBER)
        transaction.commit()
    }

    // MARK: Feedbacks

    private fun registerFeedback(): Function1<ObservableSchedulerContext<ActivationState>, Observable<ActivationEvent>> =
            react(
                    query = RegisterBodySelector,
                    effects = RegisterFetcher)

    /**
     * When ParentTokenSelector picks a value from state, ParentTokenFetcher runs for it and its
     * events flow back into the reducer; registerFeedback above follows the same pattern.
     */
    private fun parentTokenFeedback(): Function1<ObservableSchedulerContext<ActivationState>, Observable<ActivationEvent>> =
            react(
                    query = ParentTokenSelector,
                    effects = ParentTokenFetcher)

    /**
     * The effect starts whenever VerifyCodeQuery yields a VerificationModel, that is, a number and
     * code pair to check.
     */
    private fun verifyCodeFeedback(): Function1<ObservableSchedulerContext<ActivationState>, Observable<ActivationEvent>> =
            react(
                    query = VerifyCodeQuery,
                    effects = fun(verificationModel: ActivationState.VerificationModel): Observable<out ActivationEvent> {

                        // The keyboard is hidden before the request is built, so it closes as soon
                        // as verification starts.
                        ViewUtilities.hideKeyboardFrom(this@ActivationActivity)

                        // The request runs on the io scheduler and toResult wraps the outcome.
                        // VerifyCodeResultMapper turns it into an event, and any error is logged
                        // and then replaced by VerifyCodeFailureMapper's event. Without
                        // onErrorReturn the error would end this feedback stream and stop
                        // verification for the rest of the session.
                        return ServicesFactory.getAuthenticationService().verifyCode(verificationModel.mobileNumber, verificationModel.verificationCode)
                                .subscribeOn(Schedulers.io())
                                .toResult()
                                .map(VerifyCodeResultMapper)
                                .doOnError(VerifyCodeErrorLogger)
                                .onErrorReturn(VerifyCodeFailureMapper)
                    }
            )

    private fun showErrorDialog(): Function1<ObservableSchedulerContext<ActivationState>, Observable<ActivationEvent>> =
            react(
                    query = ErrorDialogSelector,
                    effects = fun(errorModel: ErrorModel): Observable<out ActivationEvent> {
                        // The dialog's outcome is mapped with the same errorModel that opened it.
                        // If showing the dialog fails, the user is treated as having pressed
                        // cancel, so the error state can still be cleared.
                        return showErrorEffect(errorModel)
                                .map(ErrorActionMapper(errorModel))
                                .doOnError(ErrorDialogLogger)
                                .onErrorReturn(ClickedCancelDialogMapper)
                    })

    /**
     * The query is the state's generateCode extension, and GenerateCodeFetcher runs for each value
     * it selects.
     */
    private fun generateCodeFeedback(): Function1<ObservableSchedulerContext<ActivationState>, Observable<ActivationEvent>> = react(
            query = { it.generateCode() },
            effects = GenerateCodeFetcher)

    /**
     * Contact data is selected from state by getContactData and fetched by FeedsFeedbackFetcher.
     */
    private fun getFeedsFeedback(): Function1<ObservableSchedulerContext<ActivationState>, Observable<ActivationEvent>> = react(
            query = { it.getContactData() },
            effects = FeedsFeedbackFetcher)

    /**
     * Only the country and verification tags change the title; any other tag, such as
     * TAG_PHONE_NUMBER, leaves the current title as it is.
     */
    fun setActionBarTitle(tag: String) {
        when {
            tag == TAG_COUNTRY_SELECTION -> supportActionBar?.title = resources.getString(R.string.countries)
            tag == TAG_VALIDATION -> supportActionBar?.title = resources.getString(R.string.verificationCode)
        }
    }

    /**
     * If there is no support action bar, neither branch has any effect.
     */
    fun showActionBar(it: Boolean) {
        when (it){
            true -> supportActionBar?.show()
            false -> supportActionBar?.hide()
        }
    }

}
