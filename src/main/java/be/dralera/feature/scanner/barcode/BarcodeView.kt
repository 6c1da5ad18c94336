// Stand-in for the scanner's camera preview view (a device view). It hosts a BarcodeScanner and passes on
// the options and the camera error listener; the preview itself is an empty surface.
package be.dralera.feature.scanner.barcode

import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.barcode.scanner.AspectRatioSurfaceView
import app.barcode.scanner.BarcodeResult
import app.barcode.scanner.Options
import app.camera.ErrorCallback

class BarcodeView(context: Context) : FrameLayout(context) {

    val scanner = BarcodeScanner(context)

    // The single result of each accepted scan.
    val barcode: LiveData<BarcodeResult> get() = scanner.barcodeResult

    // Keeps barcode active while the view is shown, also when no lifecycle owner observes it.
    val barcodeObserver = Observer<BarcodeResult> { }

    init {
        addView(AspectRatioSurfaceView(context, null, 0), LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setOptions(options: Options) {
        scanner.setCameraFacing(options.cameraFacing)
        scanner.setBarcodeFormats(options.barcodeFormats)
        scanner.setMinBarcodeWidth(options.minBarcodeWidth)
        scanner.setBarcodesSort(options.barcodesSort)
    }

    fun setOnCameraErrorListener(listener: ErrorCallback) {
        scanner.errorCallback = listener
    }
}
