/*
 * Seeds the duration table with three entries, ids 0 to 2, labelled with localized one-, two- and
 * three-day strings; each call repeats all three inserts.
 */
package com.zenvatra.daycarechannelparent.Manager

import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.DurationEntity
import com.zenvatra.daycarechannelparent.Utils.getString

object DurationManager {

    fun fillDurations(){
        RoomManager.durationRepository.insert(DurationEntity(0, getString(R.string.one_day)))
        RoomManager.durationRepository.insert(DurationEntity(1, getString(R.string.two_day)))
        RoomManager.durationRepository.insert(DurationEntity(2, getString(R.string.three_day)))
    
    }
}
