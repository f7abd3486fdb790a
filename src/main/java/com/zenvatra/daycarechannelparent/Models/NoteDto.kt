/*
 * Holds one evaluation comment record, with its child and its per-role visibility and edit flags,
 * and converts it into the NoteViewModel that the notes section uses.
 */
package com.zenvatra.daycarechannelparent.Models

import com.zenvatra.daycarechannelparent.Assessments.RxSection.NoteViewModel
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import java.util.Date

/**
 * Every constructor parameter has a default, so a no-argument instance is possible; the date
 * defaults call DateUtilities.today() again for each instance that omits them.
 */
data class NoteDto(
    var evaluationCommentId : Int = 0,
    var text : String = "",
    var commentDate : Date? = DateUtilities.today(),
    var childEvaluationCommentDeleted : Boolean = false,
    var childEvaluationCreationDate : Date? = DateUtilities.today(),
    var childEvaluationModifyDate : Date? = DateUtilities.today(),
    var isPublicChildEvaluationComment : Boolean = false,
    var localKeyChildEvaluationComment : String? = "",
    var name : String = "",
    var visibleToAdmin : Boolean = false,
    var visibleToParent : Boolean = false,
    var visibleToTeacher : Boolean = false,
    var editableByAdmin : Boolean = false,
    var editableByParent : Boolean = false,
    var editableByTeacher : Boolean = false,
    var evaluationCommentDeleted : Boolean = false,
    var evaluationCommentCreationDate : Date? = DateUtilities.today(),
    var evaluationCommentModifyDate : Date? = DateUtilities.today(),
    var localKeyEvaluationComment : String? = "",
    var evaluationCommentPeriodName : String = "",
    var childId : Int = 0,
    var child : ChildDto = ChildDto()
){
    fun toNoteViewModel() : NoteViewModel{
        // Arguments are positional, in the order period name, child, id, creation date, text. A
        // null evaluationCommentCreationDate is replaced with DateUtilities.today().
        return NoteViewModel(
            evaluationCommentPeriodName,
            child,
            evaluationCommentId,
            evaluationCommentCreationDate ?: DateUtilities.today(),
            text
        )
    }
}
