/*
 * Holds one vacation entry, whose date defaults to DateUtilities.today() when none is given.
 */
package com.zenvatra.daycarechannelparent.Models

import com.zenvatra.daycarechannelparent.Utils.DateUtilities

import java.util.Date

data class VacationDto(var vacationId: Int = 0, var reason: String = "", var deleted: Boolean = false, var vacationDate: Date = DateUtilities.today())
