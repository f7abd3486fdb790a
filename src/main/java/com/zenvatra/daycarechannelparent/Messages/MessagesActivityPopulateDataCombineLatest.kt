package com.zenvatra.daycarechannelparent.Messages

import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.DivisionEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.GroupEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.KidEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MessageEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.UserEntity
import io.reactivex.functions.Function5

/**
 * Adapts MessagesActivity.createMessagesData to RxJava's Function5. The user and any of the four
 * lists may arrive as null.
 */
internal class MessagesActivityPopulateDataCombineLatest<in T1 : UserEntity?, in T2 : List<MessageEntity>?,
        in T3 : List<KidEntity>?, in T4 : List<GroupEntity>?, in T5 : List<DivisionEntity>?, out R>(private val activity: MessagesActivity) :
    Function5<T1, T2, T3, T4, T5, R> {
    override fun apply(t1: T1, t2: T2, t3: T3, t4: T4, t5: T5): R {
        // The cast to R is unchecked, so a type mismatch surfaces where R is used.
        return activity.createMessagesData(t1, t2, t3, t4, t5) as R
    }
}
