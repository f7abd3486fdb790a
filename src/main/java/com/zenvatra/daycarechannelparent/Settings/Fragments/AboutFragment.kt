/*
 * Shows the settings About screen: it renders SettingsState into a web view, text fields and
 * social buttons, and turns button clicks into SettingsEvent values. The hosting activity must
 * implement FragmentListener, since onAttach fails otherwise. In onResume the fragment passes its
 * bindUI feedback to that listener and stores the returned Disposable. onPause disposes it, so the
 * bindings run only while the fragment is resumed.
 */
package com.zenvatra.daycarechannelparent.Settings.Fragments

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient

import com.zenvatra.daycarechannelparent.BaseFragment
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Settings.RxSection.SettingsEvent
import com.zenvatra.daycarechannelparent.Settings.RxSection.SettingsState
import com.zenvatra.daycarechannelparent.Settings.RxSection.getCopyRightsText
import com.zenvatra.daycarechannelparent.Settings.RxSection.getFacebookVisibility
import com.zenvatra.daycarechannelparent.Settings.RxSection.getGetAboutUs
import com.zenvatra.daycarechannelparent.Settings.RxSection.getGetVersionName
import com.zenvatra.daycarechannelparent.Settings.RxSection.getInstaVisibility
import com.zenvatra.daycarechannelparent.Settings.RxSection.getLinkedInVisibility
import com.zenvatra.daycarechannelparent.Settings.RxSection.getSiteVisibility
import com.zenvatra.daycarechannelparent.Settings.RxSection.getSupportVisibility
import com.zenvatra.daycarechannelparent.Settings.RxSection.getTwitterVisibility
import com.zenvatra.daycarechannelparent.Settings.RxSection.getYoutubeVisibility
import com.zenvatra.daycarechannelparent.Utils.FragmentListener
import com.zenvatra.daycarechannelparent.Utils.ViewUtilities
import com.zenvatra.daycarechannelparent.Utils.watchClicks

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.fragment_about.*

import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext
import org.notests.rxfeedback.bind

class AboutFragment : BaseFragment() {

    /**
     * Each resume adds one Disposable from onAttachFeedbacks, and onPause empties the list, so
     * repeated resumes never stack live bindings.
     */
    val disposables = ArrayList<Disposable>()
    /**
     * Null until onAttach. The calls in onResume use ?., so nothing is sent while it is unset.
     */
    var listener: FragmentListener<(ObservableSchedulerContext<SettingsState>) -> Observable<SettingsEvent>>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Type erasure means only the raw FragmentListener type can be checked at runtime, which
        // is why the cast on the next lines is unchecked.
        if (context !is FragmentListener<*>) throw RuntimeException("Activity must implement FragmentListener")
        @Suppress("UNCHECKED_CAST")
        listener = context as FragmentListener<(ObservableSchedulerContext<SettingsState>) -> Observable<SettingsEvent>>
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_about, container, false)


    override fun onPause() {
        super.onPause()
        // Dispose before clearing, so the bindings stop updating views while the fragment is
        // paused.
        disposables.forEach { it.dispose() }
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        listener?.onFragmentResumed("tag_about")
        // The Disposable is kept only when a listener exists and returns one.
        listener?.onAttachFeedbacks(bindUI)?.let { disposables.add(it) }

        // A plain WebViewClient keeps pages opened by loadUrl inside this WebView instead of
        // passing navigation to another app.
        wvAbout.webViewClient = WebViewClient()
        // LinkMovementMethod is what makes links in the privacy text respond to taps.
        tvDataPrivacy.movementMethod = LinkMovementMethod.getInstance();
        tvDataPrivacy.setLinksClickable(true)
        tvDataPrivacy.isClickable = true
        ViewUtilities.show(tvDataPrivacy)
    }


    /**
     * Built at construction, but the lambda touches views, so it must only run after onCreateView;
     * it is first handed out from onResume.
     */
    val bindUI = bind<SettingsState, SettingsEvent> {
        val state = it.source

        val subscriptions = listOf(
            state.map { it.getGetAboutUs()}.distinctUntilChanged().subscribe {
                wvAbout.loadUrl(it)
            },

            state.map { it.getCopyRightsText()}.distinctUntilChanged().subscribe {
                tvCopyrights.text = ViewUtilities.loadHtmlText(it)
            }
        ,

            state.map { it.getSiteVisibility()}.distinctUntilChanged().subscribe {
                // The mapped Int goes straight into View.visibility, so each visibility getter
                // must yield a View visibility constant.
                ibSite.visibility = it
            }
        ,

            state.map { it.getFacebookVisibility()}.distinctUntilChanged().subscribe {
                ibFacebook.visibility = it
            }
        ,

            state.map { it.getInstaVisibility()}.distinctUntilChanged().subscribe {
                ibInsta.visibility = it
            }
        ,

            state.map { it.getTwitterVisibility()}.distinctUntilChanged().subscribe {
                ibTwitter.visibility = it
            }
        ,

            state.map { it.getLinkedInVisibility()}.distinctUntilChanged().subscribe {
                ibLinkedIn.visibility = it
            }
        ,

            state.map { it.getYoutubeVisibility()}.distinctUntilChanged().subscribe {
                ibYoutube.visibility = it
            }
        ,

            state.map { it.getSupportVisibility()}.distinctUntilChanged().subscribe {
                ibSupport.visibility = it
            }
        ,

            state.map { it.getGetVersionName()}.distinctUntilChanged().subscribe {
                tvVersion.text = it
            }
        )

        // Each button emits one fixed SettingsEvent per click, whatever the current state.
        val events = listOf(
            ibSite.watchClicks { SettingsEvent.ClickedWebsite },

                    ibFacebook.watchClicks { SettingsEvent.ClickedFacebook },
            ibTwitter.watchClicks { SettingsEvent.ClickedTwitter },
            ibLinkedIn.watchClicks { SettingsEvent.ClickedLinkedIn },
            ibInsta.watchClicks { SettingsEvent.ClickedInsta },
            ibSupport.watchClicks { SettingsEvent.ClickedSupport },
            ibYoutube.watchClicks { SettingsEvent.ClickedYoutube }

        )
        // The state-to-view subscriptions and the click event streams are returned together as the
        // lambda's result.
        Bindings(subscriptions, events)
    }

}
