package storage

import app.deeplink.x_2
import android.util.Log
import app.account.GuestDataRepositoryImpl
import app.timeout.SessionTimeoutGate
import app.injection3.f0_2
import app.injection3.i_2
import app.injection3.n_2
import gt0.BannerMessage
import gt0.CardMessage
import gt0.ImageOnlyMessage
import gt0.MessageType
import gt0.ModalMessage
import tasks.SwitchRunnable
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
            else -> {
                val inner = target as n_2
                val engine = inner.f
                val msg = inner.h

                var isImpression = false
                // When msg.b.c is set, the impression step is skipped, but the listeners below are
                // still notified.
                if (!msg.b.c) {
                    engine.c.getId().g(
                            x_2(engine, msg)
                    )
                    // The conversion flag depends on fields specific to each message type. An
                    // unknown type logs an error and leaves the flag false.
                    when (msg.a) {
                        MessageType.CARD -> {
                            isImpression = !f0_2.b((msg as CardMessage).g) &&
                                    !f0_2.b(msg.h)
                        }
                        MessageType.MODAL -> {
                            isImpression = !f0_2.b((msg as ModalMessage).g)
                        }
                        MessageType.BANNER -> {
                            isImpression = !f0_2.b((msg as BannerMessage).g)
                        }
                        MessageType.IMAGE_ONLY -> {
                            isImpression = !f0_2.b((msg as ImageOnlyMessage).e)
                        }
                        else -> Log.e(
                                "FIAM.Headless",
                                "Unable to determine if impression should be counted as conversion."
                        )
                    }
                    engine.c(msg, "fiam_impression", isImpression)
                }
                // Each listener runs on its own executor if it has one, otherwise on i_2.e.
                val iter = engine.f.d.values.iterator()
                while (iter.hasNext()) {
                    val listener = iter.next() as i_2.f_2
                    val executor = i_2.e
                    (if (listener.a != null) listener.a else executor).execute(
                            SwitchRunnable(18, listener, msg)
                    )
                }
            }
        }
    }
}
