/*
 * Creates and controls a camera barcode view: attach builds and stores it with format options and
 * an error listener, and the other methods pause, resume, stop or re-register observation on that
 * stored view.
 */
package app.barcode.scanner

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.callbacks5.CheckoutCallbacks
import barcode.BarcodeLabelFormatter
import be.dralera.feature.scanner.barcode.BarcodeView

class BarcodeScannerPresenter(
    val context: Context,
    val callbacks: CheckoutCallbacks?,
    val scanProcessor: BarcodeLabelFormatter
) : ScannerContract {
    /**
     * Set only in attach, so any other method called before attach throws.
     */
    private lateinit var barcodeView: BarcodeView

    override fun stop() {
        barcodeView.scanner.stop()
        barcodeView.barcode.removeObserver(barcodeView.barcodeObserver)
    }

    override fun attach(lifecycleOwner: LifecycleOwner?, scanFormat: IntArray, keepScanning: Boolean): BarcodeView {
        // An empty format list falls back to the single format 0, the Options default.
        val formats = if (scanFormat.isEmpty()) intArrayOf(0) else scanFormat
        barcodeView = BarcodeView(context).apply {
            setOptions(Options(barcodeFormats = formats))
            setOnCameraErrorListener(CameraErrorListener(this@BarcodeScannerPresenter))
        }

        lifecycleOwner?.let {
            barcodeView.barcode.observe(it, BarcodeObserver(this@BarcodeScannerPresenter, keepScanning))
        }
        return barcodeView
    }

    override fun pause() {
        barcodeView.scanner.paused = true
    }

    override fun onResume() {
        barcodeView.scanner.paused = false
    }

    override fun onStart() {
        barcodeView.barcode.run {
            val observer = barcodeView.barcodeObserver;
            // Removing first clears any earlier registration of this observer before it is added
            // without a lifecycle.
            removeObserver(observer);
            observeForever(observer);
        }
    }
}
