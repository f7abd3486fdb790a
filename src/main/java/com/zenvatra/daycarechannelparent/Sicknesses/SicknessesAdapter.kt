/*
 * RecyclerView adapter that draws one card per SicknessViewModel. update swaps in a whole new list
 * and asks for a full rebind. onCreateViewHolder inflates item_sickness, and each ViewHolder looks
 * up its views once. bind then fills in text, fonts and the visibility of optional rows. The
 * checkup and observations rows are shown or hidden explicitly on every bind, because a reused
 * holder may still carry the state of an earlier item.
 */
package com.zenvatra.daycarechannelparent.Sicknesses

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Sicknesses.RxSection.SicknessViewModel
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import com.zenvatra.daycarechannelparent.Utils.ImageUtilities
import com.zenvatra.daycarechannelparent.Utils.getString
import com.zenvatra.daycarechannelparent.Utils.ViewUtilities

class SicknessesAdapter : RecyclerView.Adapter<SicknessesAdapter.ViewHolder>() {

    /**
     * Replaced as a whole by update and never changed in place, so item count and positions always
     * come from the same list.
     */
    private var sicknessesViewModels = listOf<SicknessViewModel>()

    override fun getItemCount() = sicknessesViewModels.size

    /**
     * notifyDataSetChanged rebinds every visible row without diffing, even if only one item
     * changed.
     */
    fun update(sicknesses: List<SicknessViewModel>) {
        this.sicknessesViewModels = sicknesses
        notifyDataSetChanged()
    }

    /**
     * position indexes the current list, which update may have replaced since the last bind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(sicknessesViewModels[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = LayoutInflater.from(DaycareApplication.context)
            .inflate(R.layout.item_sickness, parent, false)
        return ViewHolder(holder)
    }

    /**
     * Views are found once in the constructor, so bind does not search the layout on each reuse.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val childImageView: ImageView = view.findViewById(R.id.childImageView)
        private val counterTextView: TextView = view.findViewById(R.id.childCounter)
        private val childNameTextView: TextView = view.findViewById(R.id.childIconNameTextView)
        private val sicknessCardNameTextView: TextView =
            view.findViewById(R.id.sicknessCardNameTextView)
        private val sicknessCardDateTextView: TextView =
            view.findViewById(R.id.sicknessCardDateTextView)
        private val sicknessCardMedicineTextView: TextView =
            view.findViewById(R.id.sicknessCardMedicineTextView)
        private val sicknessCardTemperatureText: TextView =
            view.findViewById(R.id.sicknessCardTemperatureText)
        private val sicknessCardDetectedTextView: TextView =
            view.findViewById(R.id.sicknessCardDetectedTextView)
        private val sicknessCardRemediationTextView: TextView =
            view.findViewById(R.id.sicknessCardRemediationTextView)
        private val sicknessCardObservationsTextView: TextView =
            view.findViewById(R.id.sicknessCardObservationsTextView)
        private val sicknessCardDetectedLabel: TextView =
            view.findViewById(R.id.sicknessCardDetectedLabel)
        private val sicknessCardRemediationLabel: TextView =
            view.findViewById(R.id.sicknessCardRemediationLabel)

        fun bind(sickness: SicknessViewModel, pos: Int) {

            counterTextView.text = 0.toString()

            // Loads the child's thumbnail from its link, with the alias also passed to the loader.
            ImageUtilities.loadImageFromUrl(
                DaycareApplication.context, childImageView, sickness.child.link,
                ImageUtilities.ImageSize.THUMBNAIL, sickness.child.alias
            )

            childNameTextView.text = sickness.child.name
            childNameTextView.setTypeface(
                ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito), Typeface.NORMAL
            )

            sicknessCardNameTextView.text = sickness.sicknessName
            sicknessCardNameTextView.setTypeface(
                ResourcesCompat.getFont(
                    DaycareApplication.context,
                    R.font.nunito_bold
                ), Typeface.NORMAL
            )

            // The card date and the detected text below both come from sicknessDate, formatted
            // once as a display date and once as a time.
            sicknessCardDateTextView.text =
                DateUtilities.geSimpleDateFormatForDisplay(
                    DaycareApplication.context,
                    sickness.sicknessDate
                )
            sicknessCardDateTextView.setTypeface(
                ResourcesCompat.getFont(
                    DaycareApplication.context,
                    R.font.nunito
                ), Typeface.NORMAL
            )

            sicknessCardMedicineTextView.text = sickness.medicament
            // For temperature 38.5 this builds "38.5 " followed by the celsius resource text.
            val temperature = "${sickness.temperature} ${getString(R.string.celsius)}"
            sicknessCardMedicineTextView.setTypeface(
                ResourcesCompat.getFont(
                    DaycareApplication.context,
                    R.font.nunito
                ), Typeface.NORMAL
            )

            sicknessCardTemperatureText.text = temperature
            sicknessCardTemperatureText.setTypeface(
                ResourcesCompat.getFont(
                    DaycareApplication.context,
                    R.font.nunito
                ), Typeface.NORMAL
            )

            sicknessCardDetectedTextView.text = DateUtilities.getFormattedTime(sickness.sicknessDate)
            sicknessCardDetectedTextView.setTypeface(
                ResourcesCompat.getFont(
                    DaycareApplication.context,
                    R.font.nunito
                ), Typeface.NORMAL
            )

            // A null checkupDate hides both the label and the value; the show calls in the other
            // branch restore rows a recycled holder may have hidden.
            if (sickness.checkupDate != null) {
                ViewUtilities.show(sicknessCardRemediationLabel)
                ViewUtilities.show(sicknessCardRemediationTextView)
                sicknessCardRemediationTextView.text =
                    DateUtilities.getFormattedTime(sickness.checkupDate)
                sicknessCardRemediationTextView.setTypeface(
                    ResourcesCompat.getFont(
                        DaycareApplication.context,
                        R.font.nunito
                    ), Typeface.NORMAL
                )
            } else {
                ViewUtilities.hide(sicknessCardRemediationLabel)
                ViewUtilities.hide(sicknessCardRemediationTextView)
            }

            // An empty observations string hides the row instead of showing a blank line.
            if (sickness.observations.isNotEmpty()) {
                ViewUtilities.show(sicknessCardObservationsTextView)
                sicknessCardObservationsTextView.text = sickness.observations
                sicknessCardObservationsTextView.setTypeface(
                    ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito), Typeface.NORMAL
                )
            } else {
                ViewUtilities.hide(sicknessCardObservationsTextView)
            }

            // Label fonts are set on every bind, even though the labels' text never changes here.
            sicknessCardDetectedLabel.setTypeface(
                ResourcesCompat.getFont(
                    DaycareApplication.context,
                    R.font.nunito_bold
                ), Typeface.NORMAL
            )

            sicknessCardRemediationLabel.setTypeface(
                ResourcesCompat.getFont(
                    DaycareApplication.context,
                    R.font.nunito_bold
                ), Typeface.NORMAL
            )

        }
    }
}
