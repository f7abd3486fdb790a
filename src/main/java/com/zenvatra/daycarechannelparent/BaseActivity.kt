/*
 * Provides an abstract activity base on which screens run an RxFeedback state machine of their own
 * State and Event types. It also hosts the shared navigation drawer, toolbar, swipe refresh and
 * dialog UI. On each resume it builds a new subscription set: network reachability toggles the
 * offline icon, and SyncDataManager state drives the refresh spinner, error dialogs and routing to
 * settings. The subclass's system comes from onCreateSystem, usually through createSystem.
 * Feedbacks run only between onResume and onPause, because onPause disposes them all. The last
 * state stored by saveState seeds the system rebuilt on the next resume.
 */
package com.zenvatra.daycarechannelparent

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.Models.DrawerViewModel
import com.zenvatra.daycarechannelparent.Models.api.ErrorModel
import com.zenvatra.daycarechannelparent.Settings.SettingsActivity
import com.zenvatra.daycarechannelparent.SyncManager.SyncDataManager
import com.zenvatra.daycarechannelparent.SyncManager.SyncEvent
import com.zenvatra.daycarechannelparent.SyncManager.SyncState
import com.zenvatra.daycarechannelparent.SyncManager.showSwipeRefreshIcon
import com.zenvatra.daycarechannelparent.SyncManager.loadErrorDialog
import com.zenvatra.daycarechannelparent.SyncManager.loadChildrenErrorDialog
import com.zenvatra.daycarechannelparent.Utils.ErrorAction
import com.zenvatra.daycarechannelparent.Utils.FragmentListener
import com.zenvatra.daycarechannelparent.Utils.LoggerUtil
import com.zenvatra.daycarechannelparent.Utils.PreferenceHelper
import com.zenvatra.daycarechannelparent.Utils.ViewUtilities
import com.zenvatra.daycarechannelparent.Utils.attachFeedbacks
import com.zenvatra.daycarechannelparent.Utils.crashLog
import com.zenvatra.daycarechannelparent.Utils.refreshed
import com.zenvatra.daycarechannelparent.Utils.collectNotNull
import com.zenvatra.daycarechannelparent.Utils.networkreceivers.RxReceivers
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rx.replayingShare

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

import kotlinx.android.synthetic.main.activity_main.*

import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext
import org.notests.rxfeedback.Observables
import org.notests.rxfeedback.bind
import org.notests.rxfeedback.react
import org.notests.rxfeedback.system

abstract class BaseActivity<State, Event> : AppCompatActivity(), FragmentListener<(ObservableSchedulerContext<State>) -> Observable<Event>> {

    /**
     * True only between onResume and onPause; showErrorEffect checks it so dialogs are not shown
     * while the activity is in the background.
     */
    var isActivityVisible: Boolean = false
    /**
     * Replaced on every onResume, so onAttachFeedbacks must not be called before the first resume
     * assigns it.
     */
    lateinit var stateSystem: ObservableSchedulerContext<State>
    /**
     * A PublishSubject replays nothing, so events sent before bindEventsSubject's feedback is
     * subscribed are dropped.
     */
    val eventsSubject: PublishSubject<Event> = PublishSubject.create()
    lateinit var toggle: ActionBarDrawerToggle
    /**
     * Keeps drawerSetupToggle from installing the toolbar navigation listener twice while the back
     * icon stays enabled.
     */
    private var mToolBarNavigationListenerIsRegistered = false
    /**
     * Reassigned in onResume because a CompositeDisposable that has been disposed disposes
     * anything added to it at once.
     */
    private var compositeDisposable = CompositeDisposable()
    /**
     * Written by the saveState feedback and read by createSystem, which lets a screen resume from
     * its last state instead of its initial one.
     */
    var savedState: State? = null
    var drawerAdapter = DrawerAdapter()


    
    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Each created instance overwrites this app-wide reference.
        DaycareApplication.baseActivity = this
        setSupportActionBar(customToolbar)
        swipeContainer.setColorSchemeColors(
            ContextCompat.getColor(this, R.color.colorSchemeFirst),
            ContextCompat.getColor(this, R.color.colorPrimary),
            ContextCompat.getColor(this, R.color.colorPrimaryDark)
        )
        // Ties the drawer to the toolbar's hamburger icon; drawerSetupToggle later swaps that icon
        // for an up arrow.
        toggle = object : ActionBarDrawerToggle(
            this,
            activity_main,
            customToolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        ) {
            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
                invalidateOptionsMenu() // creates call to onPrepareOptionsMenu()
            }
            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                activity_main.openDrawer(drawerView)
            }
        }

        
        ibNet.setOnClickListener {
            showNetDialog()
        }
        activity_main.addDrawerListener(toggle)

        // If rvDrawer is absent or setup throws, the exception is printed and drawerAdapter keeps
        // its default instance, so updateDrawerList still has an adapter to call.
        try {
            if (rvDrawer != null) {
                drawerAdapter = DrawerAdapter()
                rvDrawer.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)
                rvDrawer.adapter = drawerAdapter
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }
    
    override fun onResume() {
        super.onResume()

        isActivityVisible = true
        // A new set is needed because onPause disposed the previous one.
        compositeDisposable = CompositeDisposable()
        var disposable = RxReceivers.reachability(this).subscribe { available ->
            if (available) {
                ViewUtilities.hide(ibNet)
            }else{
                ViewUtilities.show(ibNet)
            }
        }
        disposable.addTo(compositeDisposable)

        // distinctUntilChanged updates the spinner only when the flag flips, not on every sync
        // state emission.
        disposable = SyncDataManager.stateSystem.source.map { state ->
            state.showSwipeRefreshIcon
        }.distinctUntilChanged().subscribe { shouldRefresh ->
            swipeContainer.isRefreshing = shouldRefresh
        }

        disposable.addTo(compositeDisposable)

        // Rebuilt on each resume; createSystem starts it from savedState when a previous run
        // recorded one.
        stateSystem = onCreateSystem()
        // Keeps the system running even when no feedback is attached yet.
        disposable = stateSystem.source.subscribe()
        disposable.addTo(compositeDisposable)
        // A pull-to-refresh gesture always refreshes the shared sync data, whichever screen is
        // showing.
        disposable = swipeContainer.refreshed().subscribe { SyncDataManager.refresh() }
        disposable.addTo(compositeDisposable)

        // Attaches the dialog and route feedbacks to the shared sync system for this resumed
        // period only.
        SyncDataManager.onAttachFeedbacks(dashboardErrorDialog(),childrenErrorDialog(),bindSyncRoutes())
            .addTo(compositeDisposable)
    }
    
    override fun onPause() {
        super.onPause()
        isActivityVisible = false
        compositeDisposable.dispose()
    }
    /**
     * The count is read once, and each popBackStack call queues an asynchronous pop, so every
     * entry present at call time is removed after the queued pops run.
     */
    fun popAllFragment(){
        for (i in 0 until supportFragmentManager.backStackEntryCount) {
            supportFragmentManager.popBackStack()
        }
    }
    /**
     * Pops synchronously, so the fragment manager's state is already updated when this returns.
     */
    fun popLastFragment(){
        supportFragmentManager.popBackStackImmediate()
    }
    /**
     * Replaces whatever fragment is in frameId; the back stack entry is recorded under
     * backStackName only when addToBackStack is true.
     */
    fun  pushFragment(fragment: Fragment, frameId:Int, fragmentTag:String, addToBackStack: Boolean = true, backStackName:String=""){
        supportFragmentManager.beginTransaction().apply {
            if (addToBackStack){
                replace(frameId, fragment, fragmentTag).addToBackStack(backStackName)

            }else
                replace(frameId, fragment, fragmentTag)
        }.commit()
    }
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Matches the indicator to the drawer's open or closed state once the view hierarchy has
        // been restored.
        toggle.syncState()
    }
    
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return false
    }
    
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action bar home/up action should open or close the drawer.
        // ActionBarDrawerToggle will take care of this
        if (toggle.onOptionsItemSelected(item)) {
            return true
        }

        // Handle your other action bar items.
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // An open drawer takes the back press, so the screen stays the same.
        if (activity_main.isDrawerOpen(GravityCompat.START)) {
            activity_main.closeDrawer(GravityCompat.START)
        } else {
                super.onBackPressed()

        }
    }

    override fun onNavigateUp(): Boolean {
        finish()
        return true
    }

    fun updateDrawerList(drawerViewModels: List<DrawerViewModel>) {
        drawerAdapter.update(drawerViewModels)
    }

    fun enableSendButton(isEnable: Boolean) {
        sendButton.isEnabled = isEnable
    }

    fun showSendButton(showOrHide: Int) {
        sendButton.visibility = showOrHide
    }

   
    /**
     * True locks the drawer closed and shows an up arrow whose click acts as back; false restores
     * the hamburger, unlocks the drawer and removes the listener. Clearing the flag lets the next
     * true call register the listener again.
     */
    fun drawerSetupToggle(enableBackDrawerIcon: Boolean) {
        if (enableBackDrawerIcon)
        {
            activity_main.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            toggle.isDrawerIndicatorEnabled = false
            if (supportActionBar != null) {
                setBackButtonVisible(true)
            }
            if(!mToolBarNavigationListenerIsRegistered) {
                toggle.setToolbarNavigationClickListener { onBackPressed() }
                mToolBarNavigationListenerIsRegistered = true

            }
        } else {
            if (supportActionBar != null) {
                setBackButtonVisible(false)
                toggle.syncState()
            }
            toggle.isDrawerIndicatorEnabled = true
            activity_main.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            toggle.syncState()
            toggle.setToolbarNavigationClickListener(null)
            mToolBarNavigationListenerIsRegistered = false
        }
    }

    
    /**
     * Assigned after creation, the local dialog is still reachable from the OK click lambda.
     * Because the dialog cannot be cancelled, OK is the only way to close it.
     */
    private fun showNetDialog() {
        var errorAlertDialog: AlertDialog? = null
        val builder = AlertDialog.Builder(this)
        val inflater = this.layoutInflater
        val dialogView = inflater.inflate(R.layout.popup_alert_dialog, null)

        val dialogTopBorder = dialogView.findViewById<View>(R.id.alertDialogTopBorder)
        val dialogTitle = dialogView.findViewById<TextView>(R.id.alertDialogText)
        val posButton = dialogView.findViewById<Button>(R.id.alertDialogPositiveButton)
        val negButton = dialogView.findViewById<Button>(R.id.alertDialogNegativeButton)
        val neuButton = dialogView.findViewById<Button>(R.id.alertDialogNeutralButton)

        builder.setCancelable(false)
        builder.setView(dialogView)
        dialogTopBorder.setBackgroundColor(ContextCompat.getColor(this, R.color.alertDialogButtonDanger))
        posButton.setBackgroundColor(ContextCompat.getColor(this, R.color.alertDialogButtonDanger))

        neuButton.visibility = View.GONE
        negButton.visibility = View.GONE
        dialogTitle.text = getString(R.string.no_net_error_message)
        posButton.text = getString(android.R.string.ok)
        posButton.setOnClickListener { errorAlertDialog?.dismiss() }
        errorAlertDialog = builder.create()
        errorAlertDialog?.show()
    }

    /**
     * Whenever loadErrorDialog yields an error model for the sync state, the dialog is shown. Any
     * button choice maps to ClickedOkDialog. A failure in the dialog stream is logged and turned
     * into Navigated, so the feedback emits an event rather than an error.
     */
    private fun dashboardErrorDialog(): (ObservableSchedulerContext<SyncState>) -> Observable<SyncEvent> {
        return react({ state ->
            state.loadErrorDialog()
        }, { error ->
            showErrorEffect(error).map<SyncEvent> { action ->
                when (action) {
                    is ErrorAction.CancelAction,
                    is ErrorAction.ForceReset,
                    is ErrorAction.RouteAction -> {
                        SyncEvent.ClickedOkDialog
                    }
                }
            }.doOnError { err ->
                LoggerUtil.crashLog("ErrorDialog", err)
            }.onErrorReturn { SyncEvent.Navigated }
        })
    }

    /**
     * Works like dashboardErrorDialog, but the query is loadChildrenErrorDialog, so the children
     * loading error has its own dialog loop.
     */
    private fun childrenErrorDialog(): (ObservableSchedulerContext<SyncState>) -> Observable<SyncEvent> {
        return react({ state ->
            state.loadChildrenErrorDialog()
        }, { error ->
            showErrorEffect(error).map<SyncEvent> { action ->
                when (action) {
                    is ErrorAction.CancelAction,
                    is ErrorAction.ForceReset,
                    is ErrorAction.RouteAction -> {
                        SyncEvent.ClickedOkDialog
                    }
                }
            }.doOnError { err ->
                LoggerUtil.crashLog("ErrorDialog", err)
            }.onErrorReturn { SyncEvent.Navigated }
        })
    }

    /**
     * Produces no events and only navigates. Thanks to distinctUntilChanged, the same route
     * emitted twice in a row navigates once, and Settings fires again only after a different value
     * comes between.
     */
    private fun bindSyncRoutes(): (ObservableSchedulerContext<SyncState>) -> Observable<SyncEvent> {
        return bind { stateDriver ->
            Bindings.safe(
                listOf(
                    stateDriver.source.map { it.route }.collectNotNull().distinctUntilChanged().subscribe { route ->
                        gotoRoute(route)
                    }
                ),
                emptyList()
            )
        }
    }

    // The settings route marks the device inactive and opens the settings screen.
    private fun gotoRoute(route: SyncState.Route) {
        if (route == SyncState.Route.Settings) {
            SyncDataManager.resetRoute()
            PreferenceHelper.defaultPrefs(DaycareApplication.context).edit()
                .putBoolean("com.zenvatra.daycarechannelparent.services.device_active", false).apply()
            // The settings screen starts 200 ms after the route is handled.
            Handler().postDelayed({
                startActivity(Intent(this, SettingsActivity::class.java))
            }, 200L)
        }
    }

    /**
     * Called on every onResume; implementations normally return createSystem with their reducer
     * and feedbacks.
     */
    abstract fun onCreateSystem(): ObservableSchedulerContext<State>

    /**
     * init receives the restored state, or null on a fresh start, before the system is built. The
     * reducer runs on the main thread. replayingShare lets every subscriber share one running
     * system, and a late subscriber gets the latest state at once.
     */
    fun createSystem(
        initialState: State,
        init: (State?) -> Unit,
        eventReducer: (State, Event) -> State,
        vararg feedbacks: (ObservableSchedulerContext<State>) -> Observable<Event>
    ): ObservableSchedulerContext<State> {
        val restoredState = savedState
        init(restoredState)
        val source = Observables.system(
            restoredState ?: initialState,
            eventReducer,
            AndroidSchedulers.mainThread(),
            *feedbacks
        ).doOnError { crashLog("createSystemException", it) }
            .replayingShare()
        return ObservableSchedulerContext(source, AndroidSchedulers.mainThread())
    }

    private fun inTransaction(fragmentManager: FragmentManager, func: FragmentTransaction.() -> FragmentTransaction) {
        fragmentManager.beginTransaction().func().commit()
    }

    /**
     * errorModel.actions must hold at least one entry, and only the first two are used. For
     * example, actions of types "cancel" and "openPage" make the positive button emit CancelAction
     * and the negative button emit RouteAction with actions[1].value.
     */
    fun showErrorEffect(errorModel: ErrorModel): Observable<ErrorAction> {
        // Emits exactly one ErrorAction for the first button clicked, then completes; disposing
        // the subscription dismisses the dialog.
        return Observable.create { emitter ->
            var errorAlertDialog: AlertDialog? = null
            val builder = AlertDialog.Builder(this@BaseActivity)
            val inflater = this@BaseActivity.layoutInflater
            val dialogView = inflater.inflate(R.layout.popup_alert_dialog, null)

            val dialogTopBorder = dialogView.findViewById<View>(R.id.alertDialogTopBorder)
            val dialogTitle = dialogView.findViewById<TextView>(R.id.alertDialogText)
            val posButton = dialogView.findViewById<Button>(R.id.alertDialogPositiveButton)
            val negButton = dialogView.findViewById<Button>(R.id.alertDialogNegativeButton)
            val neuButton = dialogView.findViewById<Button>(R.id.alertDialogNeutralButton)

            builder.setCancelable(false)
            builder.setView(dialogView)

            dialogTopBorder.setBackgroundColor(ContextCompat.getColor(this@BaseActivity, R.color.alertDialogButtonDanger))
            dialogTitle.text = errorModel.message

            // The first action always labels the positive button.
            posButton.text = errorModel.actions[0].title

            posButton.setBackgroundColor(ContextCompat.getColor(this@BaseActivity, R.color.alertDialogButtonDanger))
            posButton.setOnClickListener {
                when (errorModel.actions[0].type) {
                    "forceRegister" -> {
                        emitter.onNext(ErrorAction.ForceReset)
                    }
                    "cancel" -> {
                        emitter.onNext(ErrorAction.CancelAction)
                    }
                    else -> {
                        emitter.onNext(ErrorAction.RouteAction(errorModel.actions[0].value))
                    }
                }
                errorAlertDialog?.dismiss()
                emitter.onComplete()
            }

            ViewUtilities.hide(neuButton)
            // A single action shows one button; with two or more, the second action labels the
            // negative button.
            if (errorModel.actions.size == 1) {
                ViewUtilities.hide(negButton)
            } else {
                ViewUtilities.show(negButton)
                negButton.text = errorModel.actions[1].title
                negButton.setOnClickListener {
                    when (errorModel.actions[1].type) {
                        "forceRegister" -> {
                            emitter.onNext(ErrorAction.ForceReset)
                        }
                        "cancel" -> {
                            emitter.onNext(ErrorAction.CancelAction)
                        }
                        else -> {
                            emitter.onNext(ErrorAction.RouteAction(errorModel.actions[1].value))
                        }
                    }
                    errorAlertDialog?.dismiss()
                    emitter.onComplete()
                }
            }

            errorAlertDialog?.setOnCancelListener {
                errorAlertDialog?.dismiss()
                emitter.onComplete()
            }

            // Created after the click lambdas are set, which read this variable only when a button
            // is clicked, by which time it is assigned.
            errorAlertDialog = builder.create()

            // When the activity is hidden the dialog is never shown, so nothing is emitted until
            // the subscription is disposed.
            if (isActivityVisible)
                errorAlertDialog?.show()

            emitter.setCancellable { errorAlertDialog?.dismiss() }
        }
    }


    /**
     * Feeds no events back; it only mirrors the shared sync state's refresh flag on the spinner
     * while the feedback is attached.
     */
    fun bindSyncManager(): (ObservableSchedulerContext<State>) -> Observable<Event> {
        return bind { _ ->
            val subscriptions = listOf(
                SyncDataManager.stateSystem.source.map { state ->
                    state.showSwipeRefreshIcon
                }.distinctUntilChanged().subscribe { shouldRefresh ->
                    swipeContainer.isRefreshing = shouldRefresh
                }
            )
            Bindings(subscriptions, emptyList<Observable<Event>>())
        }
    }

    /**
     * Moves every value pushed into eventsSubject into the system's event stream.
     */
    fun bindEventsSubject(): (ObservableSchedulerContext<State>) -> Observable<Event> {
        return bind { _ ->
            Bindings(emptyList(), listOf(eventsSubject))
        }
    }

    /**
     * Each new state is copied into savedState, which the next createSystem call starts from.
     */
    fun saveState(): (ObservableSchedulerContext<State>) -> Observable<Event> {
        return bind { state ->
            val subscriptions = listOf(
                state.source.subscribe { savedState = it }
            )
            Bindings(subscriptions, emptyList<Observable<Event>>())
        }
    }

    /**
     * Uses stateSystem and eventsSubject as they stand at call time, so feedbacks attached before
     * a resume are bound to the system that the resume later replaces.
     */
    override fun onAttachFeedbacks(vararg feedbacks: (ObservableSchedulerContext<State>) -> Observable<Event>): Disposable {
        return attachFeedbacks(stateSystem, eventsSubject, *feedbacks)
    }

    /**
     * Turning the container off also stops the pull gesture from firing refreshed.
     */
    fun hideSwipeContainer() {
        swipeContainer.isRefreshing = false
        swipeContainer.isEnabled = false
    }

    /**
     * Sets the up arrow and the home button together from the same flag.
     */
    fun setBackButtonVisible(visibility: Boolean) {
        supportActionBar?.setDisplayHomeAsUpEnabled(visibility)
        supportActionBar?.setHomeButtonEnabled(visibility)
        supportActionBar?.setDisplayShowHomeEnabled(visibility)
    }

    /**
     * toggleIcon is a View visibility constant, applied to both icons.
     */
    fun hideTopIcons(toggleIcon:Int){
        ibNotifications.visibility=toggleIcon
        ibMessages.visibility=toggleIcon
    }

    fun hideBottomSheet(visibility: Int){
        attendanceBottomSheet.visibility=visibility
        // Once the sheet is gone, the refresh container gets new full-size layout params with the
        // scrolling behaviour, so it sits under the app bar and fills the space. Other visibility
        // values leave its layout params as they are.
        if (visibility== View.GONE) {
            val params = CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.MATCH_PARENT)
            params.behavior = AppBarLayout.ScrollingViewBehavior()
            swipeContainer.layoutParams = params
            swipeContainer.setPadding(0, 0, 0, 0)
            swipeContainer.requestLayout()
        }
    }

    fun showDoneButton(visibility: Int){
        doneButton.visibility=visibility
    }
}
