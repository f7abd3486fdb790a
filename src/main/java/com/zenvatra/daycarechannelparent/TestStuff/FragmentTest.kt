/*
 * Fragment that inflates fragment_sicknesses, then fills the CardView R.id.here with a
 * ButtonSelectableGrid of four numbered options once the view exists. Separately, exampleOfFilter
 * packs two SelectableFilterData sections into an Intent from FilterActivity.getIntent and
 * launches it for a result. The grid needs the inflated view, so it is built in onViewCreated and
 * not in onCreateView.
 */
package com.zenvatra.daycarechannelparent.TestStuff

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.Components.ButtonSelectable.ButtonSelectableGrid
import com.zenvatra.daycarechannelparent.Components.ButtonSelectable.ButtonSelectableGridOption
import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.FilterData
import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.SelectableFilterData
import com.zenvatra.daycarechannelparent.FilterActivity.Components.Selectable.SelectableItem
import com.zenvatra.daycarechannelparent.FilterActivity.FilterActivity
import com.zenvatra.daycarechannelparent.R

class FragmentTest : Fragment() {


    /**
     * Sections get ids 1 and 2, and item ids restart at 1 inside each section, so an item id is
     * unique only together with its section id. Every item starts unselected.
     */
    fun exampleOfFilter() {
        val intent = FilterActivity.getIntent(DaycareApplication.context,
            arrayListOf<FilterData>(
                SelectableFilterData(
                    1,
                    "Select A Plate",
                    mutableListOf(
                        SelectableItem(1, "Pizza", false),
                        SelectableItem(2, "Burger", false)
                    ),
                    false,
                    listOf(1).toIntArray(),
                    false
                ),
                SelectableFilterData(
                    2,
                    "Select A Size",
                    mutableListOf(
                        SelectableItem(1, "Small", false),
                        SelectableItem(2, "Medium", false),
                        SelectableItem(3, "Large", false),
                        SelectableItem(4, "Extra", false),
                        SelectableItem(5, "Extreemely Large", false)
                    ),
                    false,
                    listOf(1).toIntArray(),
                    false
                )
            )
        )

        // Request code 1 tags the result that comes back to this fragment's onActivityResult.
        startActivityForResult(intent, 1)
    }


    /**
     * attachToRoot is false because the fragment manager adds the returned view to container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    )= inflater.inflate(R.layout.fragment_sicknesses, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val filterOptions = mutableListOf<ButtonSelectableGridOption>(
            ButtonSelectableGridOption(1, "Option1"),
            ButtonSelectableGridOption(2, "Option2"),
            ButtonSelectableGridOption(3, "Option3"),
            ButtonSelectableGridOption(4, "Option4")
        )
        // view is the layout returned by onCreateView, set before onViewCreated runs, so R.id.here
        // must exist in fragment_sicknesses or findViewById yields null.
        val filter = ButtonSelectableGrid(
            filterOptions,
            this.view!!.findViewById<CardView>(R.id.here)
        )
        filter.buildViewOnLoad(DaycareApplication.context)

    }

}
