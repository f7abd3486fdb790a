/*
 * Bundles one absence record into an immutable value whose generated equals, hashCode and copy
 * work field by field.
 */
package com.zenvatra.daycarechannelparent.Calendar.RxSection

import com.zenvatra.daycarechannelparent.Models.ChildDto
import java.util.Date

/**
 * childId and child are separate fields, so equality compares both, and the constructor never
 * checks that they agree.
 */
data class AbsenceViewModel(val childAbsenceId:Int,
                            val childId:Int,
                            val reasonId:Int,
                            val child: ChildDto,
                            val childAbsenceDate:Date,
                            val modifyDate:Date,
                            val reason:String,
                            val isPublic:Boolean,
                            val deleted:Boolean)
