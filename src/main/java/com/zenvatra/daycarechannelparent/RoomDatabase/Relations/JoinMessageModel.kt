/*
 * Room result model holding one Message row together with all MessageChildEntity rows that share
 * its textMessageId, as loaded by the relation queries in MessageAndChildrenDao.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Relations

import androidx.room.Embedded
import androidx.room.Relation
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MessageChildEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MessageEntity

class JoinMessageModel {
    @Embedded
    var messageEntity: MessageEntity? = null

    @Relation(
        parentColumn = "textMessageId",
        entityColumn = "textMessageId",
        entity = MessageChildEntity::class
    )
    var messageChildren: List<MessageChildEntity>? = null
}
