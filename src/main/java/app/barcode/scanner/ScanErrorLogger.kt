/*
 * Logs a scan failure at error level, tagged with the scanner's simple class name and followed by
 * the throwable's toString().
 */
package app.barcode.scanner

import android.util.Log
import be.dralera.feature.scanner.barcode.BarcodeScanner
import common.CommonUtils

class ScanErrorLogger(
    val scanner: BarcodeScanner
) : (Throwable) -> Unit {
    override fun invoke(result: Throwable) {
        Log.e(CommonUtils.getSimpleClassName(scanner), "scan ERROR result: $result")
    }
}
