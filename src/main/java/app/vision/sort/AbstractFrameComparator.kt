/*
 * Base for barcode-result comparators; frameMetadata must be assigned before any subclass reads
 * it.
 */
package app.vision.sort

import app.barcode.scanner.BarcodeResult
import app.camera.FrameMetadata
import java.util.Comparator

abstract class AbstractFrameComparator : Comparator<BarcodeResult> {

    lateinit var frameMetadata: FrameMetadata

}
