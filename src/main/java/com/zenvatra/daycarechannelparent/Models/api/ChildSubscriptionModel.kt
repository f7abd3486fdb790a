/*
 * Holds one child subscription in the JSON shape that Gson maps field by field through each
 * serialized name, and turns it into a ChildSubscriptionEntity for the Room database. The
 * conversion widens the integer ids to Long, passes the date strings through toApiDate and copies
 * the other values unchanged.
 */
package com.zenvatra.daycarechannelparent.Models.api

import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ChildSubscriptionEntity
import com.google.gson.annotations.SerializedName
import unnamed.toApiDate

/**
 * The seven weekday flags each mark one covered day; numberOfDays is read separately and is not
 * computed from those flags here.
 */
data class ChildSubscriptionModel(

	@field:SerializedName("checkInTime")
	var checkInTime: String,

	@field:SerializedName("checkOutTime")
	var checkOutTime: String,

	@field:SerializedName("childId")
	var childId: Int,

	@field:SerializedName("childSubscriptionId")
	var childSubscriptionId: Int,

	@field:SerializedName("dayScheduleId")
	var dayScheduleId: Int,

	@field:SerializedName("deleted")
	var deleted: Boolean,

	@field:SerializedName("discountTypeId")
	var discountTypeId: String?,

	@field:SerializedName("discountedPrice")
	var discountedPrice: String?,

	@field:SerializedName("endDate")
	var endDate: String?,

	@field:SerializedName("friday")
	var friday: Boolean,

	@field:SerializedName("localKey")
	var localKey: String?,

	@field:SerializedName("modifyDate")
	var modifyDate: String,

	@field:SerializedName("monday")
	var monday: Boolean,

	@field:SerializedName("numberOfDays")
	var numberOfDays: Int,

	@field:SerializedName("saturday")
	var saturday: Boolean,

	@field:SerializedName("startDate")
	var startDate: String,

	@field:SerializedName("sunday")
	var sunday: Boolean,

	@field:SerializedName("thursday")
	var thursday: Boolean,

	@field:SerializedName("timeScheduleId")
	var timeScheduleId: Int,

	@field:SerializedName("tuesday")
	var tuesday: Boolean,

	@field:SerializedName("wednesday")
	var wednesday: Boolean
) {
	/**
	 * Arguments are positional, so their order must match the entity constructor; swapping two
	 * Boolean or String values would still compile but store them in the wrong columns.
	 */
	fun toChildSubscriptionEntity(): ChildSubscriptionEntity {

		// The Int to Long widening cannot overflow, so id 42 becomes 42L. A null endDate skips
		// toApiDate through the safe call and stays null.
		return ChildSubscriptionEntity(
			childSubscriptionId.toLong(),
			childId.toLong(),
			timeScheduleId.toLong(),
			startDate.toApiDate(),
			endDate?.toApiDate(),
			monday,
			tuesday,
			wednesday,
			thursday,
			friday,
			saturday,
			sunday,
			checkInTime,
			checkOutTime,
			numberOfDays,
			deleted,
			discountedPrice,
			discountTypeId,
			localKey,
			modifyDate.toApiDate()
		)

	}
}
