/*
 * Wraps the session's invalidation result in an m_2, routing publishing through a dispatcher built
 * on the scheduler from yw0.a_2.
 */
package app.checkout.flow

import aw0.w_2
import h01.r0_2
import http.session.SessionSource
import k01.f_2
import lw0.m_2
import lw0.y_2
import rx.scheduler.j_2

fun create(session: SessionSource): m_2<Any> {
    val scheduler: w_2 = yw0.a_2.c
    val flowResult: f_2<Any> = session.onSessionInvalidated()
    val dispatcher = j_2(scheduler)
    val publisher = o01.b_2(flowResult, r0_2.b.plus(dispatcher as gx0.f_2))
    @Suppress("UNCHECKED_CAST")
    val flow: aw0.h_2<Any> = if (publisher is aw0.h_2<*>) publisher as aw0.h_2<Any> else y_2(publisher)
    return m_2(flow, null)
}
