// Stand-in for firebase-common's FirebaseApp (the real one needs a Firebase project): keeps the application context for the messaging stand-in.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {
    companion object {
        internal var instance: FirebaseApp? = null

        @JvmStatic fun initializeApp(context: Context): FirebaseApp? {
            if (instance == null) instance = FirebaseApp(context.applicationContext ?: context)
            return instance
        }
    }
}
