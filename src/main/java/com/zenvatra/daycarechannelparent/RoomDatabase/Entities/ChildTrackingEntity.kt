/*
 * Stores one child tracking record as a row of the ChildTracking Room table and turns it back into
 * the ChildTrackingDto model. Each constructor property maps to the column named in its
 * ColumnInfo, with childTrackingId as the primary key. toChildTrackingDto hands every stored value
 * across unchanged, so the row and the DTO carry the same fields.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zenvatra.daycarechannelparent.Models.ChildTrackingDto
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import java.util.Date

/**
 * The date defaults call DateUtilities.today() anew whenever a caller omits that argument. The
 * date field cannot be null, while the other four dates and both image links can. The two image
 * link columns declare an SQL default of NULL.
 */
@Entity(tableName = "ChildTracking")
data class ChildTrackingEntity(
    @PrimaryKey @ColumnInfo(name = "childTrackingId") var childTrackingId: Int,
    @ColumnInfo(name = "childId") var childId: Int,
    @ColumnInfo(name = "childName") var childName: String,
    @ColumnInfo(name = "contactId") var contactId: Int,
    @ColumnInfo(name = "contactName") var contactName: String,
    @ColumnInfo(name = "imageLinkIn", defaultValue = "null") var imageLinkIn: String?,
    @ColumnInfo(name = "imageLinkOut", defaultValue = "null") var imageLinkOut: String?,
    @ColumnInfo(name = "actionTypeId") var actionTypeId: Int,
    @ColumnInfo(name = "actionType") var actionType: String,
    @ColumnInfo(name = "deleted") var deleted: Boolean,
    @ColumnInfo(name = "creationDate") var creationDate: Date? = DateUtilities.today(),
    @ColumnInfo(name = "modifyDate") var modifyDate: Date? = DateUtilities.today(),
    @ColumnInfo(name = "date") var date: Date = DateUtilities.today(),
    @ColumnInfo(name = "checkIn") var checkIn: Date? = DateUtilities.today(),
    @ColumnInfo(name = "checkOut") var checkOut: Date? = DateUtilities.today(),
    @ColumnInfo(name = "relationshipId") var relationshipId: Int,
    @ColumnInfo(name = "relationShip") var relationShip: String
) {
    /**
     * Copies all seventeen properties by name with no conversion or check, so a row flagged as
     * deleted is returned like any other. A column added to the entity reaches the DTO only if it
     * is also passed here.
     */
    fun toChildTrackingDto(): ChildTrackingDto {
        return ChildTrackingDto(
            childTrackingId = childTrackingId,
            childId = childId,
            childName = childName,
            contactId = contactId,
            contactName = contactName,
            imageLinkIn = imageLinkIn,
            imageLinkOut = imageLinkOut,
            actionTypeId = actionTypeId,
            actionType = actionType,
            deleted = deleted,
            creationDate = creationDate,
            modifyDate = modifyDate,
            date = date,
            checkIn = checkIn,
            checkOut = checkOut,
            relationshipId = relationshipId,
            relationShip = relationShip
        )
    }
}
