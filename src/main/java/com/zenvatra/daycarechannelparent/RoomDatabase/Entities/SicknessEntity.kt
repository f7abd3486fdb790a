/*
 * Stores one sickness record for a child as a row in the Room table "Sickness" and converts it to
 * the API-side SicknessDto through toSicknessDto. Each date field takes DateUtilities.today() when
 * the caller supplies no value.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zenvatra.daycarechannelparent.Models.api.SicknessDto
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import com.google.gson.annotations.SerializedName
import java.util.Date

@Entity(tableName = "Sickness")
data class SicknessEntity(
    @ColumnInfo(name= "childSicknessId")@PrimaryKey var childSicknessId : Int = 0,
    @ColumnInfo(name= "childId")var childId : Int = 0,
    @ColumnInfo(name= "medicament")var medicament : String? = "",
    @ColumnInfo(name= "temperature")var temperature : Double = 0.0,
    @ColumnInfo(name= "observations")var observations : String? = "",
    @ColumnInfo(name= "sicknessId")var sicknessId : Int = 0,
    @ColumnInfo(name= "sicknessName")var sicknessName : String? = "",
    @ColumnInfo(name= "sicknessDate")var sicknessDate : Date? = DateUtilities.today(),
    @ColumnInfo(name= "checkupDate")var checkupDate : Date? = DateUtilities.today(),
    @ColumnInfo(name= "creationDate")var creationDate : Date? = DateUtilities.today(),
    @SerializedName("modifyDate")var modifyDate : Date? = DateUtilities.today(),
    @ColumnInfo(name= "deleted") var deleted : Boolean = false
){
    /**
     * Arguments are passed by position, so they must stay in the same order as SicknessDto's
     * constructor parameters, and a new column here needs a matching parameter there.
     */
    fun toSicknessDto() =  SicknessDto(
        childSicknessId,
        childId,
        medicament,
        temperature,
        observations,
        sicknessId,
        sicknessName,
        sicknessDate,
        checkupDate,
        creationDate,
        modifyDate,
        deleted
    )

}
