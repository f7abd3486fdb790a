/*
 * Combines a user with two untyped lists into profile data by delegating to the activity's
 * createProfileData.
 */
package com.zenvatra.daycarechannelparent.ParentProfile

import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ChildEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ContactEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.UserEntity
import io.reactivex.functions.Function3

internal class ProfileDataCombiner<R : Any>(private val activity: ParentsProfileActivity) : Function3<UserEntity, List<*>, List<*>, R> {

    @Throws(Exception::class)
    override fun apply(user: UserEntity, firstItems: List<*>, secondItems: List<*>): R {
        // The first list must hold ChildEntity items and the second ContactEntity items. These
        // casts are unchecked, so the order of the sources given to the combiner matters.
        return activity.createProfileData(user, firstItems as List<ChildEntity>, secondItems as List<ContactEntity>) as R
    }
}
