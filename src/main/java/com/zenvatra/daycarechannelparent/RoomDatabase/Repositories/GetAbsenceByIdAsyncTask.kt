/*
 * Looks up one absence by numeric id on the AsyncTask background thread, reading only the first
 * parameter.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import android.os.AsyncTask

import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.AbsenceDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.AbsenceEntity

class GetAbsenceByIdAsyncTask(
        private val asyncTaskDao: AbsenceDao) : AsyncTask<Int?, Void?, AbsenceEntity?>() {

    override fun doInBackground(vararg params: Int?): AbsenceEntity? {
        // A null id is looked up as 0; execute() with no parameters fails here because params[0]
        // is always read.
        return asyncTaskDao.findById(params[0] ?: 0)
    }

}
