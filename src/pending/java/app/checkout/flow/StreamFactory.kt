package app.checkout.flow

import h01.r0_2
import http.session.SessionSource
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import k01.f_2
import rx.scheduler.b_2
import rx.scheduler.j_2

fun create(session: SessionSource): lw0.m_2<Any> {
    val scheduler: Scheduler = Schedulers.io()
    val flowResult: f_2<Any> = session.onSessionInvalidated()
    val dispatcher = if (scheduler is b_2) null else j_2(scheduler)
    val publisher = o01.b_2(flowResult, r0_2.b.plus(dispatcher as gx0.f_2))
    // An existing Flowable is reused as it is; any other publisher is wrapped in Flowable.
    @Suppress("UNCHECKED_CAST")
    val flow: Flowable<Any> = if (publisher is Flowable<*>) publisher as Flowable<Any> else Flowable.fromPublisher(publisher)
    return lw0.m_2(flow, null)
}
