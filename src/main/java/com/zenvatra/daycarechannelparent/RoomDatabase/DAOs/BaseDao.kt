/*
 * Declares the Room write operations each entity DAO inherits; the generated code runs every call
 * in its own transaction.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.DAOs

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

/**
 * The writes every DAO shares. Inserts replace a row with the same key.
 */
interface BaseDao<T> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertItem(item: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(items: List<T>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertItems(items: List<T>)

    /**
     * Matches on the primary key only, so an item with no stored row changes nothing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(item: T)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateItem(item: T)

    /**
     * Binds only the item's primary key, so its other fields are ignored.
     */
    @Delete
    fun delete(item: T)

    @Delete
    fun deleteItem(item: T)
}
