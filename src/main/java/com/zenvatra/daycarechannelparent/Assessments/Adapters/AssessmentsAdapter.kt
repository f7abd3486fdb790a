/*
 * Shows assessments in a RecyclerView, one row per key of a map whose values are lists of
 * AssessmentViewModel. Callers pass a new map to update, which replaces it and rebinds everything.
 * onBindViewHolder looks up the group at the row's position and hands it to ViewHolder.bind. bind
 * fills the child header, grade, date and optional notes, image and location from the group's
 * first model, then rebuilds the criteria container with one inflated item_criteria row per model.
 */
package com.zenvatra.daycarechannelparent.Assessments.Adapters

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.Assessments.RxSection.AssessmentViewModel
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.ImageUtilities.ImagePlaceholder.IMAGE_HOLDER
import com.zenvatra.daycarechannelparent.Utils.ImageUtilities.ImageSize.LARGE
import com.zenvatra.daycarechannelparent.Utils.ImageUtilities.ImageSize.THUMBNAIL
import com.zenvatra.daycarechannelparent.Utils.ImageUtilities.loadImageFromUrl
import com.zenvatra.daycarechannelparent.Utils.ViewUtilities.hide
import com.zenvatra.daycarechannelparent.Utils.ViewUtilities.show
import com.zenvatra.daycarechannelparent.widget.DCRoundedTextView

import de.hdodenhof.circleimageview.CircleImageView

import java.text.SimpleDateFormat
import java.util.Locale

class AssessmentsAdapter : RecyclerView.Adapter<AssessmentsAdapter.ViewHolder>() {

    /**
     * Built once from the application context and used by ViewHolder.bind to inflate criteria
     * rows; ViewHolder is inner so it can reach this field.
     */
    val layoutInflater = LayoutInflater.from(DaycareApplication.context)
    /**
     * Each key is one row, and its list holds the assessments shown together in that row. It
     * starts empty, so nothing shows until update is called.
     */
    var assessmentsMap: Map<String, List<AssessmentViewModel>> = emptyMap()

    /**
     * Counts keys, not assessments: a map with two keys holding three and one models gives two
     * rows.
     */
    override fun getItemCount(): Int = assessmentsMap.keys.size

    /**
     * Replaces the whole map and rebinds every row, since no per-item change notifications are
     * sent; the adapter keeps the reference it was given.
     */
    fun update(assessmentsViewModel: Map<String, List<AssessmentViewModel>>) {
        this.assessmentsMap = assessmentsViewModel
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Position indexes the key list in the map's own iteration order, so row order follows
        // that order; the key list is rebuilt on every bind. A group that comes back null becomes
        // an empty list.
        var list = assessmentsMap[assessmentsMap.keys.toList()[position]]
        if (list == null) {
            list = emptyList()
        }
        holder.bind(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(DaycareApplication.context).inflate(
                R.layout.child_assessment_row, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * These two ids come from com.zenvatra.dckidling.R, so child_assessment_row must include views
         * carrying those ids.
         */
        val childImageView: CircleImageView = view.findViewById(com.zenvatra.dckidling.R.id.childImageView)
        val childNameTextView: TextView = view.findViewById(com.zenvatra.dckidling.R.id.childIconNameTextView)
        val llAssessmentChildren = view.findViewById<LinearLayout>(R.id.item_child_criteria)
        val childAssessmentDateTextView: TextView = view.findViewById(R.id.childAssessmentDateTextView)
        val childAssessmentCardLocationTextView: TextView = view.findViewById(R.id.childAssessmentCardLocationTextView)
        val childAssessmentGradeTextView: TextView = view.findViewById<DCRoundedTextView>(R.id.childAssessmentGradeTextView)
        val childAssessmentCardNotesTextView: TextView = view.findViewById(R.id.childAssessmentCardNotesTextView)
        val childAssessmentCardImageView: ImageView = view.findViewById(R.id.childAssessmentCardImageView)

        fun bind(assessmentViewModels: List<AssessmentViewModel>) {
            // Header fields come from the first model of the group; an empty group returns before
            // any view is touched.
            if (assessmentViewModels.isEmpty()) return
            val assessmentViewModel = assessmentViewModels[0]
            loadImageFromUrl(DaycareApplication.context, childImageView, assessmentViewModel.child.link, THUMBNAIL, assessmentViewModel.child.alias)
            childNameTextView.text = assessmentViewModel.child.name
            childAssessmentGradeTextView.text = assessmentViewModel.grade
            childAssessmentGradeTextView.setTextColor(Color.parseColor(assessmentViewModel.gradeColor))
            // Formats as weekday abbreviation, two-digit day, short month name and four-digit year
            // in the device locale; a new formatter is made on each bind.
            childAssessmentDateTextView.text = SimpleDateFormat("EEE, dd MMM yyyy", Locale.getDefault()).format(assessmentViewModel.evaluationDate)
            // Notes, assessment image and location are each shown only when their string is
            // non-empty and hidden otherwise, so each bind sets the visibility of all three
            // sections.
            if (assessmentViewModel.comments.isEmpty()) {
                hide(childAssessmentCardNotesTextView)
            } else {
                show(childAssessmentCardNotesTextView)
                childAssessmentCardNotesTextView.text = assessmentViewModel.comments
            }
            if (assessmentViewModel.link.isNotEmpty()) {
                show(childAssessmentCardImageView)
                // The assessment image loads at LARGE size with IMAGE_HOLDER, while the child
                // avatar above loads as THUMBNAIL with the child's alias.
                loadImageFromUrl(DaycareApplication.context, childAssessmentCardImageView, assessmentViewModel.link, LARGE, IMAGE_HOLDER)
            } else {
                hide(childAssessmentCardImageView)
            }
            if (assessmentViewModel.evaluationLocation.isNotEmpty()) {
                show(childAssessmentCardLocationTextView)
                // The location is passed as the format argument of the assessment_location string
                // resource.
                childAssessmentCardLocationTextView.text = DaycareApplication.context.getString(R.string.assessment_location, assessmentViewModel.evaluationLocation)
            } else {
                hide(childAssessmentCardLocationTextView)
            }
            // Header texts get the regular nunito font on each bind; criteria rows below use
            // nunito_bold.
            childAssessmentDateTextView.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito), Typeface.NORMAL)
            childNameTextView.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito), Typeface.NORMAL)
            childAssessmentCardLocationTextView.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito), Typeface.NORMAL)
            childAssessmentCardNotesTextView.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito), Typeface.NORMAL)
            // Clears the rows added by this recycled holder's previous binding; without it,
            // criteria rows would pile up across binds.
            llAssessmentChildren.removeAllViews()
            // A single-model group gets one criteria row from the header model; larger groups get
            // one row per model in list order, so three models give three rows.
            if (assessmentViewModels.size == 1) {
                // Inflating with the container as parent but attachToRoot false gives the row
                // proper layout params without adding it; addView below attaches it.
                val itemCriteria = layoutInflater.inflate(R.layout.item_criteria, llAssessmentChildren, false) as LinearLayout
                val description = itemCriteria.findViewById<TextView>(R.id.childAssessmentCardDescriptionTextView)
                val criteria = itemCriteria.findViewById<TextView>(R.id.childAssessmentCardCategoryTextView)
                val subCategory = itemCriteria.findViewById<TextView>(R.id.childAssessmentCardSubCategoryTextView)
                description.text = assessmentViewModel.criteria
                criteria.text = assessmentViewModel.categoryAlias
                subCategory.text = assessmentViewModel.subCategoryName
                // A value such as "#4CAF50" parses. If Color.parseColor cannot read the value, it
                // throws, and the category label falls back to colorTextPrimary.
                try {
                    criteria.setTextColor(Color.parseColor(assessmentViewModel.categoryColor))
                } catch (e: Exception) {
                    criteria.setTextColor(ContextCompat.getColor(DaycareApplication.context, R.color.colorTextPrimary))
                }
                llAssessmentChildren.addView(itemCriteria)
                subCategory.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito_bold), Typeface.NORMAL)
                criteria.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito_bold), Typeface.NORMAL)
                description.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito_bold), Typeface.NORMAL)
            } else {
                // Same row-building steps as above, repeated for every model of the group.
                for (assessmentViewModelObject: AssessmentViewModel in assessmentViewModels) {
                    val itemCriteria = layoutInflater.inflate(R.layout.item_criteria, llAssessmentChildren, false) as LinearLayout
                    val description = itemCriteria.findViewById<TextView>(R.id.childAssessmentCardDescriptionTextView)
                    val criteria = itemCriteria.findViewById<TextView>(R.id.childAssessmentCardCategoryTextView)
                    val subCategory = itemCriteria.findViewById<TextView>(R.id.childAssessmentCardSubCategoryTextView)
                    description.text = assessmentViewModelObject.criteria
                    criteria.text = assessmentViewModelObject.categoryAlias
                    subCategory.text = assessmentViewModelObject.subCategoryName
                    try {
                        criteria.setTextColor(Color.parseColor(assessmentViewModelObject.categoryColor))
                    } catch (e: Exception) {
                        criteria.setTextColor(ContextCompat.getColor(DaycareApplication.context, R.color.colorTextPrimary))
                    }
                    llAssessmentChildren.addView(itemCriteria)
                    subCategory.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito_bold), Typeface.NORMAL)
                    criteria.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito_bold), Typeface.NORMAL)
                    description.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito_bold), Typeface.NORMAL)
                }
            }
        }
    }
}
