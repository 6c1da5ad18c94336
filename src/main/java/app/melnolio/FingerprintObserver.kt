/*
 * Observer for the 3DS2 fingerprint step bound to a Single emitter: type 0 treats the value as a
 * ComponentError and emits its exception, while any other type reads the threeds2.fingerprint
 * detail and emits it as a String.
 */
package app.melnolio

import androidx.lifecycle.Observer
import com.adyen.checkout.components.ActionComponentData
import com.adyen.checkout.components.ComponentError
import io.reactivex.SingleEmitter

internal class FingerprintObserver(
    private val emitter: SingleEmitter<*>,
    private val type: Int
) : Observer<Any?> {

    override fun onChanged(data: Any?) {
        when (type) {
            0 -> if (!emitter.isDisposed)
                emitter.onError((data as ComponentError).exception)
            else -> {
                data as ActionComponentData
                val details = data.details
                // A result without details or without that key emits nothing and leaves the Single
                // waiting.
                if (details != null && details.has("threeds2.fingerprint"))
                    if (!emitter.isDisposed)
                        (emitter as SingleEmitter<String>).onSuccess(
                            details.getString("threeds2.fingerprint")
                        )
            }
        }
    }
}
