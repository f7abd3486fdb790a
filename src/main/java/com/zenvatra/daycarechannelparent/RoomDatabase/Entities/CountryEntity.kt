/*
 * Defines the Room table "Country", with one row per country holding its code, abbreviation, full
 * name and an integer image value.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "Country"
)
/**
 * Passing id = 0 on insert lets Room generate the key. countryId is a separate text value.
 */
data class CountryEntity (
    @PrimaryKey(autoGenerate = true)
    var id: Int,
    @ColumnInfo(name = "countryId")
    var countryId: String,

    @ColumnInfo(name = "code")
    var code: String,
    @ColumnInfo(name = "imageResource")
    val imageResource: Int,
    @ColumnInfo(name = "abbreviation")
    var abbreviation: String,
    @ColumnInfo(name = "fullName")
    var fullName: String
)
