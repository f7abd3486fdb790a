/*
 * Shows the activation-code entry screen and plugs it into a feedback loop over ActivationState
 * that the host activity runs. While the fragment is resumed, it hands the activity two feedbacks.
 * The first, bindUI, copies state fields onto views and turns PIN edits, resend clicks and retry
 * clicks into ActivationEvents. The second is a timer that emits a resend-enable event one minute
 * after the state asks for it. The host must implement FragmentListener, which onAttach checks.
 * The disposable from attaching is kept until onPause, so each resume wires a fresh set and each
 * pause removes it.
 */
package com.zenvatra.daycarechannelparent.Activation.Fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.chaos.view.PinView
import com.zenvatra.daycarechannelparent.Activation.RxSection.ActivationEvent
import com.zenvatra.daycarechannelparent.Activation.RxSection.ActivationState
import com.zenvatra.daycarechannelparent.Activation.RxSection.CodeViewVisibility
import com.zenvatra.daycarechannelparent.Activation.RxSection.enableResend
import com.zenvatra.daycarechannelparent.Activation.RxSection.ErrorCodeVerified
import com.zenvatra.daycarechannelparent.Activation.RxSection.InformationText
import com.zenvatra.daycarechannelparent.Activation.RxSection.phoneInfo
import com.zenvatra.daycarechannelparent.Activation.RxSection.ProgressViewVisibility
import com.zenvatra.daycarechannelparent.Activation.RxSection.resendButtonEnabled
import com.zenvatra.daycarechannelparent.Activation.RxSection.retryVisibility
import com.zenvatra.daycarechannelparent.Activation.RxSection.VerificationViewVisibility
import com.zenvatra.daycarechannelparent.BaseFragment
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.FragmentListener
import com.zenvatra.daycarechannelparent.Utils.LoggerUtil
import com.zenvatra.daycarechannelparent.Utils.collectNotNull
import com.zenvatra.daycarechannelparent.Utils.ViewUtilities
import com.zenvatra.daycarechannelparent.Utils.getColor
import com.zenvatra.daycarechannelparent.Utils.watchChanges
import com.zenvatra.daycarechannelparent.Utils.watchClicks
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext
import org.notests.rxfeedback.bind
import org.notests.rxfeedback.react
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class VerificationCodeFragment : BaseFragment() {
    /**
     * Assigned in onAttach; every feedback reaches the loop only through this listener, so nothing
     * is attached if it is null.
     */
    var listener: FragmentListener<(ObservableSchedulerContext<ActivationState>) -> Observable<ActivationEvent>>? = null
    /**
     * Holds what onAttachFeedbacks returns; emptied in onPause so a later resume does not stack a
     * second live set of bindings.
     */
    private val disposables: MutableList<Disposable> = ArrayList()


    /**
     * Each state projection uses distinctUntilChanged, so a view is written only when its own
     * field changes. requireView runs when the bindings subscribe, which is why attaching happens
     * in onResume, after the view exists.
     */
    private val bindUI =
        bind<ActivationState, ActivationEvent> { stateSource ->
            val state = stateSource.source
            // State-to-view side of the binding. Because of take(1), the restored code is written
            // into the PinView at most once per attachment, so codes fed back through state while
            // typing are not pushed into the field again.
            val uiBindings: List<Disposable> = listOf(
                state.map { it.retryVisibility }.distinctUntilChanged()
                    .subscribe { requireView().findViewById<TextView>(R.id.tvRetry).visibility = it },
                state.map { it.ErrorCodeVerified }.distinctUntilChanged()
                    .subscribe { tintPintView(it) },
                state.map { it.resendButtonEnabled }.distinctUntilChanged()
                    .subscribe { requireView().findViewById<Button>(R.id.resendButton).isEnabled = it },
                state.map { it.phoneInfo }.distinctUntilChanged()
                    .subscribe { requireView().findViewById<TextView>(R.id.textView_mobile).text = it },
                state.map { it.InformationText }.distinctUntilChanged()
                    .subscribe { requireView().findViewById<TextView>(R.id.tvInformation).text = it },
                state.map { it.enteredVerificationCode }.collectNotNull().take(1)
                    .distinctUntilChanged()
                    .subscribe {
                        // Restore the already entered code into the field once
                        requireView().findViewById<PinView>(R.id.pinEntryText).setText(it)
                    },
                state.map { it.CodeViewVisibility }.distinctUntilChanged()
                    .subscribe { requireView().findViewById<PinView>(R.id.pinEntryText).visibility = it },
                state.map { it.VerificationViewVisibility }.distinctUntilChanged()
                    .subscribe { requireView().findViewById<LinearLayoutCompat>(R.id.llVerify).visibility = it },
                state.map { it.ProgressViewVisibility }.distinctUntilChanged()
                    .subscribe { requireView().findViewById<LinearLayout>(R.id.llProgress).visibility = it }
            )
            // View-to-event side: PIN text changes become EnteredActivationCode, while the resend
            // and retry clicks become their own events.
            val viewEvents: List<Observable<ActivationEvent>> = listOf(
                requireView().findViewById<PinView>(R.id.pinEntryText)
                    .watchChanges { activationCode -> ActivationEvent.EnteredActivationCode(activationCode) },
                requireView().findViewById<Button>(R.id.resendButton)
                    .watchClicks { ActivationEvent.ResendClicked },
                requireView().findViewById<TextView>(R.id.tvRetry)
                    .watchClicks { ActivationEvent.RetryClicked }
            )
            Bindings(uiBindings, viewEvents)
        }

    /**
     * The query is state.enableResend(), and its value is not used by the effect. Once the effect
     * starts, it waits one minute and emits EnableResend(true). For example, a request at 0s
     * enables the button at 60s. If the timer errors, the error is logged and EnableResend(false)
     * is emitted instead of ending the stream.
     */
    private fun resendEnablingFeedback(): ((ObservableSchedulerContext<ActivationState>) -> Observable<ActivationEvent>) =
        react<ActivationState, Boolean, ActivationEvent>(
            { state -> state.enableResend() },
            { enable ->
                Observable.timer(1, TimeUnit.MINUTES)
                    .map<ActivationEvent> { ActivationEvent.EnableResend(true) }
                    .doOnError { error -> LoggerUtil.crashLog("enableResend", error) }
                    .onErrorReturn { ActivationEvent.EnableResend(false) }
            }
        )

    /**
     * Driven by ErrorCodeVerified. True paints the PIN underline in the danger colour, and false
     * restores the primary colour for both the line and the text.
     */
    private fun tintPintView(error: Boolean) {
        if (error) {
            requireView().findViewById<PinView>(R.id.pinEntryText).setLineColor(
                getColor(R.color.alertDialogButtonDanger)
            )
            // Empties the rejected code so the user types the whole code again.
            requireView().findViewById<PinView>(R.id.pinEntryText).setText("")
        } else {
            requireView().findViewById<PinView>(R.id.pinEntryText).setLineColor(
                getColor(R.color.colorTextPrimary)
            )
            requireView().findViewById<PinView>(R.id.pinEntryText).setTextColor(
                getColor(R.color.colorTextPrimary)
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast when the host lacks FragmentListener. The cast to the concrete generic type
        // is unchecked, since only the raw interface is tested.
        listener = (if (context is FragmentListener<*>) {
            context
        } else {
            throw RuntimeException("Activity must implement FragmentListener")
        }) as FragmentListener<(ObservableSchedulerContext<ActivationState>) -> Observable<ActivationEvent>>
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_verification_code, container, false)
    }

    override fun onPause() {
        super.onPause()
        // Disposing ends both the view bindings and any pending one-minute timer, so no view is
        // touched while paused.
        disposables.forEach { it.dispose() }
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // Tells the host which screen is now active, using this fragment's fixed tag.
        listener?.onFragmentResumed("fragment_validation")
        // bindUI is reused, but resendEnablingFeedback builds a new feedback on every resume.
        listener?.onAttachFeedbacks(*arrayOf(bindUI, resendEnablingFeedback()))?.let { disposables.add(it) }
        // Opens the keyboard so the code can be typed at once.
        ViewUtilities.showKeyboard()
    }
}
