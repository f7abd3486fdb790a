/*
 * Supplies absence reasons to a spinner from its own reasons list instead of ArrayAdapter's
 * internal storage, so update is how the shown rows change. Both the closed view and the drop-down
 * rows show each reason's description in a freshly inflated TextView.
 */
package com.zenvatra.daycarechannelparent.ReportAbsence

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.Models.AbsenceReasonViewModel
import com.zenvatra.daycarechannelparent.R

import io.reactivex.subjects.PublishSubject

import org.notests.sharedsequence.Signal

class ReasonsSpinnerAdapter : ArrayAdapter<AbsenceReasonViewModel>(DaycareApplication.context, R.layout.spinner_view) {
    /**
     * Assigning this directly skips notifyDataSetChanged, so the spinner keeps showing old rows
     * until something notifies it; update does both steps.
     */
    var reasons : List<AbsenceReasonViewModel> = emptyList()
    val clickSubject : PublishSubject<Int> = PublishSubject.create()

    fun clicks() : Signal<Int> {
        return Signal(clickSubject)
    }

    /**
     * Overrides ArrayAdapter's count so every position the spinner requests is a valid index into
     * reasons; an empty list yields zero rows.
     */
    override fun getCount(): Int {
        return reasons.size
    }

    // Always reported as non-empty, regardless of the reasons list
    override fun isEmpty(): Boolean {
        return false
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val dropDownView = LayoutInflater.from(context).inflate(R.layout.spinner_item, parent, false) as TextView
        dropDownView.text = reasons[position].description
        return dropDownView
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val viewOfItem = LayoutInflater.from(context).inflate(R.layout.spinner_view, parent, false) as TextView
        viewOfItem.text = reasons[position].description
        return viewOfItem
    }

    fun update(reasonsViewModel: List<AbsenceReasonViewModel>){
        reasons = reasonsViewModel
        // Makes the spinner query getCount and getView again against the new list.
        notifyDataSetChanged()
    }
}
