/*
 * Holds one child's assessment record as read from JSON by Gson and turns it into an
 * AssessmentEntity for the Room database. The conversion copies every field across by name, so the
 * model and the entity must keep matching parameter names and compatible types.
 */
package com.zenvatra.daycarechannelparent.Models.api

import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.AssessmentEntity
import com.google.gson.annotations.SerializedName
import unnamed.toApiDate

/**
 * Each property is bound to its JSON key by SerializedName, so a Kotlin property can be renamed
 * without changing the wire format.
 */
data class AssessmentModel(
    @SerializedName("guid")var guid: String,
    @SerializedName("childEvaluationCriteriaId")var childEvaluationCriteriaId: Int,
    @SerializedName("evaluationCriteriaId")var evaluationCriteriaId: Int,
    @SerializedName("childId")var childId: Int,
    @SerializedName("comments")var comments: String?,
    @SerializedName("evaluationDate")var evaluationDate: String?,
    @SerializedName("evaluationLocation")var evaluationLocation: String?,
    @SerializedName("grade")var grade: String,
    @SerializedName("gradeColor")var gradeColor: String,
    @SerializedName("categoryColor")var categoryColor: String,
    @SerializedName("categoryName")var categoryName: String,
    @SerializedName("subCategoryName")var subCategoryName: String,
    @SerializedName("criteria")var criteria: String,
    @SerializedName("period")var period: String?,
    @SerializedName("deleted")var deleted: Boolean,
    @SerializedName("modifyDate")var modifyDate: String?,
    @SerializedName("isPublic")var isPublic: Boolean,
    @SerializedName("link")var link: String?,
) {
    /**
     * Comments and period become empty strings when null, while the two dates stay null if absent
     * and otherwise go through toApiDate, so the entity gets nullable dates but never a null
     * comment or period.
     */
    fun toAssessmentEntity(): AssessmentEntity {
        return with(this) {
            AssessmentEntity(
                categoryColor = categoryColor,
                categoryName = categoryName,
                childEvaluationCriteriaId = childEvaluationCriteriaId,
                childId = childId,
                comments = comments ?: "",
                criteria = criteria,
                deleted = deleted,
                evaluationCriteriaId = evaluationCriteriaId,
                evaluationDate = evaluationDate?.toApiDate(),
                evaluationLocation = evaluationLocation,
                grade = grade,
                gradeColor = gradeColor,
                guid = guid,
                isPublic = isPublic,
                link = link,
                modifyDate = modifyDate?.toApiDate(),
                period = period ?: "",
                subCategoryName = subCategoryName
            )

        }
    }
}
