/*
 * Holds the app's fixed values in nested objects: the server base address, the links the app
 * opens, and a list of directory names.
 */
package com.zenvatra.daycarechannelparent.Utils

object Constants {
    object APIConstants {
        /** The daycare server stand-in's default address on this machine (stubs/server). */
        const val BASE_URL = "http://127.0.0.1:8089/"
    }

    object Application {
        const val PACKAGE_NAME = "com.zenvatra.daycarechannelparent"
        /**
         * Derived from BASE_URL at compile time. Changing BASE_URL moves the website and support
         * links, and SUPPORT_PATH relies on its trailing slash.
         */
        const val WEBSITE_PATH = APIConstants.BASE_URL
        const val SUPPORT_PATH = APIConstants.BASE_URL + "support"
        const val YOUTUBE_PATH = "https://www.youtube.com/"
        const val FACEBOOK_PATH = "https://www.facebook.com/"
        const val TWITTER_PATH = "https://twitter.com/"
        const val INSTA_PATH = "https://www.instagram.com/"
        const val LINKED_IN_PATH = "https://www.linkedin.com/"
    }

    object FileConstants {
        val ALL_DIRECTORIES = listOf("Images", "Videos", "Temp", "Logs", "Database", "Sync")
    }
}
