/*
 * Shows a list of CountryViewModel rows in a RecyclerView. Each row shows a dial code, a name and
 * an optional flag image. Taps are reported as row positions rather than country objects. update
 * swaps in a whole new list and redraws every row. Each bind attaches a click listener that pushes
 * the row's position into a shared PublishSubject, which clicks() exposes as an Observable. A
 * subscriber maps that position back to a country by indexing the same list.
 */
package com.zenvatra.daycarechannelparent.Activation

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvatra.daycarechannelparent.Activation.RxSection.CountryViewModel
import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.R
import com.squareup.picasso.Picasso

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class CountriesAdapter(
) : RecyclerView.Adapter<CountriesAdapter.MyViewHolder>() {

    /**
     * PublishSubject only delivers taps made after a subscriber attaches, so taps made before
     * subscribing are dropped.
     */
    val clickSubject = PublishSubject.create<Int>()

    fun clicks(): Observable<Int>{
        return clickSubject
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountriesAdapter.MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_country, parent, false)
        val holder =
            MyViewHolder(
                view
            )
        return holder
    }

    /**
     * Holds the rows that both onBindViewHolder and getItemCount read.
     */
    var countries: List<CountryViewModel> = emptyList()

    override fun onBindViewHolder(holder: CountriesAdapter.MyViewHolder, position: Int) {
        // The position indexes countries directly, so it must stay below countries.size.
        holder.bind(countries[position],position)
    }

    override fun getItemCount(): Int {
        return countries.size
    }

    fun update(countryViewModels:List<CountryViewModel>){
        this.countries = countryViewModels
        // Rebinds every visible row, because the whole list was replaced and no finer change
        // information exists.
        notifyDataSetChanged()
    }


    inner class MyViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val ivFlag: ImageView = itemView.findViewById(R.id.ivFlag)
        val tvCode: TextView = itemView.findViewById(R.id.tvCode)
        val tvName: TextView = itemView.findViewById(R.id.tvName)

        /**
         * pos is captured when the row is bound, so the listener emits that value until the row is
         * rebound. For example, a row bound at index 3 emits 3 on each tap.
         */
        fun bind(country: CountryViewModel, pos:Int){
          itemView.setOnClickListener {
              clickSubject.onNext(pos)
          }
            tvCode.text = country.dialCode
                tvName.text = country.countryName
            // Both text views are set to the nunito_bold font on every bind, using the application
            // context.
            tvCode.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito_bold), Typeface.NORMAL)
            tvName.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito_bold), Typeface.NORMAL)
            // When imageResource is 0, Picasso is not called and nothing is loaded into ivFlag.
            if(country.imageResource!=0) {
                Picasso.with(DaycareApplication.context)
                    .load(country.imageResource)
                    .into(ivFlag)
            }
        }
    }
}
