/*
 * Builds scanner presenters from the injected context and label formatter plus per-call callbacks.
 */
package app.barcode.scanner

import android.content.Context
import barcode.BarcodeLabelFormatter
import app.callbacks5.CheckoutCallbacks
import javax.inject.Inject

class BarcodeScannerPresenterFactory @Inject constructor(
    private val context: Context,
    private val scanProcessor: BarcodeLabelFormatter
) : PresenterFactory {

    override fun create(callbacks: CheckoutCallbacks?, formats: IntArray): BarcodeScannerPresenter {
        // The formats argument is not used here; attach receives its own format list.
        return BarcodeScannerPresenter(context, callbacks, scanProcessor)
    }
}
