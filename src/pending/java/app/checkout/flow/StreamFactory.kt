package app.checkout.flow

import app.session2.SessionSource
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asCoroutineDispatcher
import kotlinx.coroutines.rx2.asFlowable

fun create(session: SessionSource): Single<Any> {
    val scheduler: Scheduler = Schedulers.io()
    val flowResult: Flow<Any> = session.onSessionInvalidated()
    // The flow is collected on the io scheduler and read as a Flowable; only its first value is
    // kept.
    return flowResult.asFlowable(scheduler.asCoroutineDispatcher()).firstOrError()
}
