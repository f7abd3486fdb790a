package com.zenvatra.daycarechannelparent.RoomDatabase.DAOs

import androidx.room.Dao
import androidx.room.Query
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.InvoiceEntity
import io.reactivex.Flowable

@Dao
interface InvoiceDao
    : BaseDao<InvoiceEntity> {

    // Emits the full Invoice list again after any write; getAllList returns one snapshot.
    @Query("SELECT * FROM Invoice")
    fun getAll(): Flowable<List<InvoiceEntity>>

    @Query("SELECT * FROM Invoice")
    fun getAllList(): List<InvoiceEntity>

    @Query("SELECT * FROM Invoice WHERE invoiceId = :invoiceId")
    fun findById(invoiceId: Int): InvoiceEntity

    @Query("DELETE FROM Invoice")
    fun deleteAll()
}
