package app.callables

import io.reactivex.Completable
import javax.inject.Inject

/**
 * Queues the background sync of the given data types when subscribed. A null list syncs every
 * type; an empty list syncs none.
 */
class SyncDataUseCase @Inject constructor(
    private val repository: SessionRepository
) {
    fun syncSessionData(dataTypes: List<Int>?): Completable =
        Completable.fromAction { repository.syncData(dataTypes) }
}
