/*
 * Bottom sheet layout that puts a list adapter on its attendance recycler view and attaches
 * BottomSheetBehavior to itself. Both setup methods find children by id, so they need the layout
 * inflated first. Reading bottomSheetAdapter or bottomSheetBehavior throws until the matching
 * setup has run.
 */
package com.zenvatra.daycarechannelparent.BottomSheet

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvatra.daycarechannelparent.Dashboard.Adapters.BottomSheetAdapter
import com.zenvatra.daycarechannelparent.R
import com.google.android.material.bottomsheet.BottomSheetBehavior

class DashboardBottomSheet
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        RelativeLayout(context, attrs, defStyleAttr) {


    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
        private set
    // Each call to setRecyclerViewAdapter creates a new adapter and replaces the old one.
    private lateinit var sheetAdapter: BottomSheetAdapter

    val bottomSheetAdapter: BottomSheetAdapter
        get() = sheetAdapter

    fun setRecyclerViewAdapter() {
        sheetAdapter = BottomSheetAdapter()
        findViewById<RecyclerView>(R.id.attendanceRecyclerView).apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = sheetAdapter
        }
    }

    fun setupBottomSheet() {
        // from throws unless this view is a child of a CoordinatorLayout whose layout params carry
        // a BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from(this)
        findViewById<Button>(R.id.btReport).setTypeface(ResourcesCompat.getFont(context, R.font.nunito_bold), Typeface.BOLD)
        // A null listener still makes the sheet clickable, so taps on it are consumed instead of
        // reaching views beneath.
        findViewById<DashboardBottomSheet>(R.id.attendanceBottomSheet).setOnClickListener(null)
    }
}
