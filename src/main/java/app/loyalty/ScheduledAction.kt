/*
 * Completion action: kind 0 calls updateMoreVisibility, and every other kind posts true to
 * bookingStatus.
 */
package app.loyalty

import io.reactivex.functions.Action

internal class ScheduledAction(private val owner: LoyaltyViewModel, private val kind: Int) : Action {
    override fun run() {
        when (kind) {
            0 -> owner.updateMoreVisibility()
            else -> owner.bookingStatus.postValue(true)
        }
    }
}
