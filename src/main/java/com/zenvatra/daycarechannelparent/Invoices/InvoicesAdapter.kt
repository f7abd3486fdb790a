/*
 * Shows a RecyclerView list of invoices, one card per InvoiceViewModel with its id, dates and a
 * summary of line items. Each bind rebuilds the card's detail rows from scratch: one row per
 * InvoiceDetailDto, then a total row. The total is computed at bind time by summing the
 * comma-grouped fee strings as exact BigDecimal values.
 */
package com.zenvatra.daycarechannelparent.Invoices

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import java.math.BigDecimal

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.Invoices.RxSection.InvoiceViewModel
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import com.zenvatra.daycarechannelparent.Utils.getString

class InvoicesAdapter : RecyclerView.Adapter<InvoicesAdapter.ViewHolder>() {

    var invoices: List<InvoiceViewModel> = emptyList()

    /**
     * Replaces the list and calls notifyDataSetChanged, so every visible row is rebound.
     */
    fun update(invoices: List<InvoiceViewModel>){
        this.invoices = invoices

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return invoices.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(invoices[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(DaycareApplication.context).inflate(R.layout.item_invoice, parent, false))
    }

    /**
     * Holders are recycled across positions, so bind must overwrite every view it sets.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view){
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvDate: TextView = view.findViewById(R.id.tvDate)
        val tvDueDate: TextView = view.findViewById(R.id.tvDueDate)
        val tvStatus: TextView = view.findViewById(R.id.tvStatus)
        val invoicesDetailsContainer: LinearLayout = view.findViewById(R.id.invoicesDetailsContainer)

        fun bind(invoiceViewModel: InvoiceViewModel, pos: Int){
            // For invoiceId 42, the title reads INV-42.
            tvTitle.text = "INV-${invoiceViewModel.invoiceId}"
            tvDate.text = DateUtilities.geSimpleDateFormatForDisplay(DaycareApplication.context, invoiceViewModel.invoiceDate)
            tvDueDate.text = DateUtilities.getDateWithFormat(invoiceViewModel.dueDate, "EEE, dd MMM yyyy")

            tvTitle.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito), Typeface.NORMAL)
            tvDate.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito), Typeface.NORMAL)
            tvDueDate.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito_bold), Typeface.NORMAL)

            // Rows from a previously bound invoice must be removed first, or they would pile up
            // under this one.
            invoicesDetailsContainer.removeAllViews()

            invoiceViewModel.invoiceDetails.forEach {
                addView(invoicesDetailsContainer, invoiceViewModel, it, false)
            }

            // The total row always comes last; with no details it shows 0.
            addView(invoicesDetailsContainer, invoiceViewModel, null, true)

        }
    }

    /**
     * Inflates one summary row and appends it to the container; isTotal picks a detail row for it
     * or a total row, which ignores it.
     */
    private fun addView(
        invoicesDetailsContainer: LinearLayout,
        invoiceViewModel: InvoiceViewModel,
        it: InvoiceDetailDto?=null,
        isTotal: Boolean
    ){

        // attachToRoot is false because the row is attached explicitly at the end.
        val view  = LayoutInflater.from(DaycareApplication.context).inflate(R.layout.item_invoice_summary, invoicesDetailsContainer, false)

        val tvTitle = view.findViewById<TextView>(R.id.tvInvTitle)
        val tvFee = view.findViewById<TextView>(R.id.tvInvFee)

        if (isTotal){
            tvTitle.text = getString(R.string.total_amount)
            var total = BigDecimal.ZERO
            val fees = invoiceViewModel.invoiceDetails.map { it.detailFee }
            // Each fee must parse as a plain decimal once commas are stripped; for 10,000, 20,000
            // and 30,000 the total is 60000, and toPlainString keeps it out of exponent notation.
            for (fee in fees) {
                total = total.add(BigDecimal(fee.replace(",", "")))
            }
            tvFee.text = "${total.toPlainString()} ${DaycareApplication.currency}"

            tvTitle.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito_bold), Typeface.NORMAL)
            tvFee.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito_bold), Typeface.NORMAL)
        }else{
            tvTitle.text = it?.detailTitle
            tvFee.text = "${it?.detailFee} ${DaycareApplication.currency}"

            // Detail rows use a bold title and a regular fee, while the total row is bold in both.
            tvTitle.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito_bold), Typeface.NORMAL)
            tvFee.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito), Typeface.NORMAL)
        }

        invoicesDetailsContainer.addView(view)
    }
}
