/*
 * Formats each distinct scrolled month from BindUI with the pattern MMM yyyy, which gives the
 * abbreviated month name and four-digit year. It then sets that text as the action bar title.
 */
package com.zenvatra.daycarechannelparent.Calendar

import com.zenvatra.daycarechannelparent.Utils.DateUtilities

import io.reactivex.functions.Consumer

import java.util.Date

class BindUIMonthTitleConsumer(private val owner: BindUI) : Consumer<Date> {
    override fun accept(date: Date) {
        val month = DateUtilities.getDateWithFormat(date, "MMM yyyy")
        owner.activity.setActionBarTitle(month)
    }

}
