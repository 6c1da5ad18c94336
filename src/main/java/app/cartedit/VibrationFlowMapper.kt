package app.cartedit

import android.os.Vibrator
import app.checkout2.UseCase
import kw0.h_2

/**
 * With a null vibrator the action does nothing; otherwise it vibrates for 50 milliseconds.
 */
class VibrationFlowMapper(private val vibrator: Vibrator?) : UseCase<Any, Void?> {

    // Wraps the vibration in a deferred action that runs on subscription
    override fun execute(params: Void?): Any = h_2({ vibrator?.vibrate(50L) }, 1)
}
