/*
 * Shows one calendar event's details and takes part in the calendar's RxFeedback loop only while
 * the fragment is resumed. In onResume it gives its bindUI feedback to the host activity through
 * the FragmentListener and keeps the returned Disposable, and onPause disposes it. bindUI maps
 * each CalendarState to derived values (the clicked event, a top margin and several section
 * visibilities) and writes them into the views. It also sends register-button clicks back to the
 * loop as events. Because every subscription calls requireView, the feedback is attached only
 * between onResume and onPause, when the view exists.
 */
package com.zenvatra.daycarechannelparent.Calendar.Fragments

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.BaseFragment
import com.zenvatra.daycarechannelparent.Calendar.RxSection.CalendarEvent
import com.zenvatra.daycarechannelparent.Calendar.RxSection.CalendarState
import com.zenvatra.daycarechannelparent.Calendar.RxSection.getAttendanceVisibility
import com.zenvatra.daycarechannelparent.Calendar.RxSection.descriptionVisibility
import com.zenvatra.daycarechannelparent.Calendar.RxSection.durationVisibility
import com.zenvatra.daycarechannelparent.Calendar.RxSection.equipmentVisibility
import com.zenvatra.daycarechannelparent.Calendar.RxSection.eventDetailsMarginTop
import com.zenvatra.daycarechannelparent.Calendar.RxSection.getClickedEvent
import com.zenvatra.daycarechannelparent.Calendar.RxSection.locationInfoVisibility
import com.zenvatra.daycarechannelparent.Calendar.RxSection.paymentInfoVisibility
import com.zenvatra.daycarechannelparent.Calendar.RxSection.registrationInfoVisibility
import com.zenvatra.daycarechannelparent.Calendar.RxSection.registrationVisibility
import com.zenvatra.daycarechannelparent.Manager.ChildManager
import com.zenvatra.daycarechannelparent.Models.EventDto
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import com.zenvatra.daycarechannelparent.Utils.FragmentListener
import com.zenvatra.daycarechannelparent.Utils.ImageUtilities
import com.zenvatra.daycarechannelparent.Utils.ViewUtilities
import com.zenvatra.daycarechannelparent.Utils.watchClicks
import com.zenvatra.daycarechannelparent.widget.DCChildrenListPreview
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import org.jetbrains.anko.find
import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext
import org.notests.rxfeedback.bind
import unnamed.relativeFromNowEvents

class EventDetailsFragment : BaseFragment() {

    /**
     * Set in onAttach from the host activity; its type carries the feedback function shape that
     * onAttachFeedbacks expects.
     */
    private var listener: FragmentListener<(ObservableSchedulerContext<CalendarState>) -> Observable<CalendarEvent>>? = null
    /**
     * Holds what onAttachFeedbacks returned; it is emptied on every pause so a later resume does
     * not stack a second live feedback.
     */
    private val disposables = mutableListOf<Disposable>()

    /**
     * it.source is the state stream. Each map plus distinctUntilChanged touches a view only when
     * its derived value changes, so if two states in a row give the same margin, the layout params
     * are not reassigned.
     */
    private val bindUI: (ObservableSchedulerContext<CalendarState>) -> Observable<CalendarEvent> =
            bind {

                //Subscriptions
                val subscriptions =
                        listOf(
                                it.source.map { it.getClickedEvent }.distinctUntilChanged().subscribe { eventState ->
                                    setEventDetails(eventState)
                                },
                                it.source.map { it.eventDetailsMarginTop }.distinctUntilChanged().subscribe { margin ->
                                    setMarginTop(margin)
                                },
                                it.source.map { it.locationInfoVisibility }.distinctUntilChanged().subscribe { visibility ->
                                    requireView().find<LinearLayout>(R.id.llLocation).visibility = visibility
                                },
                                it.source.map { it.paymentInfoVisibility }.distinctUntilChanged().subscribe { visibility ->
                                    requireView().find<LinearLayout>(R.id.llPaymentInfo).visibility = visibility
                                },
                                it.source.map { it.registrationInfoVisibility }.distinctUntilChanged().subscribe { visibility ->
                                    requireView().find<LinearLayout>(R.id.llRegistration).visibility = visibility
                                },
                                it.source.map { it.durationVisibility }.distinctUntilChanged().subscribe { visibility ->
                                    requireView().find<LinearLayout>(R.id.llEventDuration).visibility = visibility
                                },
                                it.source.map { it.descriptionVisibility }.distinctUntilChanged().subscribe { gone ->
                                    requireView().find<LinearLayout>(R.id.llDescription).visibility = gone
                                },
                                it.source.map { it.equipmentVisibility }.distinctUntilChanged().subscribe { visibility ->
                                    requireView().find<LinearLayout>(R.id.llEquipment).visibility = visibility
                                },
                                it.source.map { it.getAttendanceVisibility() }.distinctUntilChanged().subscribe { visibility ->
                                    requireView().find<LinearLayout>(R.id.llAttendance).visibility = visibility
                                },
                                it.source.map { it.registrationVisibility }.distinctUntilChanged().subscribe { visibility ->
                                    requireView().find<FrameLayout>(R.id.filterButtonHolderCarView).visibility = visibility
                                }
                        )

                //Events
                val events =
                        listOf(
                                requireView().find<AppCompatButton>(R.id.buttonRegister).watchClicks(ClickedRegisterFunction())
                        )

                // Pairs the state-driven view subscriptions with the click stream that the loop
                // takes in as CalendarEvents.
                Bindings(subscriptions, events)
            }

    /**
     * Runs only when the clicked event differs from the previous one, and rewrites every text,
     * image and child preview field from that EventDto.
     */
    private fun setEventDetails(eventItem: EventDto) {
        requireView().find<TextView>(R.id.tvEventTitle).text = eventItem.name
        // The fee is followed by a space and the app-wide currency, so a fee of 25 with currency X
        // reads "25 X".
        requireView().find<TextView>(R.id.tvPrice).text = "${eventItem.fee} " + DaycareApplication.currency
        // The pattern gives an abbreviated weekday, a two-digit day, an abbreviated month and a
        // four-digit year.
        requireView().find<TextView>(R.id.tvDate).text = DateUtilities.getDateWithFormat(eventItem.activityDate, "EEE, dd MMM yyyy")
        requireView().find<TextView>(R.id.locationTitle).text = eventItem.activityType
        // The extension call turns the activity date into text relative to the current time, using
        // the application context for resources.
        requireView().find<TextView>(R.id.infoDateTitle).text = eventItem.activityDate.relativeFromNowEvents(DaycareApplication.context)

        // A null result means there is no due difference to show, and the summary is hidden.
        // Otherwise the sign of the value picks the message.
        val dueDiff = eventItem.getDueDifferenceDays(eventItem.registrationDate)

        if (dueDiff == null) {
            ViewUtilities.hide(requireView().find<TextView>(R.id.registrationSummary))
        } else {
            val dayMessage: String

            // Only negative values use the past-due text; zero and positive values use the due
            // text.
            if (dueDiff < 0) {
                dayMessage = DaycareApplication.context.getString(R.string.reg_past_due_days)
            } else {
                dayMessage = DaycareApplication.context.getString(R.string.reg_due_days)
            }

            ViewUtilities.show(requireView().find<TextView>(R.id.registrationSummary))
            // The font and bold style are set again every time the summary is shown.
            requireView().find<TextView>(R.id.registrationSummary).setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito), Typeface.BOLD);
            // The absolute value fills the resource string, so a dueDiff of -3 shows the past-due
            // message with 3.
            requireView().find<TextView>(R.id.registrationSummary).text = String.format(dayMessage, Math.abs(dueDiff))
        }

        requireView().find<TextView>(R.id.tvEventDescription).text = eventItem.description
        requireView().find<TextView>(R.id.tvEventStartDate).text = DateUtilities.getDateWithFormat(eventItem.startDate, "EEE, MMM d")
        requireView().find<TextView>(R.id.tvEventOpenDate).text = DateUtilities.getDateWithFormat(eventItem.endDate, "EEE, MMM d")


        // Start and end times go through formatToUtcTime, while the dates above use
        // DateUtilities.getDateWithFormat.
        requireView().find<TextView>(R.id.tvEventStartTime).text = DateUtilities.formatToUtcTime(eventItem.startDate)
        requireView().find<TextView>(R.id.tvEventEndTime).text = DateUtilities.formatToUtcTime(eventItem.endDate)
        requireView().find<TextView>(R.id.tvEventEquipment).text = eventItem.equipment
        requireView().find<TextView>(R.id.tvEventMinAttendance).text = "${eventItem.childrenNeeded}"

        // A null or empty link hides the whole image card. Any other link shows the card and loads
        // a thumbnail, with a placeholder shown until the image arrives.
        if (eventItem.link.isNullOrEmpty()) {
            requireView().find<FrameLayout>(R.id.imageCardView).visibility = View.GONE
        } else {
            requireView().find<FrameLayout>(R.id.imageCardView).visibility = View.VISIBLE
            ImageUtilities.loadImageFromUrl(DaycareApplication.context, requireView().find<ImageView>(R.id.mediaDetailsMediaContainer), eventItem.link, ImageUtilities.ImageSize.THUMBNAIL, ImageUtilities.ImagePlaceholder.IMAGE_HOLDER)
        }

        // The preview always gets a one-element list: the child found by the event's childId,
        // turned into its view model.
        requireView().find<DCChildrenListPreview>(R.id.eventsItemsChildrenPreview).loadChildren(listOf(ChildManager.getChild(eventItem.childId)).map { it.toChildViewModel() })
    }

    /**
     * Called whenever the derived margin changes. The cast requires eventInfoCardView to sit
     * inside a FrameLayout, because a view's layout params type comes from its parent.
     */
    private fun setMarginTop(margin: Float) {
        val params = requireView().find<FrameLayout>(R.id.eventInfoCardView).layoutParams as FrameLayout.LayoutParams
        // toInt truncates toward zero, so a margin of 12.7 becomes 12.
        params.topMargin = margin.toInt()
        // Setting the params again makes the view request a new layout; changing the field alone
        // would not.
        requireView().find<FrameLayout>(R.id.eventInfoCardView).layoutParams = params
    }

    /**
     * The context is checked only against the raw FragmentListener type. The generic feedback type
     * is cast unchecked and is not verified at runtime.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentListener<*>) {
            listener = context as FragmentListener<(ObservableSchedulerContext<CalendarState>) -> Observable<CalendarEvent>>
        } else {
            // Fails at once if the host activity does not implement FragmentListener.
            throw RuntimeException("Activity must implement FragmentListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false, so the fragment machinery adds the inflated view to the
        // container.
        return inflater.inflate(R.layout.fragment_event_details, container, false)
    }

    /**
     * Stops the feedback while the fragment is not in front, so no subscription writes to the
     * views after this point.
     */
    override fun onPause() {
        super.onPause()
        disposables.forEach {
            it.dispose()
        }
        // Clearing the list after disposing keeps it to at most one feedback per resume cycle.
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // Reports this screen under the tag "tag_event_details" before the feedback is attached.
        listener?.onFragmentResumed("tag_event_details")
        // With the safe calls, a null listener or a null result attaches and stores nothing.
        listener?.onAttachFeedbacks(bindUI)?.apply {
            disposables.add(this)
        }
    }

}
