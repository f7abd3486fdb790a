/*
 * Loads the joined message rows, each a JoinMessageModel, through
 * MessageAndChildrenDao.getAllMessagesList on the AsyncTask background thread, and returns that
 * list or null.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Repositories

import android.os.AsyncTask

import com.zenvatra.daycarechannelparent.RoomDatabase.Relations.JoinMessageModel
import com.zenvatra.daycarechannelparent.RoomDatabase.Relations.MessageAndChildrenDao

class GetJoinMessagesDataListAsyncTask(private val asyncTaskDao: MessageAndChildrenDao) : AsyncTask<Void, Void, List<JoinMessageModel>?>() {
  override fun doInBackground(vararg url: Void): List<JoinMessageModel>? {
    return asyncTaskDao.getAllMessagesList()
  }
}
