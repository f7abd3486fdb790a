/*
 * Shows a flat list of NoteViewModel items in a RecyclerView, one item_note row per note. update
 * swaps in a new list and rebinds everything. onBindViewHolder hands the note at each position to
 * ViewHolder.bind. bind fills the child avatar and name, the period, the text and the formatted
 * creation date, then applies fonts.
 */
package com.zenvatra.daycarechannelparent.Assessments.Adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.Assessments.RxSection.NoteViewModel
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.ImageUtilities.ImageSize.THUMBNAIL
import com.zenvatra.daycarechannelparent.Utils.ImageUtilities.loadImageFromUrl

import de.hdodenhof.circleimageview.CircleImageView

import java.text.SimpleDateFormat
import java.util.Locale

class NotesAdapter : RecyclerView.Adapter<NotesAdapter.ViewHolder>() {
    /**
     * Holds the list as given; it starts empty, so nothing shows before update.
     */
    var notesViewModels: List<NoteViewModel> = emptyList()
    override fun getItemCount(): Int = notesViewModels.size

    /**
     * Swaps the whole list and rebinds every row, as no finer-grained notifications are sent.
     */
    fun update(notesListViewModels: List<NoteViewModel>) {
        this.notesViewModels = notesListViewModels
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(notesViewModels[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(DaycareApplication.context).inflate(
                R.layout.item_note, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * These ids come from com.zenvatra.dckidling.R, so item_note must include views with those ids.
         */
        val childImageView: CircleImageView = view.findViewById(com.zenvatra.dckidling.R.id.childImageView)
        val childNameTextView: TextView = view.findViewById(com.zenvatra.dckidling.R.id.childIconNameTextView)
        /**
         * tvPeriodTitle only receives a font in bind; its text is whatever item_note holds.
         */
        val tvPeriodTitle = view.findViewById<TextView>(R.id.tvPeriodTitle)
        val tvPeriod = view.findViewById<TextView>(R.id.tvPeriod)
        val tvPeriodDate = view.findViewById<TextView>(R.id.tvPeriodDate)
        val tvContent = view.findViewById<TextView>(R.id.cardContent)

        fun bind(noteViewModel: NoteViewModel) {
            loadImageFromUrl(DaycareApplication.context, childImageView, noteViewModel.child.link, THUMBNAIL, noteViewModel.child.alias)
            childNameTextView.text = noteViewModel.child.name
            tvPeriod.text = noteViewModel.period
            tvContent.text = noteViewModel.text
            // Uses the same weekday, day, short month and year pattern as the assessment rows, in
            // the device locale, with a new formatter per bind.
            tvPeriodDate.text = SimpleDateFormat("EEE, dd MMM yyyy", Locale.getDefault()).format(noteViewModel.evaluationCommentCreationDate)
            // Fonts are reapplied on every bind: bold nunito for the period title, regular nunito
            // for date, name and content.
            tvPeriodDate.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito), Typeface.NORMAL)
            tvPeriodTitle.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito_bold), Typeface.NORMAL)
            childNameTextView.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito), Typeface.NORMAL)
            tvContent.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito), Typeface.NORMAL)
        }
    }
}
