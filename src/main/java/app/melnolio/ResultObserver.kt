/*
 * Routes one observed value to a target chosen by type. Type 0 fails a Single emitter with a
 * component error, and 1 refreshes a product in the related-products adapter. Type 2 feeds barcode
 * scans to a scanner, 3 posts search text to a view model, and any other type hands a component
 * error to a CashAppPayComponentDialogFragment. Target and data are cast without checks, so a type
 * paired with the wrong target throws ClassCastException.
 */
package app.melnolio

import androidx.lifecycle.Observer
import app.barcode.scanner.BarcodeResult
import app.cart.gift.ProductChange
import app.misc.isTrue
import app.misc.orTrue
import autosuggest.ProductsSearchFragment
import be.dralera.feature.scanner.barcode.BarcodeScanner
import com.adyen.checkout.components.ComponentError
import com.adyen.checkout.dropin.ui.component.CashAppPayComponentDialogFragment
import io.reactivex.SingleEmitter
import app.relatedproducts.RelatedProductsFragment

internal class ResultObserver(
    private val target: Any?,
    private val type: Int
) : Observer<Any?> {

    override fun onChanged(data: Any?) {
        when (type) {
            0 -> if (!(target as SingleEmitter<*>).isDisposed)
                (target as SingleEmitter<*>).onError((data as ComponentError).exception)
            1 -> {
                // A change without a product has no row to refresh, so it is dropped.
                val product = data as ProductChange?
                (target as RelatedProductsFragment).adapter.updateProductInCart(
                    product?.productDto ?: return,
                    product?.implicitCancel.isTrue()
                )
            }

            // COMMENT: for Barcode Scanner
            2 -> {
                val barcodes = data as List<BarcodeResult>
                val barcodeScanner = target as BarcodeScanner

                if (barcodes.isNotEmpty()) {
                    // Every non-empty batch is published, even while the scanner is locked; only
                    // the single barcode result below is gated by the lock and the time window.
                    barcodeScanner.barcodes.value = barcodes
                    val barcode = barcodes.first()
                    if (!barcodeScanner.isLocked) {
                        val scanTime = barcodeScanner.lastScanTime
                        // COMMENT: prevent from multiple scan in a short time
                        val isScanAllowed = scanTime?.let { System.currentTimeMillis() - it > 2000 }
                        if (isScanAllowed.orTrue()) {
                            barcodeScanner.barcodeResult.value = barcode
                            barcodeScanner.lastScanTime = System.currentTimeMillis()
                        }
                    }
                }
            }

            3 -> {
                (target as ProductsSearchFragment).viewModel.queryText.postValue(data as String?)
            }

            else -> {
                (data as ComponentError?)?.let { (target as CashAppPayComponentDialogFragment).handleError(it) }
            }
        }
    }
}
