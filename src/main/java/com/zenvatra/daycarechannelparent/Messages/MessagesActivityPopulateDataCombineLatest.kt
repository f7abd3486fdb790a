/*
 * Each apply passes its five arguments to the activity in the same order they arrive, and the
 * bounds on T1 to T5 are what allow those arguments to be handed to createMessagesData.
 */
package com.zenvatra.daycarechannelparent.Messages

import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ChildEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MessageTemplateEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ParentMessageEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Relations.JoinMessageModel
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.UserEntity
import io.reactivex.functions.Function5

/**
 * Adapts MessagesActivity.createMessagesData to RxJava's Function5: the user, the children, the
 * received messages, the sent messages and the templates.
 */
internal class MessagesActivityPopulateDataCombineLatest<T1 : UserEntity, T2 : List<ChildEntity>,
        T3 : List<JoinMessageModel>, T4 : List<ParentMessageEntity>, T5 : List<MessageTemplateEntity>, R>(private val activity: MessagesActivity) :
    Function5<T1, T2, T3, T4, T5, R> {
    override fun apply(t1: T1, t2: T2, t3: T3, t4: T4, t5: T5): R {
        // The cast to R is unchecked because of erasure, so a mismatch between R and the returned
        // type only raises ClassCastException where the caller uses the result, not here.
        return activity.createMessagesData(t1, t2, t3, t4, t5) as R
    }
}
