/*
 * Runs the parent profile screen as an RxFeedback state machine: onCreateSystem joins an initial
 * ParentState, the reducer and a set of feedback loops that load Room data, save parent, contact
 * and child changes, and drive the pin and share dialogs. Back presses and fragment resumes enter
 * as events through eventsSubject, and routes read from each state are turned into fragment
 * navigation by gotoRoute. An ImagePicker route opens FishBun under a request code, and
 * onActivityResult sends the picked file to a per-code runnable.
 */
package com.zenvatra.daycarechannelparent.ParentProfile

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.zenvatra.daycarechannelparent.BaseActivity
import com.zenvatra.daycarechannelparent.Manager.RoomManager
import com.zenvatra.daycarechannelparent.ParentProfile.Fragments.EditContactFragment
import com.zenvatra.daycarechannelparent.ParentProfile.Fragments.ProfileFragment
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ParentEvent
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ParentEventReducer
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ParentState
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ParentState.Route
import com.zenvatra.daycarechannelparent.ParentProfile.adapters.ImageAdapter
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ChildEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ContactEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.UserEntity
import com.zenvatra.daycarechannelparent.Utils.CommonUtilities
import com.zenvatra.daycarechannelparent.Utils.collectNotNull
import com.sangcomz.fishbun.FishBun

import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers

import java.io.File

import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext
import org.notests.rxfeedback.bind
import org.notests.rxfeedback.react
import io.reactivex.Observable

// Feedback loop passed from the profile fragments to the hosting activity
typealias Transition = (ObservableSchedulerContext<ParentState>) -> Observable<ParentEvent>

class ParentsProfileActivity : BaseActivity<ParentState, ParentEvent>() {

    // Request code of the most recent ImagePicker route, stored before the picker opens and
    // matched against the branches of onActivityResult.
    @JvmField
    var requestCode: Int = -1

    // Reads the route from every state and hands non-null routes to gotoRoute; its event list is
    // empty, so this binding only renders and never feeds events back.
    private fun bindRoutes() = bind<ParentState, ParentEvent> {
        val items = it.source.map { it.route }
        Bindings(
                listOf(items.collectNotNull().subscribe { gotoRoute(it) }),
                listOf()
        )
    }


    private fun bindUI() = bind<ParentState, ParentEvent>(ActivityBindings(this))

    override fun onCreateSystem(): ObservableSchedulerContext<ParentState> =
            createSystem(
                    ParentState(),
                    ResetStateAction, ParentEventReducer::reduce,
                    bindUI(),
                    bindRoutes(),
                    bindEventsSubject(),
                    saveState(),
                    getPinFeedback(),
                    showPinDialog(),
                    showShareDialog(),


                    updateParentData(),
                    updateContactData(),
                    updateChildImage(),

                    populatingData()
            )

    // The query value itself is ignored: once PopulatingDataQuery yields data, the effect loads
    // the user, children and contacts from Room. Errors are printed and replaced by
    // PopulatedDataFallback, so the feedback stream keeps running instead of terminating.
    private fun populatingData() =
        react<ParentState, ParentState.ParentData, ParentEvent>(PopulatingDataQuery, {

            // Each repository result is turned into an Observable so the three can go through
            // combineLatest.
            val user = RoomManager.userRepository.getUser().toObservable()
            val children = RoomManager.childRepository.getAll().toObservable()
            val contacts = RoomManager.contactRepository.getAll().toObservable()
            // combineLatest waits until all three sources have emitted, then emits again whenever
            // any one of them changes, so every emission carries the latest user, children and
            // contacts.
            Observables.combineLatest(user, children, contacts, ::createProfileData)
                    .subscribeOn(Schedulers.io())
                    .map(PopulatedDataMapper)
                    .doOnError {
                        it.printStackTrace()
                    }
                    .onErrorReturn(PopulatedDataFallback)
        })

    // Converts the Room entities to DTOs, keeping the order of the children and contacts lists.
    internal fun createProfileData(user: UserEntity, children: List<ChildEntity>, contacts: List<ContactEntity>): ParentState.ParentData =
            ParentState.ParentData(user.toUserDto(), children.map { it.toChildDto() }, contacts.map { it.toContactDto() })


    // Performs the navigation chosen by the reducer; the routes here only change fragments or open
    // the picker and send no events back themselves.
    internal fun gotoRoute(route: Route) {
        when(route) {
            Route.Back -> {
                // Calls the superclass directly because this class's own onBackPressed only emits
                // ClickedBack, which would go round the loop again instead of leaving the screen.
                super.onBackPressed()
            }
            Route.PersonalInfo -> popAllFragment()
            Route.EditContacts -> pushFragment(EditContactFragment(), com.zenvatra.dckidling.R.id.mainContainer, TAG_EDIT_CONTACT, true)
            is Route.ImagePicker -> {
                // The code is saved first so the result can be told apart later, e.g.
                // PARENT_REQUEST_CODE 1 ends in the ParentImageRunnable branch.
                requestCode = route.requestCode
                openImagePicker(requestCode)
            }
            is Route.Countries -> pushFragment(ProfileCountrySelectFragment(), com.zenvatra.dckidling.R.id.mainContainer, TAG_COUNTRY_SELECTION, true)
            is Route.Mobile -> popLastFragment()
            // The Child route causes no navigation in this activity.
            Route.Child -> {}
        }
    }

    // Each react pairs a state query with a handler object that holds this activity; when the
    // query yields a value, the handler's returned observable supplies the next events.
    private fun updateContactData() = react(ContactSaveDataQuery, UpdateContactDataHandler(this))

    private fun updateChildImage() = react(ChildImageQuery, UpdateChildImageHandler(this))

    private fun updateParentData() = react(ParentSaveDataQuery, UpdateParentDataHandler(this))


    private fun getPinFeedback() = react(PinStateQuery, ContactPinRequest(this))

    private fun showPinDialog() = react(ShowPinDialogQuery, PinDialogEventSource(this))

    private fun showShareDialog() = react(ShowShareDialogQuery, ShareDialogEventSource(this))

    // Configures the picker for exactly one image (minimum and maximum both 1) with the camera
    // enabled; the selection comes back through onActivityResult under the given request code.
    private fun openImagePicker(requestCode: Int) {
        FishBun.with(this)
                .setImageAdapter(ImageAdapter())
                .setIsUseDetailView(false)
                .setMaxCount(1)
                .setMinCount(1)
                .setPickerSpanCount(3)
                .setActionBarColor(ContextCompat.getColor(this, R.color.colorPrimary),
                        ContextCompat.getColor(this, R.color.colorPrimaryDark), false)
                .setActionBarTitleColor(ContextCompat.getColor(this, R.color.colorWhite))
                .setAlbumSpanCount(1, 1)
                .setButtonInAlbumActivity(true)
                .setCamera(true)
                .setReachLimitAutomaticClose(false)
                .setAllViewTitle(getString(R.string.all))
                .setActionBarTitle(getString(R.string.library))
                .textOnImagesSelectionLimitReached(getString(R.string.limit_reached))
                .textOnNothingSelected(getString(R.string.nothing_selected))
                .setSelectCircleStrokeColor(Color.BLACK)
                .isStartInAllView(false)
                .setRequestCode(requestCode)
                .startAlbum()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(findViewById<Toolbar>(R.id.customToolbar))

        // ProfileFragment is pushed into mainContainer as the first screen once the toolbar has
        // been installed as the action bar.
        pushFragment(ProfileFragment(), com.zenvatra.dckidling.R.id.mainContainer, TAG_PROFILE, false)
    }

    internal fun setActionBarTitle() {
        supportActionBar?.title = resources.getString(R.string.screen_profile)
    }

    // All three branches do the same work: when the result is OK with data, the first Uri from the
    // "intent_path" list is turned into a file path, a null path is skipped, and a runnable with
    // the file, this activity and the intent is posted 200 ms later. Request codes that match no
    // branch are ignored.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when(requestCode) {
            PARENT_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK && data != null) {

                    val realPath = CommonUtilities.getRealPathFromURI(data.getParcelableArrayListExtra<Uri>("intent_path")?.get(0))

                    realPath?.let { path ->

                        val file = File(path)

                        Handler(Looper.getMainLooper()).postDelayed(ParentImageRunnable(file, this, data), 200)

                    }
                }
            }
            
            OTHER_CONTACT_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK && data != null) {

                    val realPath = CommonUtilities.getRealPathFromURI(data.getParcelableArrayListExtra<Uri>("intent_path")?.get(0))

                    realPath?.let { path ->

                        val file = File(path)

                        // The no-argument Handler binds to the current thread's looper, which is
                        // the main thread here because onActivityResult runs there.
                        Handler().postDelayed(ContactImageRunnable(file, this, data), 200)

                    }
                }
            }

            CHILD_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK && data != null) {

                    val realPath = CommonUtilities.getRealPathFromURI(data.getParcelableArrayListExtra<Uri>("intent_path")?.get(0))

                    realPath?.let { path ->

                        val file = File(path)

                        Handler(Looper.getMainLooper()).postDelayed(ChildImageRunnable(file, this, data), 200)

                    }
                }
            }
        }
    }

    // Back presses do not pop anything directly; the event enters the feedback loop, and the
    // actual back navigation happens only when gotoRoute receives Route.Back.
    override fun onBackPressed() {
        eventsSubject.onNext(ParentEvent.ClickedBack)
    }

    // Reports the fragment now on screen, so the state knows which screen is current.
    override fun onFragmentResumed(fragmentTag: String) {
        eventsSubject.onNext(ParentEvent.Navigated(fragmentTag))
    }

    // Request codes 1 to 3 select the branch of onActivityResult; the TAG values name fragments
    // for pushFragment and for Navigated events.
    companion object {
        const val CHILD_REQUEST_CODE = 3
        const val OTHER_CONTACT_REQUEST_CODE = 2
        const val PARENT_REQUEST_CODE = 1
        const val TAG_CHILD = "tag_child"
        const val TAG_CHILDREN = "tag_children"
        const val TAG_COUNTRY_SELECTION = "fragment_country_selection"
        const val TAG_EDIT_CONTACT = "tag_edit_contact"
        const val TAG_OTHER_CONTACTS = "tag_other_contacts"
        const val TAG_PERSONAL_INFO = "tag_personal_info"
        const val TAG_PROFILE = "tag_profile"
    }
}
