/*
 * Consumer that pushes each emitted feed list into the fragment's main feeds adapter by calling
 * updateList on the binder's fragment.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.FeedViewModel

import io.reactivex.functions.Consumer

class FeedsListUpdater(private val binder: DashboardFragmentBindUi) : Consumer<List<FeedViewModel>> {

    override fun accept(feeds: List<FeedViewModel>) {
        binder.fragment.updateList(feeds)
    }

}
