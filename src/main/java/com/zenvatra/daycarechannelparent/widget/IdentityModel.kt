package com.zenvatra.daycarechannelparent.widget

/**
 * Models that expose an image URL; the result is never null.
 */
interface IdentityModel {
    /** @return image url of model.  */
    fun imageUrl(): String
}
