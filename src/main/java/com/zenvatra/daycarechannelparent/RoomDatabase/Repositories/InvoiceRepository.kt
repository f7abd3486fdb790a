/*
 * Wraps the invoice DAO so callers insert, update, delete and observe invoices through one object.
 * Every method forwards directly to the DAO on the calling thread, without starting any task.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.InvoiceDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.InvoiceEntity

import io.reactivex.Flowable

class InvoiceRepository(private val invoiceDao: InvoiceDao) {
    fun delete(entity: InvoiceEntity) {
        invoiceDao.deleteItem(entity)
    }

    /**
     * The Flowable is the DAO's own stream, so subscribers choose the thread and receive each list
     * the DAO emits.
     */
    fun getAll(): Flowable<List<InvoiceEntity>> {
        return invoiceDao.getAll()
    }

    fun insert(entity: InvoiceEntity) {
        invoiceDao.insertItem(entity)
    }

    /**
     * Inserts the whole list in one insertItems call rather than looping over insert.
     */
    fun insertInvoices(activities: List<InvoiceEntity>) {
        invoiceDao.insertItems(activities)
    }

    fun update(entity: InvoiceEntity) {
        invoiceDao.updateItem(entity)
    }
}
