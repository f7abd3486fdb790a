/*
 * Holds a Gson-deserialized account payload: one user, their children, the children's classes,
 * their contacts, and the daycare's name, currency and feature flags. Each field is filled from
 * the JSON key in its @SerializedName. The get…Records methods turn the nested models into Room
 * entity objects, and the caller passes parentId so child and contact rows carry that id.
 * getConfigRecord packs the flags into one ConfigEntity row.
 */
package com.zenvatra.daycarechannelparent.Models.api

import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ChildEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ClassEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ConfigEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ContactEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.UserEntity
import com.google.gson.annotations.SerializedName

data class UserModel(
  @SerializedName("deviceGuid" ) var deviceGuid : String,
  @SerializedName("user"       ) var user       : User,
  @SerializedName("children"       ) var children : List<Children>,
  @SerializedName("childrenClasses" ) var classes: List<ClassModel>,
  @SerializedName("logo" ) var logo: String,
  @SerializedName("name" ) var name: String,
  @SerializedName("currency" ) var currency: String,
  @SerializedName("pickUpsEnabled" ) var pickUpsEnabled: Boolean,
  @SerializedName("accountingFrameworkId" ) var accountingFrameworkId: Int,
  @SerializedName("agendaEnabled" ) var agendaEnabled: Boolean,
  @SerializedName("attendanceEnabled" ) var attendanceEnabled: Boolean,
  @SerializedName("eventsEnabled" ) var eventsEnabled: Boolean,
  @SerializedName("mediaEnabled" ) var mediaEnabled: Boolean,
  @SerializedName("menuEnabled" ) var menuEnabled: Boolean,
  @SerializedName("messagesEnabled" ) var messagesEnabled: Boolean,
  @SerializedName("regulationsEnabled" ) var regulationsEnabled: Boolean,
  @SerializedName("requestsEnabled" ) var requestsEnabled: Boolean,
  @SerializedName("timetableEnabled" ) var timetableEnabled: Boolean,
  @SerializedName("assessmentsEnabled" ) var assessmentsEnabled: Boolean = false,
  @SerializedName("contacts" ) var contacts: List<User>,
  @SerializedName("attendanceUUIDs" ) var attendanceUUIDs: List<String>
) {
    fun getUserRecord(): UserEntity {
        return user.toUserEntity()
    }

    /**
     * Each child is converted with the same parentId. An empty children list yields an empty list.
     */
    fun getChildrenRecords(parentId: Int): List<ChildEntity> {
        return children.map { child -> child.toChildEntity(parentId) }
    }

    /**
     * Contacts are parsed as User models but stored as ContactEntity rows. Each one is tagged with
     * the given parentId.
     */
    fun getContactsRecords(parentId: Int): List<ContactEntity> {
        return contacts.map { contact -> contact.toContactEntity(parentId) }
    }

    fun getClassesRecords(): List<ClassEntity> {
        return classes.map { cls -> cls.toClassEntity() }
    }


    /**
     * Arguments are positional, so their order must match the ConfigEntity constructor, which
     * differs from this class's field order (messagesEnabled comes before eventsEnabled here).
     * Swapping two Booleans still compiles but stores the wrong flags. For example,
     * accountingFrameworkId 3 gives true, while 0 or any negative id gives false.
     */
    fun getConfigRecord() : ConfigEntity {
        // The accounting module counts as enabled when a framework is assigned;
        // the trailing flags have no counterpart in the API response.
        return ConfigEntity(
            0,
            name,
            currency,
            accountingFrameworkId > 0,
            pickUpsEnabled,
            messagesEnabled,
            requestsEnabled,
            eventsEnabled,
            mediaEnabled,
            agendaEnabled,
            attendanceEnabled,
            menuEnabled,
            regulationsEnabled,
            timetableEnabled,
            assessmentsEnabled,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false
        )
    }
}
