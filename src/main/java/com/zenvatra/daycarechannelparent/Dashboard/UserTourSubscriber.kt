/*
 * Builds the dashboard's guided tour as a sequence of bubble show cases and shows it, emitting
 * DashboardEvent values through the Rx emitter that the listeners share. UserTourFeedbackFunction
 * passes this object to Observable.create, so the tour is built and shown each time that
 * Observable is subscribed. Each step comes from the fragment's generateShowCase with a title, a
 * description, a boolean or null flag and a target view, and then gets a listener. The step order
 * is fixed, and the feeds step is added only when the feeds adapter has items. The drawer tab bar
 * step also hides an extra view and opens the navigation drawer before moving on.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import android.os.Handler
import android.view.View
import android.widget.ImageButton

import androidx.cardview.widget.CardView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardEvent
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.ViewUtilities
import com.zenvatra.daycarechannelparent.widget.DCRoundedButton
import com.elconfidencial.bubbleshowcase.BubbleShowCase
import com.elconfidencial.bubbleshowcase.BubbleShowCaseListener
import com.elconfidencial.bubbleshowcase.BubbleShowCaseSequence

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class UserTourSubscriber(private val outer: UserTourFeedbackFunction) : ObservableOnSubscribe<DashboardEvent> {

    /**
     * The fragment must have a view and be attached to an activity, or the !! calls throw. This
     * method never completes the emitter itself; events are pushed later from the listener
     * callbacks.
     */
    override fun subscribe(it: ObservableEmitter<DashboardEvent>) {

        val bubbleScheduleCardView = outer.fragment.generateShowCase(
            outer.fragment.getString(R.string.wizard_schedule_title),
            outer.fragment.getString(R.string.wizard_schedule_description),
            true,
            outer.fragment.view!!.findViewById<CardView>(R.id.cardViewSchedule)
        ).listener(
            ScheduleShowCaseListener(
                it
            )
        )

        val bubbleFilter = outer.fragment.generateShowCase(
            outer.fragment.getString(R.string.wizard_filter_title),
            outer.fragment.getString(R.string.wizard_filter_description),
            true,
            outer.fragment.view!!.findViewById<DCRoundedButton>(R.id.buttonFilterFeeds)
        ).listener(
            FilterShowCaseListener(
                it
            )
        )
        // ctns is looked up in the activity layout rather than the fragment's view. It is shown
        // here so that the tab bar step has a visible target, and each listener callback for that
        // step hides it again.
        val ctns = outer.fragment.activity!!.findViewById<View>(R.id.view)
        // The drawer and its list live in the activity layout and are resolved through the other
        // module's R class.
        val drawer =
            outer.fragment.activity!!.findViewById<DrawerLayout>(com.zenvatra.dckidling.R.id.activity_main)
        val drawerNavigation = drawer.findViewById<RecyclerView>(com.zenvatra.dckidling.R.id.rvDrawer)
        ViewUtilities.show(ctns)
        val bubbleDrawerTabBar = outer.fragment.generateShowCase(
            outer.fragment.getString(R.string.wizard_bottomsheet_title),
            outer.fragment.getString(R.string.wizard_bottomsheet_description),
            false, ctns
        ).listener(object : BubbleShowCaseListener {
            override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {
                ViewUtilities.hide(ctns)
                drawer.openDrawer(GravityCompat.START)
                // The dismissal is posted on a Handler for the current thread's looper, so it runs
                // 100 ms after openDrawer and not inside this click callback.
                Handler().postDelayed(DismissBackgroundDimRunnable(bubbleShowCase), 100)
            }

            override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {
                ViewUtilities.hide(ctns)
                drawer.openDrawer(GravityCompat.START)
                Handler().postDelayed(DismissBubbleRunnable(bubbleShowCase), 100)
            }

            // Closing ends the whole tour: ctns is hidden, DoneTour is emitted and the sequence is
            // finished, and the drawer is not opened.
            override fun onCloseActionImageClick(bubbleShowCase: BubbleShowCase) {
                ViewUtilities.hide(ctns)
                it.onNext(DashboardEvent.DoneTour)
                bubbleShowCase.finishSequence()
            }

            override fun onTargetClick(bubbleShowCase: BubbleShowCase) {
                ViewUtilities.hide(ctns)
                drawer.openDrawer(GravityCompat.START)
                Handler().postDelayed(DismissTargetRunnable(bubbleShowCase), 100)
            }

        })

        // The target is the drawer list's first child at build time, and getChildAt returns null
        // if the list has no laid-out rows.
        val bubbleDrawerMenu = outer.fragment.generateShowCase(
            outer.fragment.getString(R.string.wizard_drawer_title),
            outer.fragment.getString(R.string.wizard_drawer_description),
            false, drawerNavigation.getChildAt(0)
        ).listener(
            DrawerShowCaseListener(
                drawer,
                it
            )
        )

        val bubbleMessages = outer.fragment.generateShowCase(
            outer.fragment.getString(R.string.wizard_messages_title),
            outer.fragment.getString(R.string.wizard_messages_description),
            true,
            outer.fragment.activity!!.findViewById<ImageButton>(com.zenvatra.dckidling.R.id.ibMessages)
        ).listener(
            MessagesShowCaseListener(
                it
            )
        )

        // The final step passes null for both the flag and the target, unlike the other steps.
        val bubbleDoneTour = outer.fragment.generateShowCase(
            outer.fragment.getString(R.string.wizard_end_title),
            outer.fragment.getString(R.string.wizard_end_description),
            null, null
        ).listener(
            DoneShowCaseListener(
                it
            )
        )
        // The check uses the adapter count, but the target is the first laid-out row. For example,
        // with 3 feed items the sequence has 7 steps and feeds comes second; with 0 items it has 6
        // steps and skips feeds.
        if (outer.fragment.feedsAdapter.itemCount > 0) {

            val bubbleDashboardShortcuts = outer.fragment.generateShowCase(
                outer.fragment.getString(R.string.wizard_feeds_title),
                outer.fragment.getString(R.string.wizard_feeds_description),
                false,
                outer.fragment.view!!.findViewById<RecyclerView>(R.id.recyclerViewFeeds)
                    .getChildAt(0)
            ).listener(
                FeedsShowCaseListener(
                    it
                )
            )

            BubbleShowCaseSequence()
                .addShowCase(bubbleScheduleCardView)
                .addShowCase(bubbleDashboardShortcuts)
                .addShowCase(bubbleFilter)
                .addShowCase(bubbleDrawerTabBar)
                .addShowCase(bubbleDrawerMenu)
                .addShowCase(bubbleMessages)
                .addShowCase(bubbleDoneTour)
                .show()
        } else {
            // This sequence has the same order as the one above, minus the feeds step.
            BubbleShowCaseSequence()
                .addShowCase(bubbleScheduleCardView)
                .addShowCase(bubbleFilter)
                .addShowCase(bubbleDrawerTabBar)
                .addShowCase(bubbleDrawerMenu)
                .addShowCase(bubbleMessages)
                .addShowCase(bubbleDoneTour)

                .show()
        }

    }

}
