/*
 * Shows a parent's profile screen whose state lives in an RxFeedback loop owned by the host
 * activity. onAttach captures that activity as a FragmentListener. Each onResume hands it the
 * bindUI feedback, and onPause disposes whatever it returned. bindUI maps ParentState fields onto
 * the views and turns tab switches and button taps into ParentEvents. A selected tab swaps a child
 * fragment into fragmentsContainer.
 */
package com.zenvatra.daycarechannelparent.ParentProfile.Fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.BaseFragment
import com.zenvatra.daycarechannelparent.Models.UserDto
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ParentEvent
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ParentState
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.getParent
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.getSelectedTab
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.isEditButtonVisible
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.isEditingEnabled
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.isFabPinVisible
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.FragmentListener
import com.zenvatra.daycarechannelparent.Utils.ImageUtilities
import com.zenvatra.daycarechannelparent.Utils.ViewUtilities
import com.zenvatra.daycarechannelparent.Utils.tabChanged
import com.zenvatra.daycarechannelparent.Utils.watchClicks
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.io.File
import kotlinx.android.synthetic.main.fragment_profile.*
import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext
import org.notests.rxfeedback.bind

class ProfileFragment : BaseFragment() {

    /**
     * The feedback function type matches what bindUI produces, so the activity can plug it
     * straight into its state loop.
     */
    private var listener: FragmentListener<(ObservableSchedulerContext<ParentState>) -> Observable<ParentEvent>>? =
        null

    private val disposables = mutableListOf<Disposable>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the raw interface can be tested at runtime, so the function type argument in the
        // cast below is not verified.
        if (context is FragmentListener<*>) {
            listener =
                context as FragmentListener<(ObservableSchedulerContext<ParentState>) -> Observable<ParentEvent>>
        } else {
            throw RuntimeException("Activity must implement FragmentListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_profile, container, false)
    }


    /**
     * Each field passes through distinctUntilChanged, so a view updates only when its own field
     * changes. For example, re-emitting the same selected tab does not replace the tab fragment
     * again. The synthetic view references need the inflated layout, which exists by the time
     * onResume attaches this feedback.
     */
    val bindUI = bind<ParentState, ParentEvent> { state ->

        val subscriptions = listOf(
            state.source.map { it.isFabPinVisible }
                .distinctUntilChanged()
                .subscribe { fabPin.visibility = if (it) View.VISIBLE else View.GONE },
            state.source.map { it.isEditButtonVisible }
                .distinctUntilChanged()
                .subscribe { fabEdit.visibility = if (it) View.VISIBLE else View.GONE },
            state.source.map { it.isEditingEnabled }
                .distinctUntilChanged()
                .subscribe { setEditingChanges(it) },
            state.source.map { it.getParent }
                .distinctUntilChanged()
                .subscribe { setParent(it.value) },
            state.source.map { it.getSelectedTab }
                .distinctUntilChanged()
                .subscribe { pushTabFragment(it) }
        )

        val events = listOf(
            tabLayout.tabChanged().map { ParentEvent.TabChanged(it) },
            fabEdit.watchClicks { ParentEvent.ClickedGlobalEdit },
            fabPin.watchClicks { ParentEvent.ClickedGetPin },
            ibEdit.watchClicks { ParentEvent.OpenedParentImageChange }
        )

        // Pairs the view-updating subscriptions with the event streams that feed back into the
        // state loop.
        Bindings(subscriptions, events)
    }

    /**
     * replace keeps at most one tab fragment in fragmentsContainer. Tab fragments are children of
     * this fragment, so they go away with it.
     */
    private fun pushFragment(fragment: BaseFragment, tag: String) {
        val trans = childFragmentManager.beginTransaction()
        trans.replace(R.id.fragmentsContainer, fragment, tag)
        trans.commit()
    }

    private fun pushTabFragment(tab: ParentState.Tab) {
        // Tab ordinal must equal the tab's position in tabLayout; selecting here keeps the strip
        // in step when the state changes tab without a tap, and an out-of-range ordinal selects
        // nothing. Tab values not listed below leave the container unchanged.
        tabLayout.getTabAt(tab.ordinal)?.select()
        when (tab) {
            ParentState.Tab.PersonalInfo ->
                pushFragment(PersonalInfoFragment(), "tag_personal_info")
            ParentState.Tab.MyChildren ->
                pushFragment(MyChildrenFragment(), "tag_children")
            ParentState.Tab.OtherContacts ->
                pushFragment(OtherContactsFragment(), "tag_other_contacts")
            else -> {}
        }
    }

    private fun setEditingChanges(enabled: Boolean) {
        // The global edit button is disabled while editing is on. The placeholder and the photo
        // edit button show only in edit mode.
        fabEdit.isEnabled = !enabled

        if (enabled) {
            ViewUtilities.show(placeHolder)
            ViewUtilities.show(ibEdit)
        } else {
            ViewUtilities.hide(placeHolder)
            ViewUtilities.hide(ibEdit)
        }
    }

    private fun setParent(parent: UserDto) {
        tvParentName.text = parent.name
        // A local photo path takes priority over the remote link. A null or empty path loads the
        // link as a thumbnail, passing alias to the loader.
        if (parent.localPath.isNullOrEmpty()) {
            ImageUtilities.loadImageFromUrl(
                DaycareApplication.context,
                parentImageView,
                parent.link,
                ImageUtilities.ImageSize.THUMBNAIL,
                parent.alias
            )
        } else {
            // The null assertion holds because the null or empty case took the other branch.
            val file = File(parent.localPath!!)

            ImageUtilities.loadImageFromFile(
                DaycareApplication.context,
                parentImageView,
                file,
                ImageUtilities.ImageSize.THUMBNAIL,
                ImageUtilities.ImagePlaceholder.IMAGE_HOLDER
            )
        }
    }

    override fun onResume() {
        super.onResume()
        listener?.onFragmentResumed("tag_profile")
        // A fresh binding is attached on every resume, and its Disposable is kept so onPause can
        // end it.
        val disp = listener?.onAttachFeedbacks(bindUI)
        disp?.let { disposables.add(it) }
    }

    override fun onPause() {
        super.onPause()
        // Disposing on pause means the UI feedback runs only while the fragment is resumed.
        // Clearing stops the list from growing and avoids disposing the same binding twice.
        disposables.forEach { it.dispose() }
        disposables.clear()
    }
}
