/*
 * Connects the report-absence screen to the feedback loop in both directions. Each subscription
 * maps the state stream to one slice, drops repeats with distinctUntilChanged and hands the slice
 * to a consumer that updates one view. Each event source turns a widget interaction into a
 * ReportEvent. Consumers receive this bindings object and reach their views through its activity.
 */
package com.zenvatra.daycarechannelparent.ReportAbsence

import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSpinner

import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.ReportEvent
import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.ReportState
import com.zenvatra.daycarechannelparent.Utils.itemSelected
import com.zenvatra.daycarechannelparent.Utils.watchClicks

import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext

/**
 * activity stays public because the consumers look up views through it; its layout, holding every
 * id used below, must be set before invoke runs.
 */
class ReportAbsenceBindings(val activity: ReportAbsenceActivity) :
    (ObservableSchedulerContext<ReportState>) -> Bindings<ReportEvent> {

    override fun invoke(stateSource: ObservableSchedulerContext<ReportState>): Bindings<ReportEvent> {

        val states = stateSource.source

        // distinctUntilChanged compares by equals, so a slice that stays equal across state
        // changes leaves its view untouched; Bindings holds all these subscriptions so they can be
        // disposed together.
        return Bindings(
            subscriptions = listOf(
                states.map(ReasonsViewModelsMapper).distinctUntilChanged().subscribe(ReasonsListConsumer(this)),
                states.map(ChildrenViewModelsMapper).distinctUntilChanged().subscribe(ChildrenListConsumer(this)),
                states.map(LoaderVisibilityMapper).distinctUntilChanged().subscribe(ProgressBarVisibilityConsumer(this)),
                states.map(AbsenceDateTextMapper).distinctUntilChanged().subscribe(FromDateTextConsumer(this)),
                states.map(FilterComponentsMapper).distinctUntilChanged().subscribe(FilterComponentsConsumer(this)),
                states.map(FiltersMapper).distinctUntilChanged().subscribe(FiltersConsumer(this)),
                states.map(ActionBarIndicatorMapper).distinctUntilChanged().subscribe(ActionBarIconConsumer(this)),
                states.map(HomeTitleEnabledMapper).distinctUntilChanged().subscribe(HomeTitleEnabledConsumer(this))
            ),
            events = listOf(
                activity.findViewById<AppCompatSpinner>(R.id.spReasons).itemSelected().map(ReasonItemSelectedMapper),
                activity.childrenAdapter.clicks().map(ClickedChildMapper),
                activity.findViewById<AppCompatButton>(R.id.reportButton).watchClicks(AddReportClickMapper),
                activity.findViewById<ImageButton>(R.id.closeButton).watchClicks(ClosedPageMapper),
                activity.findViewById<Button>(R.id.resetButton).watchClicks(ResetClickMapper),
                activity.findViewById<EditText>(R.id.etFromDate).watchClicks(DatePickerClickMapper)
            )
        )
    }
}
