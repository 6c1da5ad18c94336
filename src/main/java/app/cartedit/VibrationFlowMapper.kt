package app.cartedit

import android.os.Vibrator
import app.checkout2.UseCase
import io.reactivex.Completable

/**
 * With a null vibrator the action does nothing; otherwise it vibrates for 50 milliseconds.
 */
class VibrationFlowMapper(internal val vibrator: Vibrator?) : UseCase<Any, Void?> {

    // Wraps the vibration in a deferred action that runs on subscription
    override fun execute(params: Void?): Any = Completable.fromCallable { vibrator?.vibrate(50L) }
}
