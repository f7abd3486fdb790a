/*
 * Holds one process-wide set of three executors: a single thread for disk work, a pool of three
 * threads for network work, and one that runs tasks on the main thread. Callers reach the set
 * through instance, which creates it on first access. Nothing in the class reassigns the executors
 * after construction.
 */
package com.zenvatra.daycarechannelparent.Utils

import android.os.Handler
import android.os.Looper
import androidx.annotation.NonNull
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class AppExecutors(diskIO: Executor,
                   networkIO: Executor,
                   mainThread: Executor) {
    private var diskIO: Executor? = diskIO
    private var networkIO: Executor? = networkIO
    private var mainThread: Executor? = mainThread

    fun diskIO(): Executor? {
        return diskIO
    }

    fun mainThread(): Executor? {
        return mainThread
    }

    fun networkIO(): Executor? {
        return networkIO
    }

    companion object {
        @Volatile
        private var sInstance: AppExecutors? = null
        private val LOCK = Any()

        val instance: AppExecutors?
            get() {
                // Double-checked locking: the volatile field lets the unlocked check see a fully
                // built instance, and the second check inside the lock stops two racing threads
                // from each creating one.
                if (sInstance == null) {
                    synchronized(LOCK) {
                        if (sInstance == null) {
                            sInstance = AppExecutors(Executors.newSingleThreadExecutor(),
                                    Executors.newFixedThreadPool(3),
                                    MainThreadExecutor())
                        }
                    }
                }
                return sInstance
            }

        class MainThreadExecutor : Executor {
            private val mainThreadHandler = Handler(Looper.getMainLooper())

            override fun execute(@NonNull command: Runnable) {
                // Posting queues the task on the main looper, so it runs later even when execute
                // is called from the main thread.
                mainThreadHandler.post(command)
            }
        }
    }
}
