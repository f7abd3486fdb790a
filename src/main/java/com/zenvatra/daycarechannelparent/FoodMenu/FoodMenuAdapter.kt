/*
 * Shows food menus in a RecyclerView, one row per entry. Callers pass a whole new list to update,
 * which replaces the old one and redraws every row. On binding, each row's holder takes the entry
 * at its position and fills three text views: the meal names and two labels formatted from the
 * entry's date.
 */
package com.zenvatra.daycarechannelparent.FoodMenu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.FoodMenu.RxSection.FoodMenuViewModel
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.DateUtilities

class FoodMenuAdapter : RecyclerView.Adapter<FoodMenuAdapter.ViewHolder>() {

    var foodMenus: List<FoodMenuViewModel> = listOf()

    override fun getItemCount(): Int = foodMenus.size

    /**
     * The list is swapped, not merged, so callers must pass the full set; an empty list clears all
     * rows.
     */
    fun update(menusViewModel: List<FoodMenuViewModel>) {
        this.foodMenus = menusViewModel
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(foodMenus[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing false for attach lets RecyclerView add the row itself, while parent still
        // supplies layout params.
        val view = LayoutInflater
                .from(DaycareApplication.context)
                .inflate(R.layout.item_food_menu, parent, false)

        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        @JvmField
        val tvItem: TextView = view.findViewById(R.id.tvItem)
        @JvmField
        val tvDayText: TextView = view.findViewById(R.id.tvDayText)
        @JvmField
        val tvDay: TextView = view.findViewById(R.id.tvDay)

        fun bind(menusViewModel: FoodMenuViewModel) {
            // One meal name per line
            var mealName = ""
            // Each name ends with a newline, so two meals give "A\nB\n"; no meals leave the text
            // empty.
            for (meal in menusViewModel.foodList) mealName += meal.mealName + "\n"
            tvItem.text = mealName
            tvDayText.text = DateUtilities.getDateWithFormat(menusViewModel.date, "EEE")
            tvDay.text = DateUtilities.getDateWithFormat(menusViewModel.date, "dd")
        }
    }
}
