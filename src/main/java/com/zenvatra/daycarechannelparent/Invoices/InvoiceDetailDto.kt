/*
 * Holds one invoice line item with a numeric id, a title and a fee kept as comma-grouped text;
 * getList returns three fixed sample items.
 */
package com.zenvatra.daycarechannelparent.Invoices

data class InvoiceDetailDto(
    var detailId: Int = 0,
    var detailTitle: String = "",
    var detailFee: String = ""
){
    companion object{
        fun getList():List<InvoiceDetailDto>{
            return listOf(
                InvoiceDetailDto(1,"Title 1","10,000"),
                InvoiceDetailDto(2,"Title 2","20,000"),
                InvoiceDetailDto(3,"Title 3","30,000")
            )
        }
    }
}
