/*
 * Shows a child's agenda as a read-only HTML form inside a WebView, with a date selector and a
 * horizontal child picker above it. On each resume the fragment sets up the date selector, the
 * empty state, the RecyclerView and the WebView. It then passes its bindUI closure to the host
 * through onAttachFeedbacks and keeps the returned disposable until onPause. The state streams
 * drive the button states, the date text, the child list and the agenda content, and child clicks
 * and previous/next clicks go back out as AgendaEvents. An agenda loads in two steps: first the
 * HTML is loaded as base64 data, and once the page finishes, the form config and saved values are
 * injected as javascript: URLs.
 */
package com.zenvatra.daycarechannelparent.Agenda

import android.content.Context
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvatra.daycarechannelparent.Agenda.RxSection.AgendaEvent
import com.zenvatra.daycarechannelparent.Agenda.RxSection.AgendaState
import com.zenvatra.daycarechannelparent.Agenda.RxSection.ChildDailyFormViewModel
import com.zenvatra.daycarechannelparent.Agenda.RxSection.childrenViewModels
import com.zenvatra.daycarechannelparent.Agenda.RxSection.enablePrevious
import com.zenvatra.daycarechannelparent.Agenda.RxSection.getAgenda
import com.zenvatra.daycarechannelparent.Agenda.RxSection.getDate
import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.BaseFragment
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.ChildViewModel
import com.zenvatra.daycarechannelparent.EmptyState.EmptyState
import com.zenvatra.daycarechannelparent.Messages.Adapters.ChildSelectAdapter
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import com.zenvatra.daycarechannelparent.Utils.FragmentListener
import com.zenvatra.daycarechannelparent.widget.DateSelector
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import org.json.JSONObject
import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext
import org.notests.rxfeedback.bind

class AgendaFragment : BaseFragment() {

    //region fields
    var agendaDateSelector: DailyFormsDateSelectorCard? = null
    var emptyState: EmptyState? = null
    /**
     * Set in onAttach from the hosting context, which supplies the feedback loop that bindUI is
     * attached to.
     */
    var listener: FragmentListener<((ObservableSchedulerContext<AgendaState>) -> Observable<AgendaEvent>)>? = null
    /**
     * Replaced by the date selector's callback in initDate whenever a date is picked.
     */
    var currentDate = DateUtilities.getCalendar()
    /**
     * Holds the bindings made in onResume so onPause can dispose of them, which stops a later
     * resume from stacking a second set of subscriptions.
     */
    val disposables = arrayListOf<Disposable>()
    /**
     * Its click stream becomes ClickedChild events in bindUI, and updateChildrenList refills it
     * from state.
     */
    var childrenAdapter = ChildSelectAdapter()
    //endregion

    //region lifecycle events
    companion object {
        fun newInstance() = AgendaFragment().apply {
            arguments = Bundle()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast is unchecked because the generic argument is erased at runtime, so only
        // FragmentListener itself is verified; any other host throws here.
        listener = if (context is FragmentListener<*>) {
            context as FragmentListener<((ObservableSchedulerContext<AgendaState>) -> Observable<AgendaEvent>)>
        } else {
            throw RuntimeException("Activity must implement FragmentListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_agenda, container, false)
    }

    override fun onPause() {
        super.onPause()

        //region dispose subscriptions
        disposables.forEach {
            it.dispose()
        }
        disposables.clear()
        //endregion
    }

    override fun onResume() {
        super.onResume()

        // loadData runs before the feedbacks are attached so that emptyState and the adapter exist
        // before the first state emission reaches loadAgenda; otherwise the null-safe emptyState
        // calls would silently do nothing.
        initDate()

        loadData()
        listener?.onFragmentResumed("tag_agenda")
        val bindDisposable = listener?.onAttachFeedbacks(bindUI)
        bindDisposable?.let {
            disposables.add(it)
        }
    }
    //endregion

    //region bind UI
    private val bindUI = bind<AgendaState, AgendaEvent> {

        // Bind View to State
        val subscriptions = listOf(
            it.source.map { it.enablePrevious }
                .distinctUntilChanged()
                .subscribe { enablePrev ->
                    requireView().findViewById<DateSelector>(R.id.dateSelector)
                        .modifyPreviousButtonState(enablePrev)
                },
            it.source.map { it.enableNextDate }
                .distinctUntilChanged()
                .subscribe { enableNext ->
                    requireView().findViewById<DateSelector>(R.id.dateSelector)
                        .modifyNextButtonState(enableNext)
                },
            it.source.map { it.getAgenda }
                .distinctUntilChanged()
                .subscribe {
                    loadAgenda(it)
                },
            it.source.map { it.getDate }
                .distinctUntilChanged()
                .subscribe {
                    requireView().findViewById<DateSelector>(R.id.dateSelector)
                        .refresh(it)
                },
            it.source.map { it.childrenViewModels }
                .distinctUntilChanged()
                .subscribe {
                    updateChildrenList(it)
                }
        )

        //bind Events to View
        val events = listOf<Observable<AgendaEvent>>(
            childrenAdapter.clicks().map { AgendaEvent.ClickedChild(it) },
            requireView().findViewById<DateSelector>(R.id.dateSelector)
                .prevClicks {
                    AgendaEvent.ClickedPreviousDate
                },
            requireView().findViewById<DateSelector>(R.id.dateSelector)
                .nextClicks {
                    AgendaEvent.ClickedNextDate
                }
        )

        Bindings(subscriptions, events)
    }

    private fun initDate() {
        // These selector settings are applied again on every resume, before today's date is set.
        requireView().findViewById<DateSelector>(R.id.dateSelector)
            .dateFormat = "EEE, dd MMM yyyy"

        requireView().findViewById<DateSelector>(R.id.dateSelector)
            .step = 7

        requireView().findViewById<DateSelector>(R.id.dateSelector)
            .preferedUppercasingText = true

        requireView().findViewById<DateSelector>(R.id.dateSelector)
            .setDate(DateUtilities.today(), null, null) {
                // Stores the picked date as a calendar in currentDate.
                currentDate = DateUtilities.getCalendar(it)
            }
    }

    fun loadAgenda(agenda: ChildDailyFormViewModel) {
        // A child id of 0 is treated as no agenda: the empty state is shown and the WebView is
        // blanked instead.
        if (agenda.dailyFormAttributeChildId != 0) {
            emptyState?.detach()

            val html = agenda.dailyForm.agendaHTML
            // Base64 keeps characters such as '#' or '%' in the HTML from being read as URL syntax
            // by WebView.loadData.
            val base64html = Base64.encodeToString(html.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
            requireView().findViewById<WebView>(R.id.webView)
                .loadData(base64html, "text/html; charset=UTF-8", "base64")

            // A new client replaces the previous one on every call, so onPageFinished injects the
            // form for the agenda passed most recently.
            requireView().findViewById<WebView>(R.id.webView)
                .setWebViewClient(object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        loadForm(agenda)
                    }
                })

        } else {
            emptyState?.attach()
            requireView().findViewById<WebView>(R.id.webView)
                .loadUrl("about:blank")
        }
    }

    private fun loadData() {
        // A fresh EmptyState is built on each resume and attached to the root layout.
        emptyState = EmptyState(
            EmptyState.Companion.StateType.Agenda,
            DaycareApplication.context,
            requireView().findViewById<RelativeLayout>(R.id.rootView)
        )

        requireView().findViewById<RecyclerView>(R.id.childrenSelectRecyclerView).layoutManager =
            LinearLayoutManager(context, androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false)

        requireView().findViewById<RecyclerView>(R.id.childrenSelectRecyclerView).adapter =
            childrenAdapter

        // JavaScript must be enabled for the javascript: URLs in loadForm to run; the interface is
        // exposed to page scripts under the name Android.
        requireView().findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
        requireView().findViewById<WebView>(R.id.webView)
            .addJavascriptInterface(JavascriptInterface(), "Android")
        //loading empty page while waiting for retrieved ChildForm
        requireView().findViewById<WebView>(R.id.webView).loadUrl("about:blank")


    }

    private fun loadForm(agenda: ChildDailyFormViewModel) {
        // getConfigAndBody is called once for each script: its first part fills setConfig and its
        // second fills setPopulate.
        val configJS = "javascript:engine.setConfig(${agenda.dailyForm.getConfigAndBody().first})"
        val populateJS = "javascript:engine.setPopulate(${agenda.dailyForm.getConfigAndBody().second})"
        try {
            // The scripts are issued in order: config, populate, read-only flag, then buildForm,
            // so the form is built after its settings are in place.
            requireView().findViewById<WebView>(R.id.webView)
                .loadUrl(configJS)
            requireView().findViewById<WebView>(R.id.webView)
                .loadUrl(populateJS)
            requireView().findViewById<WebView>(R.id.webView)
                .loadUrl("javascript:engine.setReadOnly(true)")
            requireView().findViewById<WebView>(R.id.webView)
                .loadUrl("javascript:engine.buildForm(config,true)")

            // Saved answers are applied only after buildForm. An empty value skips this step;
            // otherwise the value must be a JSON object with a populateData array, so
            // {"populateData":[…]} becomes engine.populate([…]).
            if (agenda.value.isNotEmpty()) {
                val jsonObject = JSONObject(agenda.value)
                val pop = jsonObject.getJSONArray("populateData").toString()
                val populateValues = "javascript:engine.populate($pop)"
                requireView().findViewById<WebView>(R.id.webView)
                    .loadUrl(populateValues)
            }

        } catch (e: java.lang.Exception) {
            // A malformed value or a missing populateData key throws here and is only printed; the
            // scripts already issued stay in effect.
            e.printStackTrace()
        }
    }

    fun updateChildrenList(childrenViewModels: List<ChildViewModel>) {
        // Called from bindUI whenever the children list in state changes.
        childrenAdapter.update(childrenViewModels)
    }
    //endregion
}
