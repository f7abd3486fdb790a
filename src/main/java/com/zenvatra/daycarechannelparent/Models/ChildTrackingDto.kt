/*
 * Holds one child tracking record: the child and contact involved, image links, an action type,
 * and check-in and check-out times. Every property has a default, so the class can be built with
 * no arguments and then filled in field by field.
 */
package com.zenvatra.daycarechannelparent.Models

import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import java.util.Date

data class ChildTrackingDto (
        var childTrackingId: Int = 0,
        var childId: Int = 0,
        var child: ChildDto = ChildDto(),
        var childName: String = "",
        var contactId: Int = 0,
        var contactName: String = "",
        var imageLinkIn: String? = "",
        var imageLinkOut: String? = "",
        var actionTypeId: Int = 0,
        var actionType: String = "",
        var deleted: Boolean = false,
        var creationDate: Date? = DateUtilities.today(),
        var modifyDate: Date? = DateUtilities.today(),

        var date: Date = DateUtilities.today(),
        var checkIn: Date? = DateUtilities.today(),
        var checkOut: Date? = DateUtilities.today(),

        var relationshipId: Int = 0,
        var relationShip: String = ""
)
