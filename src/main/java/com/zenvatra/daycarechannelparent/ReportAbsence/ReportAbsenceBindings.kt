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

import org.dalrivan.rxfeedback.Bindings
import org.dalrivan.rxfeedback.ObservableSchedulerContext

/**
 * Feedback loop for the absence screen: turns the state stream into view updates and turns view
 * input into ReportEvents.
 */
class ReportAbsenceBindings(val activity: ReportAbsenceActivity) :
    (ObservableSchedulerContext<ReportState>) -> Bindings<ReportEvent> {

    /**
     * Views are looked up once, when the bindings are built, so they must already exist in the
     * activity's layout.
     */
    override fun invoke(stateSource: ObservableSchedulerContext<ReportState>): Bindings<ReportEvent> {

        // Only the state stream is used here; the context's scheduler is not read.
        val states = stateSource.source

        // Each subscription maps state to one slice and drops repeats with distinctUntilChanged,
        // so a view is touched only when its own slice changes.
        return Bindings(
            subscriptions = listOf(
                states.map(ReportAbsenceMapper1).distinctUntilChanged().subscribe(ReportAbsenceSubscriber2(this)),
                states.map(ReportAbsenceMapper3).distinctUntilChanged().subscribe(ReportAbsenceSubscriber4(this)),
                states.map(LoaderVisibilityMapper).distinctUntilChanged().subscribe(ProgressBarVisibilityConsumer(this)),
                states.map(AbsenceDateTextMapper).distinctUntilChanged().subscribe(FromDateTextConsumer(this)),
                states.map(FilterComponentsMapper).distinctUntilChanged().subscribe(ReportAbsenceSubscriber10(this)),
                states.map(ReportAbsenceMapper11).distinctUntilChanged().subscribe(ReportAbsenceSubscriber12(this)),
                states.map(ReportAbsenceMapper13).distinctUntilChanged().subscribe(ReportAbsenceSubscriber14(this)),
                states.map(ReportAbsenceMapper15).distinctUntilChanged().subscribe(ReportAbsenceSubscriber16(this))
            ),
            events = listOf(
                activity.findViewById<AppCompatSpinner>(R.id.spReasons).itemSelected().map(ReportAbsenceMapper17),
                activity.childrenAdapter.clicks().map(ReportAbsenceMapper18),
                activity.findViewById<AppCompatButton>(R.id.reportButton).watchClicks(ReportAbsenceMapper19),
                activity.findViewById<ImageButton>(R.id.closeButton).watchClicks(ReportAbsenceMapper20),
                activity.findViewById<Button>(R.id.resetButton).watchClicks(ReportAbsenceMapper21),
                activity.findViewById<EditText>(R.id.etFromDate).watchClicks(ReportAbsenceMapper22)
            )
        )
    }
}
