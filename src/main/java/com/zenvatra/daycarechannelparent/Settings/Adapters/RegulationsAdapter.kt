/*
 * Shows regulations as collapsible rows in a RecyclerView. update replaces the whole list and
 * redraws every row. Each row's bind sets the title, the HTML-rendered description and the fonts,
 * then opens or closes the description from the item's isExpanded flag. A tap does not toggle the
 * row itself: it emits the row position on expandClickSubject, which clicks exposes as an
 * Observable, so a row only changes when a new list with a different isExpanded comes back through
 * update.
 */
package com.zenvatra.daycarechannelparent.Settings.Adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Settings.RxSection.RegulationViewModel
import com.zenvatra.daycarechannelparent.Utils.ViewUtilities
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class RegulationsAdapter : RecyclerView.Adapter<RegulationsAdapter.ViewHolder>() {

    var regulations: List<RegulationViewModel> = emptyList()

    val expandClickSubject: PublishSubject<Int> = PublishSubject.create()

    fun clicks(): Observable<Int> = expandClickSubject

    override fun getItemCount() = regulations.size

    fun update(menusViewModel: List<RegulationViewModel>) {
        regulations = menusViewModel
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(regulations[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(DaycareApplication.context).inflate(R.layout.item_regulation, parent, false)
        return ViewHolder(itemView)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        private val tvDescription = view.findViewById<TextView>(R.id.tvDescription)
        private val ivExpand = view.findViewById<ImageView>(R.id.ivExpand)
        private val lLDescription = view.findViewById<LinearLayout>(R.id.lLDescription)
        private val llItem = view.findViewById<RelativeLayout>(R.id.llItem)


        /**
         * pos is the position at bind time and is what a tap emits, so it indexes into the list
         * last passed to update.
         */
        fun bind(regulationViewModel: RegulationViewModel, pos: Int) {
            tvTitle.text = regulationViewModel.title
            tvDescription.text = ViewUtilities.loadHtmlText(regulationViewModel.description)
            tvTitle.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito_bold), Typeface.NORMAL)
            tvDescription.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito), Typeface.NORMAL)
            // Both branches set the rotation and the visibility, so a recycled view never keeps a
            // previous row's open or closed look; for example, an expanded row turns the arrow 180
            // degrees and shows the description.
            if (regulationViewModel.isExpanded) {
                ivExpand.rotation = 180f
                ViewUtilities.show(lLDescription)
            } else {
                ivExpand.rotation = 0f
                ViewUtilities.hide(lLDescription)
            }

            // The listener is set again on every bind, replacing the old one, so a tap emits the
            // position of the row now shown.
            llItem.setOnClickListener {
                expandClickSubject.onNext(pos)
            }

        }
    }
}
