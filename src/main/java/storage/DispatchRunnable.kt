package storage

import app.account.GuestDataRepositoryImpl
import app.timeout.SessionTimeoutGate
import timeslot.TimeSlotSelectionPresenter

import io.reactivex.functions.Action

/**
 * kind decides which type target is cast to. A target of the wrong type throws ClassCastException
 * when run is called.
 */
class DispatchRunnable(val target: Any, val kind: Int) : Action {

    override fun run() {
        when (kind) {
            0 -> {
                val receiver = target as StorageCleanupImpl
                // Clears the old-data removal flag so the removal is not requested again.
                receiver.storage.setBoolean(
                        "be.dralera.core.module.old_data_remove_required",
                        false
                )
            }
            1 -> {
                val receiver = target as TimeSlotSelectionPresenter
                receiver.progressVisible.postValue(true)
            }
            2 -> {
                val receiver = target as GuestDataRepositoryImpl
                receiver.guestData = null
            }
            3 -> {
                val receiver = target as SessionTimeoutGate
                receiver.timeoutFlag.set(false)
            }
            // The remaining kinds were Firebase In-App Messaging's own impression handling, merged
            // into this class by R8; the real SDK does that work, so no app code asks for them.
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
