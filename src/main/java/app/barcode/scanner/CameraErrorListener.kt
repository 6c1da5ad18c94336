/*
 * Forwards camera errors to the presenter's callbacks as a session change; without callbacks it
 * does nothing.
 */
package app.barcode.scanner

import app.camera.CameraException
import app.camera.ErrorCallback

class CameraErrorListener(private val presenter: BarcodeScannerPresenter) : ErrorCallback {

    override fun onError(exception: CameraException) {
        presenter.callbacks?.onSessionChanged(exception)
    }
}
