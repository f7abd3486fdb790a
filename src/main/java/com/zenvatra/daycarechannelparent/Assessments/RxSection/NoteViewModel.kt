/*
 * Display data for one note: period, child, and the evaluation comment's id, creation date and
 * text.
 */
package com.zenvatra.daycarechannelparent.Assessments.RxSection

import com.zenvatra.daycarechannelparent.Models.ChildDto

import java.util.Date

data class NoteViewModel(
    val period: String,
    val child: ChildDto,
    var evaluationCommentId: Int,
    var evaluationCommentCreationDate: Date,
    var text: String
    )
