/*
 * Shows a SelectableFilterData's options as a two-column grid of checkable text views, keeping
 * each option's selected flag, its view's checked state and the data's isFiltering flag in step.
 * getSectionView must run first, because it creates the grid and inflater that resetFilter and the
 * click path use. Views are found again by the option id set as their tag. Clicks go through
 * optionClicked, which ends by calling the optionsSelectionChanged hook.
 */
package com.zenvatra.daycarechannelparent.FilterActivity.Components.Selectable

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView

import androidx.gridlayout.widget.GridLayout

import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.SelectableFilterData
import com.zenvatra.daycarechannelparent.R

open class SelectableItemFilter(selectableFilterData: SelectableFilterData) :
    BaseSelectableItemFilter(selectableFilterData) {

    lateinit var grid: GridLayout
    var layoutInflater: LayoutInflater? = null

    final override val filterData: SelectableFilterData
        get() = super.filterData as SelectableFilterData

    private fun buildViewOnLoad(context: Context) {
        grid = GridLayout(context)
        grid.columnCount = 2
        layoutInflater = LayoutInflater.from(context)
        rebuildGrid()
    }

    private fun uncheckAllOptions() {

        for (option in filterData.options) {
            val optionLayout = grid.findViewWithTag<CheckedTextView>(option.id)
            option.selected = false
            refreshCheckStatus(optionLayout, option)
        }
        refreshState()
    }

    /**
     * Creates a fresh grid on every call, so views from an earlier call no longer receive updates.
     */
    override fun getSectionView(context: Context, root: ViewGroup?): View {
        buildViewOnLoad(context)
        refreshFilterState()
        return grid
    }

    /**
     * Selects exactly the options whose ids are in defaultSelected and clears the rest; for
     * example, defaults [2] over ids 1, 2, 3 leave only 2 checked.
     */
    override fun resetFilter(context: Context) {
        val defaults = filterData.defaultSelected.asList()
        for (option in filterData.options) {
            val optionLayout = grid.findViewWithTag<CheckedTextView>(option.id)
            option.selected = defaults.contains(option.id)
            refreshCheckStatus(optionLayout, option)
        }

        refreshState()
    }

    override fun sectionTextViewClicked(context: Context) {}
    override fun optionsSelectionChanged() {}
    override fun viewWillAppear(context: Context, viewReadyCallback: () -> Unit) {
        viewReadyCallback()
    }

    fun optionClicked(option: SelectableItem, optionView: CheckedTextView) {
        // When this is the last selected option and one must stay selected, the click is ignored;
        // with only id 1 selected, clicking 1 changes nothing.
        if (option.selected && filterData.forceAtLeastOneOptionSelected) {
            val selectedOptions = filterData.options.filter { it.selected }

            // prevent deselecting if only one
            if (selectedOptions.size == 1) {
                return
            }
        }
        // In single-choice mode, selecting a new option first clears every option, so the toggle
        // below leaves only that option selected; deselecting skips this step.
        if (!option.selected && !filterData.multipleSelections) {
            uncheckAllOptions()
        }

        option.selected = !option.selected

        refreshCheckStatus(optionView, option)
        refreshState()
        optionsSelectionChanged()
    }

    fun rebuildGrid() {
        grid.removeAllViews()
        for (option in filterData.options) {
            val optionLayout =
                layoutInflater?.inflate(
                    R.layout.selectable_text_view,
                    grid,
                    false
                ) as CheckedTextView
            optionLayout.setOnClickListener { optionClicked(option, optionLayout) }
            optionLayout.text = option.name
            // the option id is used as tag to find the view again later
            optionLayout.tag = option.id

            // Because inflate did not attach the view, these params come from the grid's generated
            // layout params; width 0 with weight 1 and FILL splits each row evenly between the two
            // columns.
            val params = optionLayout.layoutParams as GridLayout.LayoutParams
            params.width = 0
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.columnSpec = GridLayout.spec(
                GridLayout.UNDEFINED,
                GridLayout.FILL,
                1f
            )

            grid.addView(optionLayout, params)
            refreshCheckStatus(optionLayout, option)
        }

    }

    fun refreshCheckStatus(optionLayout: CheckedTextView, option: SelectableItem) {
        optionLayout.isChecked = option.selected
        refreshFilterState()
    }

    /**
     * The same rule as refreshState.
     */
    override fun refreshFilterState() = refreshState()

    /**
     * Sets isFiltering to true as soon as any option is unselected; when every option is selected
     * it stays false.
     */
    fun refreshState() {
        filterData.isFiltering = false
        for (option in filterData.options) {
            if (!option.selected) {
                filterData.isFiltering = true
            }
        }
    }
}
