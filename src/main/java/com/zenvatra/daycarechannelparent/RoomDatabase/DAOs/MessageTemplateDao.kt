package com.zenvatra.daycarechannelparent.RoomDatabase.DAOs

import androidx.room.Dao
import androidx.room.Query
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MessageTemplateEntity
import io.reactivex.Flowable

@Dao
interface MessageTemplateDao
    : BaseDao<MessageTemplateEntity> {

    // Re-emits all templates whenever the MessageTemplate table changes.
    @Query("SELECT * FROM MessageTemplate")
    fun getAll(): Flowable<List<MessageTemplateEntity>>

    @Query("SELECT * FROM MessageTemplate")
    fun getAllList(): List<MessageTemplateEntity>

    // The filter column is parentMessageItemId. The argument is compared against that column,
    // whatever its parameter name suggests.
    @Query("SELECT * FROM MessageTemplate WHERE parentMessageItemId = :messageTemplateId")
    fun findById(messageTemplateId: Int): MessageTemplateEntity

    @Query("DELETE FROM MessageTemplate")
    fun deleteAll()
}
