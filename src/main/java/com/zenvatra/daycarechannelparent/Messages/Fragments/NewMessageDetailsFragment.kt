/*
 * Shows a message template's text and valid times, the selected children, a comment box and a
 * contact button, all driven by a MessageState stream through RxFeedback. On each resume the
 * fragment hands two feedback functions to the host activity through FragmentListener and keeps
 * the Disposable it gets back: one binds state to views and views to events, the other reacts to
 * the template's time validity. On pause that Disposable is disposed, so the bindings live only
 * while the fragment is resumed. The host must implement FragmentListener, which onAttach
 * enforces.
 */
package com.zenvatra.daycarechannelparent.Messages.Fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.zenvatra.daycarechannelparent.BaseFragment
import com.zenvatra.daycarechannelparent.Messages.RxSection.MessageState
import com.zenvatra.daycarechannelparent.Messages.RxSection.MessagesEvent
import com.zenvatra.daycarechannelparent.Messages.RxSection.commentsEnabled
import com.zenvatra.daycarechannelparent.Messages.RxSection.getMessageTimeValid
import com.zenvatra.daycarechannelparent.Messages.RxSection.getTemplate
import com.zenvatra.daycarechannelparent.Messages.RxSection.selectedChildrenViewModels
import com.zenvatra.daycarechannelparent.Messages.RxSection.checkTemplateTimeValid
import com.zenvatra.daycarechannelparent.Models.MessageTemplateDto
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.FragmentListener
import com.zenvatra.daycarechannelparent.Utils.LoggerUtil
import com.zenvatra.daycarechannelparent.Utils.ViewUtilities
import com.zenvatra.daycarechannelparent.Utils.watchChanges
import com.zenvatra.daycarechannelparent.Utils.watchClicks
import com.zenvatra.daycarechannelparent.widget.DCChildrenListPreview

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext
import org.notests.rxfeedback.bind
import org.notests.rxfeedback.react

class NewMessageDetailsFragment : BaseFragment() {

    /**
     * Set in onAttach and null before it, so the safe calls in onResume skip work if the host is
     * not set yet.
     */
    private var listener: FragmentListener<((ObservableSchedulerContext<MessageState>) -> Observable<MessagesEvent>)>? =
        null
    /**
     * Holds the Disposables from onResume; onPause disposes and clears them so repeated
     * resume/pause cycles never stack bindings.
     */
    private val disposables = ArrayList<Disposable>()

    /**
     * Each state slice is mapped and passed through distinctUntilChanged, so a view is touched
     * only when its own slice changes. The view!! calls rely on this feedback being attached in
     * onResume, after onCreateView has inflated the layout.
     */
    private val bindUI: (ObservableSchedulerContext<MessageState>) -> Observable<MessagesEvent> =
        bind { stateSource ->
            with(stateSource) {

                val isContactValidSub = source.map { it.getMessageTimeValid }
                    .distinctUntilChanged()
                    .subscribe {
                        // A true value hides the contact section; see contactNursery.
                        contactNursery(it)
                    }

                val enableCommentsSub = source.map { it.commentsEnabled }
                    .distinctUntilChanged()
                    .subscribe { commentsVisibility(it) }

                val templateSub = source.map { it.getTemplate }
                    .distinctUntilChanged()
                    .subscribe { setTemplateConfiguration(it) }

                val selectedChildrenSub = source.map { it.selectedChildrenViewModels }
                    .distinctUntilChanged()
                    .subscribe {
                        // Reloads the preview with the whole list each time the selected children
                        // change.
                        view!!.findViewById<DCChildrenListPreview>(R.id.childrenPreview)
                            .loadChildren(it)
                    }

                // The subscriptions above are UI side effects owned by the binding. The two
                // observables below feed user actions back into the state machine: a contact click
                // and every comment edit as EnteredComment.
                Bindings(
                    listOf(isContactValidSub, enableCommentsSub, templateSub, selectedChildrenSub),
                    listOf(
                        view!!.findViewById<Button>(R.id.btContactNursery)
                            .watchClicks { MessagesEvent.ContactNurseryClicked },
                        view!!.findViewById<EditText>(R.id.etComment)
                            .watchChanges { MessagesEvent.EnteredComment(it) }
                    )
                )
            }
        }

    // Turns the template's time validity into a contact button visibility event
    private fun checkTimeIfValid(): (ObservableSchedulerContext<MessageState>) -> Observable<MessagesEvent> =
        react(query = {
            return@react it.checkTemplateTimeValid() }) { isValid ->

            Observable.just(isValid)
                .map {
                    // The upcast makes the stream an Observable of MessagesEvent, which react's
                    // return type and the onErrorReturn fallback need.
                    MessagesEvent.SetContactButtonVisibility(it) as MessagesEvent
                }

                .doOnError { LoggerUtil.crashLog("Signal crashLog failure", it) }
                .onErrorReturn { MessagesEvent.SetContactButtonVisibility(false) }
        }

    private fun commentsVisibility(show: Boolean) {
        // Shows the comment section for true and removes it from layout for false.
        with(view!!.findViewById<LinearLayout>(R.id.llComments)) {
            visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    private fun contactNursery(show: Boolean) {
        with(view!!.findViewById<LinearLayout>(R.id.llContact)) {
            // Inverted mapping: show == true gives GONE, so the contact section appears only when
            // the value is false.
            visibility = if (show) View.GONE else View.VISIBLE
        }
    }

    private fun setTemplateConfiguration(template: MessageTemplateDto) {
        view!!.findViewById<TextView>(R.id.tvTemplate).text = template.text

        // With no bounds both time rows are hidden; with only a start it reads "after X";
        // with only an end it reads "to Y"; otherwise it reads "between X to Y".
        if (template.validAfter == null && template.validBefore == null) {
            // Both the title and the times row are hidden here; the other branches only set the
            // times text.
            ViewUtilities.hide(view!!.findViewById<TextView>(R.id.tvValidTimesTitle))
            ViewUtilities.hide(view!!.findViewById<TextView>(R.id.tvValidTimes))

        } else if (template.validBefore == null) {
            val between = "${resources.getString(R.string.after)} ${template.validAfter}"
            view!!.findViewById<TextView>(R.id.tvValidTimes).text = between

        } else if (template.validAfter == null) {
            val between = "${resources.getString(R.string.to)} ${template.validBefore}"
            view!!.findViewById<TextView>(R.id.tvValidTimes).text = between

        } else {
            val between =
                "${resources.getString(R.string.between)} ${template.validAfter} ${resources.getString(
                    R.string.to
                )} ${template.validBefore}"
            view!!.findViewById<TextView>(R.id.tvValidTimes).text = between
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast with a RuntimeException when the host does not implement FragmentListener.
        listener = context as? FragmentListener<((ObservableSchedulerContext<MessageState>) -> Observable<MessagesEvent>)>
            ?: throw RuntimeException("Activity must implement FragmentListener")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the fragment manager adds it.
        return inflater.inflate(R.layout.fragment_new_message_details, container, false)
    }

    override fun onPause() {
        super.onPause()
        // Disposing here stops both the view updates and the event streams while the fragment is
        // not visible.
        disposables.forEach { it.dispose() }
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // Tells the host which screen is now in front on every resume.
        listener?.onFragmentResumed("tag_new_message_details")
        // checkTimeIfValid() builds a new feedback each time, and the returned Disposable, if any,
        // is kept for onPause.
        listener?.onAttachFeedbacks(bindUI, checkTimeIfValid())?.let { disposables.add(it) }
    }

}
