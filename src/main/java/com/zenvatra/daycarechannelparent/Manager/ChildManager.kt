/*
 * Reads all stored children through RoomManager.childRepository as ChildDto, filtered by id; the
 * other lookups build on that list.
 */
package com.zenvatra.daycarechannelparent.Manager

import com.zenvatra.daycarechannelparent.Models.ChildDto
import java.util.Date

object ChildManager {

    fun getChild(childId: Int): ChildDto = getChildren(arrayOf(childId)).firstOrNull() ?: ChildDto()

    fun getChildren(date: Date, childIds: Array<Int>? = null): List<ChildDto> {
        // An empty array returns nothing here, though the id-only overload treats empty as all;
        // null becomes Int.MAX_VALUE and takes the sorted path.
        if (childIds?.size?:Int.MAX_VALUE == 0) return listOf()
        else return getChildren(childIds).sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER, {it.name}))
    }

    // A null or empty id array means no filtering.
    fun getChildren(childIds: Array<Int>? = null): List<ChildDto> = RoomManager.childRepository.getAllList().map { it.toChildDto() }?.filter { childIds == null || childIds.isEmpty() || childIds.contains(it.id) }?:listOf()

}
