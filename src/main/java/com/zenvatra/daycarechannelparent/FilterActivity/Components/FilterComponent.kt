/*
 * Defines a filter section shown as a card. getView inflates the card, fills in the title and
 * places the subclass's own section view inside it. setElevated switches the card between a
 * raised, padded look and a flat one, and tells the callback about the change. getView must run
 * before setElevated, because setElevated reads filterView and cardView and only getView assigns
 * them. Subclasses supply the section view, title-click handling, reset, refresh and appearance
 * hooks.
 */
package com.zenvatra.daycarechannelparent.FilterActivity.Components

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.FilterData
import com.zenvatra.daycarechannelparent.R

abstract class FilterComponent(
    open val filterData: FilterData,
) {
    interface Callback {
        fun filterSelected(filter: FilterComponent)
        fun filterDeselected(filter: FilterComponent)
    }

    /**
     * id and title are copied from filterData once, at construction.
     */
    val id: Int = filterData.id
    val title: String = filterData.title
    var enabled: Boolean = true
    var callback: Callback? = null
    lateinit var cardView: CardView
    fun setElevated(
        elevated: Boolean,
        context: Context,
    ) {
        // A hidden section neither notifies the callback nor changes its card.
        if (filterView.visibility == View.GONE) return
        if (elevated) {
            // The callback hears of the change before the card is restyled, and nothing is
            // notified while callback is null.
            callback?.filterSelected(this)
            val elevationNormal = context.resources.getDimensionPixelSize(R.dimen.spacing_normal)
            val elevationSmall = context.resources.getDimensionPixelSize(R.dimen.spacing_tiny)
            val pageElevationNormal = context.resources.getDimensionPixelSize(R.dimen.dc_filter_card_elevation)
            cardView.cardElevation = pageElevationNormal.toFloat()
            cardView.setContentPadding(elevationNormal, elevationNormal, elevationNormal, elevationSmall)
        } else {
            callback?.filterDeselected(this)
            val padding = context.resources.getDimensionPixelSize(R.dimen.spacing_tiny)
            cardView.cardElevation = 0f
            cardView.setContentPadding(0, padding, 0, padding)
        }
        cardView.setCardBackgroundColor(Color.TRANSPARENT)
    }

    lateinit var filterView: View
    abstract fun sectionTextViewClicked(context: Context)
    abstract fun resetFilter(context: Context)
    var filterCustomView: View? = null

    fun getView(context: Context, parentView: ViewGroup): View {
        filterView = LayoutInflater.from(context).inflate(R.layout.component_filter, parentView, false)
        cardView = filterView.findViewById<CardView>(R.id.cardView)
        // Every new view starts flat, so a callback that is already set receives filterDeselected
        // here.
        setElevated(false, context)
        val title = cardView.findViewById<TextView>(R.id.sectionTitle)
        // An empty title hides the title view entirely instead of showing blank text.
        if (this.title == "") title.visibility = View.GONE else title.text = this.title
        title.setOnClickListener { sectionTextViewClicked(context) }

        val gridLayout =
            (RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val sectionView = getSectionView(context)
        // Keeps the section view so it can be reached later without calling getSectionView again.
        filterCustomView = sectionView
        cardView.findViewById<LinearLayout>(R.id.contentView).addView(sectionView, gridLayout)
        return filterView
    }

    abstract fun getSectionView(context: Context, root: ViewGroup? = null): View
    abstract fun viewWillAppear(context: Context, viewReadyCallback: () -> Unit)

    abstract fun refreshFilterState()
}
