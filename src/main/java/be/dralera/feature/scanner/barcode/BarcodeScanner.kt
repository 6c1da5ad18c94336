// Stand-in for the camera barcode scanner (a device: camera2 preview plus ML Kit detection). It keeps the
// state and the results that the app's scanner code reads and writes; no camera is opened, so results
// arrive only through resultObserver.
package be.dralera.feature.scanner.barcode

import android.content.Context
import android.util.SparseIntArray
import android.view.Surface
import android.view.WindowManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.barcode.scanner.BarcodeResult
import app.camera.CameraController
import app.camera.ErrorCallback
import app.melnolio.ResultObserver
import barcode.BarcodeScannerProvider
import java.util.Comparator

class BarcodeScanner(context: Context) : AppBarcode.Scanner {

    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    internal val cameraController = CameraController(context)

    // Holds the detector options and the frame in flight.
    val barcodeProcessor = BarcodeScannerProvider()

    // Every detected frame's barcodes; ResultObserver publishes them and the first one below.
    val barcodes = MutableLiveData<List<BarcodeResult>>()

    val barcodeResult = MutableLiveData<BarcodeResult>()

    // Receives the non-empty barcode lists of each frame (type 2 is the scanner branch).
    internal val resultObserver: Observer<Any?> = ResultObserver(this, 2)

    var errorCallback: ErrorCallback? = null

    // While locked, barcodes still updates but barcodeResult does not.
    var isLocked = false

    // Time of the last accepted result, used to drop repeated scans of the same code.
    var lastScanTime: Long? = null

    // Frames are dropped while paused; the camera stays open.
    var paused = false

    // Set once stop runs; frames that still arrive are closed without detection.
    var isClosing = false
        private set

    override fun setBarcodeFormats(formats: IntArray) {
        barcodeProcessor.barcodeFormats = formats
    }

    override fun setMinBarcodeWidth(width: Int?) {
        minBarcodeWidth = width
    }

    var minBarcodeWidth: Int? = null
        private set

    override fun setCameraFacing(facing: Int) {
        cameraController.lensFacing = facing
    }

    override fun setBarcodesSort(value: Comparator<BarcodeResult>?) {
        barcodeProcessor.comparator = value
    }

    // Releases the camera; the scanner cannot be restarted afterwards.
    fun stop() {
        isClosing = true
        cameraController.close()
    }

    companion object {
        // Display rotation to degrees.
        val ORIENTATIONS = SparseIntArray().apply {
            append(Surface.ROTATION_0, 0)
            append(Surface.ROTATION_90, 90)
            append(Surface.ROTATION_180, 180)
            append(Surface.ROTATION_270, 270)
        }
    }
}
