/*
 * Adapts a list of ChildDto entries to the shared filter grid. The base adapter draws each cell,
 * and these overrides supply each child's image link, name and alias. A cell is marked selected
 * when the child's id appears in selectedIds.
 */
package com.zenvatra.daycarechannelparent.FilterActivity.Components.Child

import android.content.Context

import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterComponentGridAdapter
import com.zenvatra.daycarechannelparent.Models.ChildDto

public class ChildGridAdapter(context: Context, list: List<ChildDto>, selectedIds: List<Int>) : FilterComponentGridAdapter (context, list, selectedIds){
    override fun getItem(position: Int): ChildDto {
        // The cast holds because the constructor accepts only ChildDto items.
        return super.getItem(position) as ChildDto
    }
    override fun getItemId(position: Int): Long {
        return getItem(position).id.toLong()
    }

    override fun getImageAtPosition(position: Int): String?{
        return getItem(position).link
    }
    override fun getTitleAtPosition(position: Int): String?{
        return getItem(position).name
    }
    override fun getInitialsAtPosition(position: Int): String{
        return getItem(position).alias
    }
    override fun isSelectedAtPosition(position: Int): Boolean{
        val child = getItem(position)
        return selectedIds.contains(child.id)
    }

}
