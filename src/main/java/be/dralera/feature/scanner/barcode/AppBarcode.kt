package be.dralera.feature.scanner.barcode

import androidx.lifecycle.LifecycleObserver
import app.barcode.scanner.BarcodeResult
import java.util.Comparator

interface AppBarcode {
    /**
     * Extends LifecycleObserver so an implementation can be registered with a lifecycle owner. The
     * setters below then configure recognition, camera and result order.
     */
    interface Scanner: LifecycleObserver {

        /**
         * Set target barcode formats for recognition.
         * @param formats barcode formats to recognize.
         */
        fun setBarcodeFormats(formats: IntArray)

        /**
         * Set the minimum width of a barcode.
         * @param width minimum barcode width.
         */
        fun setMinBarcodeWidth(width: Int?)

        /**
         * Set the camera to be used.
         * @param facing desired camera facing.
         */
        fun setCameraFacing(facing: Int)

        /**
         * Set the desired sort order for results.
         * @param value sort order.
         */
        fun setBarcodesSort(value: Comparator<BarcodeResult>?)
    }
}
