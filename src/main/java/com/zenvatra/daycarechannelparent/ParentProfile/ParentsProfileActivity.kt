package com.zenvatra.daycarechannelparent.ParentProfile

import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ParentEvent
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ParentState
import io.reactivex.Observable
import org.dalrivan.rxfeedback.ObservableSchedulerContext

// Feedback loop passed from the profile fragments to the hosting activity
typealias Transition = (ObservableSchedulerContext<ParentState>) -> Observable<ParentEvent>
