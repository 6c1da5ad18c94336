/*
 * Wraps a deferred time-slot DAO update as an Rx Action, applying the captured ids and entry state
 * only when run.
 */
package app.di.providers

import io.reactivex.functions.Action

class SetEntryStateRunnable(
    private val owner: TimeSlotRepositoryImpl,
    private val productId: String,
    private val slotId: String,
    private val entryState: String,
) : Action {

    override fun run() {
        owner.timeSlotDao.updateByKeys(productId, slotId, entryState)
    }
}
