package app.di.providers

import io.reactivex.functions.Action

/**
 * Deferred work of TimeSlotRepositoryImpl, run when its Completable is subscribed. Kind 0 clears
 * the local checkout state (the stored defaults and the cart session's service); any other kind
 * does nothing.
 */
class TimeSlotRepositoryAction(
    private val repository: TimeSlotRepositoryImpl,
    private val kind: Int
) : Action {
    override fun run() {
        when (kind) {
            0 -> repository.clearCheckoutState()
        }
    }
}
