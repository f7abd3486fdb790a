/*
 * Provides a filter section where the user picks children from a grid. The chosen ids live in
 * childFilterData.childrenIds, and the grid adapter reads that same list. Grid taps and the
 * select-all and deselect-all buttons change the list, redraw the grid and refresh the count label
 * and the isFiltering flag. Tapping the section toggles focus, which shows or hides the grid and
 * action bar. getSectionView must run before viewWillAppear, which builds the adapter that those
 * handlers depend on.
 */
package com.zenvatra.daycarechannelparent.FilterActivity.Components.Child

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.GridView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.gridlayout.widget.GridLayout

import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterComponent
import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.ChildFilterData
import com.zenvatra.daycarechannelparent.Manager.RoomManager
import com.zenvatra.daycarechannelparent.Models.ChildDto
import com.zenvatra.daycarechannelparent.R

import java.util.Locale

class ChildSelector(filterData: ChildFilterData) : FilterComponent(filterData) {

    private lateinit var sectionView: View
    private lateinit var gridView: GridView
    private lateinit var gridViewAdapter: ChildGridAdapter
    private lateinit var textView: TextView
    private lateinit var actionBar: LinearLayoutCompat

    private var focused = false
    private var spinnerBackgroundDeselected : Drawable? = null
    private var spinnerBackgroundSelected : Drawable? = null

    /**
     * Every stored child, loaded once at construction and mapped to ChildDto; this is the full set
     * used by select-all and by refreshFilterState.
     */
    var allChildObjects : MutableList<ChildDto> = RoomManager.childRepository.getAllList().map { childEntity -> childEntity.toChildDto() }.toMutableList()

    /**
     * The cast always succeeds, because the constructor only accepts ChildFilterData.
     */
    private val childFilterData : ChildFilterData get() {
        return this.filterData as ChildFilterData
    }

    private fun buildView(context: Context, root: ViewGroup?) {
        // With a non-null root, inflate attaches the layout to root and returns root, so later
        // findViewById calls search root's subtree.
        sectionView = LayoutInflater.from(context).inflate(R.layout.grid_selector_filter, root)

        spinnerBackgroundDeselected = ContextCompat.getDrawable(context, R.drawable.spinner_background)
        spinnerBackgroundSelected = ContextCompat.getDrawable(context, R.drawable.spinner_background_selected)
        textView = sectionView.findViewById(R.id.textView)
        actionBar = sectionView.findViewById(R.id.actionBarLinearLayout)
        // The action bar stays hidden until setFocused(true) shows it.
        actionBar.visibility = View.GONE

        gridView = sectionView.findViewById(R.id.gridView)
        // Toggles the clicked child's id in the selection
        gridView.onItemClickListener = AdapterView.OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
            if (!childFilterData.childrenIds.contains(id.toInt())) {
                // The grid's row id is used directly as a child id in the selection list.
                childFilterData.childrenIds.add(id.toInt())
            } else {
                childFilterData.childrenIds.remove(id.toInt())
            }
            // Redraws the cells so each one reflects its new selected or unselected state.
            gridViewAdapter.notifyDataSetChanged()
            refreshSelectedCount(DaycareApplication.context)
        }


    }

    /**
     * Empties the selection. Any exception, such as gridViewAdapter not yet being assigned, is
     * only printed.
     */
    private fun deselectAllChildren() {
        try {
            childFilterData.childrenIds.clear()
            gridViewAdapter.notifyDataSetChanged()
            refreshSelectedCount(DaycareApplication.context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The disabled text is set after setFocused, because setFocused calls refreshSelectedCount,
     * which would otherwise overwrite it with the count.
     */
    private fun disableFilter() {
        this.enabled = false
        this.setFocused(DaycareApplication.context, false)
        textView.setText(R.string.disabled_child_filter_text)
        textView.setTextColor(ContextCompat.getColor(DaycareApplication.context, R.color.selectableTextColorOff))
    }

    private fun refreshSelectedCount(context: Context) {
        val count = childFilterData.childrenIds.size
        // Puts the count into the number_of_selected string using the device locale, for example 3
        // selected children.
        val countString = String.format(Locale.getDefault(), context.getString(R.string.number_of_selected), count)
        textView.text = countString
        refreshFilterState()
    }

    private fun reloadAdapter() {
        // Each reload creates a new adapter over the same childrenIds list, so the adapter and the
        // click handlers share one selection.
        gridViewAdapter = ChildGridAdapter(DaycareApplication.context, allChildObjects, childFilterData.childrenIds)
        gridView.adapter = gridViewAdapter
    }

    private fun selectAllChildren() {
        try {
            // Clearing first keeps ids from being added twice when select-all is pressed
            // repeatedly.
            childFilterData.childrenIds.clear()
            for (child in allChildObjects) {
                childFilterData.childrenIds.add(child.id)
            }
            gridViewAdapter.notifyDataSetChanged()
            refreshSelectedCount(DaycareApplication.context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setFocused(context: Context, focused: Boolean) {
        // Focusing a disabled filter is ignored, but unfocusing is still allowed.
        if (!this.enabled && focused) {
            return
        }

        this.focused = focused

        val selectionLine : View = sectionView.findViewById(R.id.selectionLineId)
        if (focused) {
            actionBar.visibility = View.VISIBLE
            gridView.visibility = View.VISIBLE
            this.spinnerBackgroundSelected?.let { selectionLine.background = it }
            textView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        } else {
            actionBar.visibility = View.GONE
            gridView.visibility = View.GONE
            this.spinnerBackgroundDeselected?.let { selectionLine.background = it }
            textView.setTextColor(ContextCompat.getColor(context, R.color.selectableTextColorOff))
        }

        refreshSelectedCount(context)
        // Tells the base class whether to raise the section while it is expanded.
        setElevated(focused, context)
    }


    override fun getSectionView(context: Context, root: ViewGroup?): View {
        // Must run first, because every lookup below reads sectionView.
        buildView(context = context, root = root)

        val selectAllButton : AppCompatButton? = sectionView.findViewById(R.id.selectAllButton)
        selectAllButton?.setOnClickListener { selectAllChildren() }

        val deselectAllButton : AppCompatButton? = sectionView.findViewById(R.id.deselectAllButton)
        deselectAllButton?.setOnClickListener { deselectAllChildren() }

        // Each tap on the section flips it between expanded and collapsed.
        sectionView.setOnClickListener { setFocused(context, !focused) }

        val gridLayout : GridLayout = sectionView.findViewById(R.id.gridLayout)
        // This selector shows its children in the GridView, so the layout's GridLayout is hidden.
        gridLayout.visibility = View.GONE

        // The section starts collapsed.
        setFocused(context, false)
        refreshFilterState()
        refreshSelectedCount(context)

        return sectionView
    }

    // The filter is active unless every child is selected
    override fun refreshFilterState() {
        // For example, with 5 children, 3 selected means filtering and 5 selected means no
        // filtering. With no children and no selection, isFiltering is false.
        this.filterData.isFiltering = childFilterData.childrenIds.size != allChildObjects.size
    }

    override fun resetFilter(context: Context) {

    }

    override fun sectionTextViewClicked(context: Context) {
        // Has the same effect as tapping the section, so it toggles focus.
        sectionView.callOnClick()
    }

    override fun viewWillAppear(context: Context, viewReadyCallback: () -> Unit) {
        // Builds the grid adapter before signalling readiness. Until this runs, item clicks and
        // the select-all and deselect-all buttons have no adapter to notify.
        this.reloadAdapter()
        viewReadyCallback()
    }
}
