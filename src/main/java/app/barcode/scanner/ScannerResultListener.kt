/*
 * Adapts camera callbacks for the scanner. Readiness is ignored, and camera errors go to the
 * scanner's errorCallback or are dropped when none is set.
 */
package app.barcode.scanner

import be.dralera.feature.scanner.barcode.BarcodeScanner
import app.camera.CameraCallback
import app.camera.CameraException

class ScannerResultListener(
    val scanner: BarcodeScanner
) : CameraCallback {

    // Nothing to do once the camera is ready.
    override fun onReady(
    ) {
    }

    override fun onError(
        error: CameraException
    ) {
        scanner.errorCallback?.onError(error)
    }

}
