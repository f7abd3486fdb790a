/*
 * Holds one evaluation comment about a child as Gson reads it from JSON, and turns it into a
 * NoteEntity for the local database layer. Date fields stay as strings here and go through
 * toApiDate only during that conversion. The visibility, editing and deletion flags are copied
 * unchanged.
 */
package com.zenvatra.daycarechannelparent.Models.api

import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.NoteEntity
import com.google.gson.annotations.SerializedName
import unnamed.toApiDate

/**
 * Each property's SerializedName matches its JSON key, so renaming a property does not change
 * which key it reads, but changing the key string does.
 */
data class NoteModel(
    @SerializedName("childEvaluationCommentDeleted")
    var childEvaluationCommentDeleted: Boolean,
    @SerializedName("childEvaluationCreationDate")
    var childEvaluationCreationDate: String?,
    @SerializedName("childEvaluationModifyDate")
    var childEvaluationModifyDate: String?,
    @SerializedName("commentDate")
    var commentDate: String?,
    @SerializedName("editableByAdmin")
    var editableByAdmin: Boolean,
    @SerializedName("editableByParent")
    var editableByParent: Boolean,
    @SerializedName("editableByTeacher")
    var editableByTeacher: Boolean,
    @SerializedName("evaluationCommentCreationDate")
    var evaluationCommentCreationDate: String?,
    @SerializedName("evaluationCommentDeleted")
    var evaluationCommentDeleted: Boolean,
    @SerializedName("childId")
    var childId: Int,
    @SerializedName("evaluationCommentId")
    var evaluationCommentId: Int,
    @SerializedName("evaluationCommentModifyDate")
    var evaluationCommentModifyDate: String,
    @SerializedName("evaluationCommentPeriodName")
    var evaluationCommentPeriodName: String,
    @SerializedName("isPublicChildEvaluationComment")
    var isPublicChildEvaluationComment: Boolean,
    @SerializedName("localKeyChildEvaluationComment")
    var localKeyChildEvaluationComment: String,
    @SerializedName("localKeyEvaluationComment")
    var localKeyEvaluationComment: String?,
    @SerializedName("name")
    var name: String,
    @SerializedName("text")
    var text: String,
    @SerializedName("visibleToAdmin")
    var visibleToAdmin: Boolean,
    @SerializedName("visibleToParent")
    var visibleToParent: Boolean,
    @SerializedName("visibleToTeacher")
    var visibleToTeacher: Boolean
) {
    // Arguments are passed by position, so their order must follow the NoteEntity constructor,
    // starting with evaluationCommentId and ending with childId. Swapping neighbours of the same
    // type, such as the three visibleTo flags, would still compile but would store the wrong
    // values.
    fun toNoteEntity(): NoteEntity {
        // Each date string uses a safe call, so a null date reaches the entity as null and
        // toApiDate is not called for it. Text, name and the local keys pass through as they are.
        return NoteEntity(
            this.evaluationCommentId,
            this.text,
            this.commentDate?.toApiDate(),
            this.childEvaluationCommentDeleted,
            this.childEvaluationCreationDate?.toApiDate(),
            this.childEvaluationModifyDate?.toApiDate(),
            this.isPublicChildEvaluationComment,
            this.localKeyChildEvaluationComment,
            this.name,
            this.visibleToAdmin,
            this.visibleToParent,
            this.visibleToTeacher,
            this.editableByAdmin,
            this.editableByParent,
            this.editableByTeacher,
            this.evaluationCommentDeleted,
            this.evaluationCommentCreationDate?.toApiDate(),
            // Gson may leave this field null despite its declared type
            this.evaluationCommentModifyDate?.toApiDate(),
            this.localKeyEvaluationComment,
            this.evaluationCommentPeriodName,
            this.childId
        )
    }
}
