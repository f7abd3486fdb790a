/*
 * Converts values SQLite cannot hold directly into column-friendly forms for Room, and back again.
 * Dates become epoch-millisecond longs. Lists of strings, ints, children, invoices and invoice
 * details become JSON text through Gson. Each conversion has an inverse, and Room chooses a pair
 * by its parameter and return types, so a new stored type needs its own matching pair.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase

import androidx.room.TypeConverter
import com.zenvatra.daycarechannelparent.Invoices.InvoiceDetailDto
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ChildEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.InvoiceEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date

class Converters {
    /**
     * A null column stays null; otherwise the long counts milliseconds since the epoch, so 0 reads
     * back as the epoch instant.
     */
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }

    /**
     * Writes the list as a JSON array, so listOf("a", "b") is stored as ["a","b"].
     */
    @TypeConverter
    fun arraylistToString(list: List<String>): String{
        val gson = Gson()
        val json: String = gson.toJson(list)
        return json
    }

    @TypeConverter
    fun stringToArrayList(value: String): List<String>{
        // The anonymous TypeToken subclass keeps the element type that erasure would drop, so Gson
        // builds a list of strings instead of guessing the element types.
        val listType = object : TypeToken<List<String>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun intListToString(list: List<Int>): String{
        val gson = Gson()
        val json: String = gson.toJson(list)
        return json
    }

    @TypeConverter
    fun stringToIntList(value: String): List<Int>{
        // Same pattern for ints, so the text [1,2] reads back as listOf(1, 2).
        val listType = object : TypeToken<List<Int>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromChildrenToJson(stat: List<ChildEntity>): String {
        return Gson().toJson(stat)
    }

    @TypeConverter
    fun toList(jsonImages: String): List<ChildEntity> {
        val type = object : TypeToken<List<ChildEntity>>() {}.type
        return Gson().fromJson<List<ChildEntity>>(jsonImages, type)
    }

    @TypeConverter
    fun fromInvoiceToJson(stat: List<InvoiceEntity>): String {
        return Gson().toJson(stat)
    }

    @TypeConverter
    fun toInvoiceList(jsonImages: String): List<InvoiceEntity> {
        val type = object : TypeToken<List<InvoiceEntity>>() {}.type
        return Gson().fromJson<List<InvoiceEntity>>(jsonImages, type)
    }


    @TypeConverter
    fun fromInvoiceDetailToJson(stat: List<InvoiceDetailDto>): String {
        return Gson().toJson(stat)
    }

    @TypeConverter
    fun toInvoiceDetailList(jsonImages: String): List<InvoiceDetailDto> {
        val type = object : TypeToken<List<InvoiceDetailDto>>() {}.type
        return Gson().fromJson<List<InvoiceDetailDto>>(jsonImages, type)
    }
}
