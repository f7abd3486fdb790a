/*
 * A filter section that shows a date range choice in a spinner and writes the user's pick back
 * into its DateFilterData. getSectionView builds the option list from the data's duration, past
 * and future flags, inflates the layout and feeds the options' display values to a
 * DateSpinnerAdapter. It then selects the stored date. Spinner callbacks and resetFilter change
 * the date and recompute isFiltering, which is true for any date other than ALL. getSectionView
 * must run before onItemSelected or resetFilter, because dateTypes and spinner are lateinit and
 * are set only along that path.
 */
package com.zenvatra.daycarechannelparent.FilterActivity.Components.Date

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner
import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterComponent
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.filter.components.filterData.DateFilterData
import com.zenvatra.daycarechannelparent.filter.components.filterData.DateFilterData.DateType

class DateFilter(dateFilterData: DateFilterData) : FilterComponent(
    dateFilterData
), AdapterView.OnItemSelectedListener {
    /**
     * Typed view of the base filterData, which the constructor fills with this same object.
     */
    val dateFilterData: DateFilterData
        get() = this.filterData as DateFilterData
    /**
     * Order matters: spinner position i stands for dateTypes[i].
     */
    private lateinit var dateTypes: List<DateType>
    private lateinit var spinner: AppCompatSpinner

    /// Construct the possible options for the spinner
    private fun currentOptions(): List<String> {
        val options = mutableListOf<String>()
        // Display strings stay in dateTypes order, so adapter positions map straight back to date
        // types.
        dateTypes.forEach {
            options.add(it.value)
        }
        return options
    }

    /// Build the date options from the filter flags and check that the selected date is one of them
    private fun initializeData() {
        if (this.dateFilterData.showPastDate == false && this.dateFilterData.showFutureDate == false) {
            throw (Exception("[DateFilter] You must either pick future dates or previous dates or both."))
        }
        // Durations take priority: with showDurations true the list is ONE_DAY to THREE_DAY even
        // if both past and future are also set.
        if (this.dateFilterData.showDurations == true) {
            dateTypes = listOf(
                DateType.ONE_DAY,
                DateType.TWO_DAY,
                DateType.THREE_DAY
            )
        } else if (this.dateFilterData.showPastDate == true && this.dateFilterData.showFutureDate == true) {
            dateTypes = listOf(
                DateType.ALL,
                DateType.TODAY,
                DateType.LAST_YEAR,
                DateType.LAST_MONTH,
                DateType.LAST_WEEK,
                DateType.NEXT_WEEK,
                DateType.NEXT_MONTH,
                DateType.NEXT_YEAR
            )
        } else if (this.dateFilterData.showPastDate == true) {
            dateTypes = listOf(
                DateType.ALL,
                DateType.TODAY,
                DateType.LAST_WEEK,
                DateType.LAST_MONTH,
                DateType.LAST_YEAR
            )
        } else if (this.dateFilterData.showFutureDate == true) {
            dateTypes = listOf(
                DateType.ALL,
                DateType.TODAY,
                DateType.NEXT_WEEK,
                DateType.NEXT_MONTH,
                DateType.NEXT_YEAR
            )
        }

        // For example, a date of ALL with showDurations true throws, since the duration list has
        // no ALL.
        if (this.dateTypes.indexOf(this.dateFilterData.date) == -1) {
            throw (Exception("[DateFilter] Selected date type must be in current option, make sure you have selected the appropriate flags"))
        }
    }

    override fun getSectionView(context: Context, root: ViewGroup?): View {
        // The option list is rebuilt from the current flags each time the view is built.
        this.initializeData()

        val inflater = LayoutInflater.from(context)
        val sectionView = inflater.inflate(R.layout.date_filter_spinner, root, false)

        this.spinner = sectionView.findViewById(R.id.sicknessDetailsSicknessType)
        val spinnerAdapter = DateSpinnerAdapter(context, this.currentOptions())
        this.spinner.adapter = spinnerAdapter
        this.spinner.onItemSelectedListener = this
        // The index is never -1 here, because initializeData already checked that the date is in
        // dateTypes.
        val index = this.dateTypes.indexOf(dateFilterData.date)
        this.spinner.setSelection(index)

        // Sets isFiltering right away for the preset date, without waiting for a spinner callback.
        this.refreshFilterState()
        return sectionView
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        this.dateFilterData.date = this.dateTypes.get(position)
        this.refreshFilterState()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // Falls back to ALL, so refreshFilterState clears isFiltering.
        this.dateFilterData.date = DateType.ALL
        this.refreshFilterState()
    }

    override fun sectionTextViewClicked(context: Context) {
        // Nothing happens here
    }

    override fun refreshFilterState() {
        // For example, TODAY gives true and ALL gives false.
        this.filterData.isFiltering = dateFilterData.date != DateType.ALL
    }

    override fun resetFilter(context: Context) {
        // The first entry is ALL for the past and future lists but ONE_DAY for the duration list,
        // so a reset with durations still leaves isFiltering true.
        this.dateFilterData.date = this.dateTypes[0]
        this.spinner.setSelection(0)
        this.refreshFilterState()
    }

    override fun viewWillAppear(context: Context, isReadyCallback: () -> Unit) {
        // Nothing to prepare, so the section is ready at once
        isReadyCallback()
    }
}
