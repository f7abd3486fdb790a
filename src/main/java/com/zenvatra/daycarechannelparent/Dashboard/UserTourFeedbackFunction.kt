/*
 * Turns a Unit trigger into an Observable of DashboardEvent that runs the dashboard user tour on
 * subscription.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardEvent

import io.reactivex.Observable

class UserTourFeedbackFunction(val fragment: DashboardFragment):((Unit)->Observable<DashboardEvent>) {

     override fun invoke(p1: Unit): Observable<DashboardEvent> {
        // doOnError logs any error through UserTourErrorConsumer, and the error still reaches
        // downstream subscribers.
        return Observable.create(UserTourSubscriber(this))
            .doOnError(UserTourErrorConsumer)
    }

}
