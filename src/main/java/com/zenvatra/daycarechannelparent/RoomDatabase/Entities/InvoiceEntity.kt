/*
 * Defines the Room table "Invoice" and converts a stored row into an InvoiceDto for the rest of
 * the app. Every column has a default, so Kotlin can build the entity with no arguments. The Date
 * and List columns need Room type converters registered on the database.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zenvatra.daycarechannelparent.Invoices.InvoiceDetailDto
import com.zenvatra.daycarechannelparent.Models.InvoiceDto
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import java.util.Date

@Entity(tableName = "Invoice")
data class InvoiceEntity(@ColumnInfo(name = "invoiceId") @PrimaryKey var invoiceId: Int = 0,
                   @ColumnInfo(name = "childId") var childId: Int = 0,
                   @ColumnInfo(name = "dueDate") var dueDate: Date = DateUtilities.today(),
                   @ColumnInfo(name = "invoiceDate") var invoiceDate: Date = DateUtilities.today(),
                   @ColumnInfo(name = "amount") var amount: Float = 0.0f,
                   @ColumnInfo(name = "invoiceDetails") var invoiceDetails: List<InvoiceDetailDto> = emptyList<InvoiceDetailDto>(),
                   @ColumnInfo(name = "deleted") var deleted: Boolean = false
                   ) {
    /**
     * Arguments are passed by position, so their order must keep matching InvoiceDto's constructor
     * parameters whenever either class gains or reorders a field.
     */
    fun toInvoiceDto() : InvoiceDto = InvoiceDto(invoiceId, childId, dueDate, invoiceDate, amount, invoiceDetails, deleted)
}
