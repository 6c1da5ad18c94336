/*
 * Turns a sync request into a Completable that enqueues the sync when subscribed. An error thrown
 * while enqueuing is logged with this use case's class name and still passed downstream.
 */
package app.callables

import app.module.LogSink
import io.reactivex.Completable
import javax.inject.Inject
import common.CommonUtils

class SessionSyncUseCase @Inject constructor(
    private val repository: SessionRepository,
    private val logger: LogSink
) : SessionUpdateUseCase {
    override fun execute(params: List<Int>): Completable {
        return Completable.fromAction { repository.syncData(params) }
            .doOnError {
                logger.e(CommonUtils.getSimpleClassName(this))
            }
    }

}
