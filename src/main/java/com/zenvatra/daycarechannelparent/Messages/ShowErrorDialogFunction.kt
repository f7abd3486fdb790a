/*
 * Wraps an ErrorModel in a cold Observable that shows a new dialog on each subscription and whose
 * events come from the dialog's listeners. Errors are logged and still passed downstream.
 */
package com.zenvatra.daycarechannelparent.Messages

import com.zenvatra.daycarechannelparent.Messages.RxSection.MessagesEvent
import com.zenvatra.daycarechannelparent.Models.api.ErrorModel

import io.reactivex.Observable

class ShowErrorDialogFunction(val activity: MessagesActivity): (ErrorModel) -> Observable<MessagesEvent> {
    override fun invoke(errorModel: ErrorModel): Observable<MessagesEvent> = Observable.create(ShowErrorDialogSubscriber(this, errorModel))
            .doOnError(ShowErrorDialogErrorLogger)
}
