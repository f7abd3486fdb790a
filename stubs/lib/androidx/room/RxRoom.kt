// Stand-in for androidx.room:room-rxjava2's RxRoom (not served): a query as a Flowable that runs again whenever its tables change.
package androidx.room

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

object RxRoom {
    /** Emits the query's result on subscribe and after each change of the tables; a null result emits nothing. */
    @JvmStatic
    fun <T : Any> createFlowable(database: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, callable: Callable<T>): Flowable<T> {
        val scheduler = Schedulers.from(if (inTransaction) database.transactionExecutor else database.queryExecutor)
        val changes = Flowable.create<Unit>({ emitter ->
            val observer = object : InvalidationTracker.Observer(tableNames) {
                override fun onInvalidated(tables: MutableSet<String>) = emitter.onNext(Unit)
            }
            database.invalidationTracker.addObserver(observer)
            emitter.setCancellable { database.invalidationTracker.removeObserver(observer) }
            emitter.onNext(Unit)
        }, BackpressureStrategy.LATEST)
        return changes.subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(scheduler)
            .concatMapMaybe { Maybe.fromCallable(callable) }
    }
}
