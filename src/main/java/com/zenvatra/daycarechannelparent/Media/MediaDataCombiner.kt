/*
 * Generic RxJava Function4 that passes four combined values to MediaActivity.createMediaData.
 * Callers must supply a ConfigEntity, then the media, child and filter lists in that order, or the
 * casts throw ClassCastException.
 */
package com.zenvatra.daycarechannelparent.Media

import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.FilterData
import com.zenvatra.daycarechannelparent.Models.ChildDto
import com.zenvatra.daycarechannelparent.Models.MediaDto
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ConfigEntity

import io.reactivex.functions.Function4

class MediaDataCombiner<T1, T2, T3, T4, R>(
    private val activity: MediaActivity
): Function4<T1, T2, T3, T4, R> {
    /**
     * Element types of the list casts are not checked at runtime because of erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(
        config: T1,
        mediaItems: T2,
        childItems: T3,
        filters: T4
    ): R {
        return activity.createMediaData(
            config as ConfigEntity,
            mediaItems as MutableList<MediaDto>,
            childItems as MutableList<ChildDto>,
            filters as MutableList<FilterData>
        ) as R
    }
}
