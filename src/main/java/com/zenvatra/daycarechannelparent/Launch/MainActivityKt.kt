/*
 * Holds process-wide Rx subjects: MainActivity pushes its foreground state and permission results
 * in, and isRunningLifecycle drops consecutive repeated values.
 */
@file:JvmName("MainActivityKt")

package com.zenvatra.daycarechannelparent.Launch

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * Behaviour Subjects to Handle Application Events.
 */
val isRunningLifecycleBehaviorSubject = BehaviorSubject.createDefault(false)
val isRunningLifecycle: Observable<Boolean> = isRunningLifecycleBehaviorSubject.distinctUntilChanged()
val permissionsPublishSubject = PublishSubject.create<Boolean>()
