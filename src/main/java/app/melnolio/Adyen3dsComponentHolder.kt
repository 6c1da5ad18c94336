package app.melnolio

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.adyen.checkout.adyen3ds2.Adyen3DS2Component
import com.adyen.checkout.components.ActionComponentData
import com.adyen.checkout.components.ComponentError
import com.adyen.checkout.components.model.payments.response.Action
import com.adyen.checkout.components.model.payments.response.Threeds2ChallengeAction
import com.adyen.checkout.components.model.payments.response.Threeds2FingerprintAction
import io.reactivex.SingleEmitter
import javax.inject.Inject

/**
 * A middle man to store and keep Adyen's {@code Adyen3DS2Component} calling reference.
 *
 * @property activity {@link AppCompatActivity} that container should hold
 */
class Adyen3dsComponentHolder @Inject constructor(internal val activity: AppCompatActivity) {

    /**
     * Must be assigned before it is first read. An earlier read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var component: Adyen3DS2Component

    /**
     * Runs the 3DS2 fingerprint step for the token and emits the encoded fingerprint that the
     * component reports under "threeds2.fingerprint".
     */
    fun identifyShopper(fingerprintToken: String?, emitter: SingleEmitter<String>) =
        runAction(Threeds2FingerprintAction(fingerprintToken), "threeds2.fingerprint", emitter)

    /**
     * Shows the 3DS2 challenge for the token and emits the result that the component reports
     * under "threeds2.challengeResult". A cancelled challenge arrives as the component's error
     * (Cancelled3DS2Exception).
     */
    fun challengeShopper(challengeToken: String?, emitter: SingleEmitter<String>) =
        runAction(Threeds2ChallengeAction(challengeToken), "threeds2.challengeResult", emitter)

    // Both observers are removed after the first result or error, so one run emits once.
    private fun runAction(action: Action, detailKey: String, emitter: SingleEmitter<String>) {
        val current = component
        lateinit var errorObserver: Observer<ComponentError>
        val resultObserver = object : Observer<ActionComponentData> {
            override fun onChanged(value: ActionComponentData) {
                current.removeObserver(this)
                current.removeErrorObserver(errorObserver)
                emitter.onSuccess(value.details?.optString(detailKey).orEmpty())
            }
        }
        errorObserver = Observer { error ->
            current.removeObserver(resultObserver)
            current.removeErrorObserver(errorObserver)
            emitter.tryOnError(error.exception)
        }
        current.observe(activity, resultObserver)
        current.observeErrors(activity, errorObserver)
        current.handleAction(activity, action)
    }
}
