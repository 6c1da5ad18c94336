/*
 * Describes the scanner screen as a navigation target and packs its settings into an Intent for
 * ScannerActivity under the companion keys, which ScannerFragment reads back from its arguments.
 * Title and caption default to the empties strings, and the ibiza flow defaults to false.
 */
package empties2

import android.content.Context
import android.content.Intent
import app.navigation2.FragmentScreen
import be.dralera.feature.scanner.ScannerActivity
import be.dralera.my.R

/**
 * isScanProduct has no default and comes after parameters that have defaults, so callers that skip
 * those defaults must pass it by name.
 */
class ScannerIntent(
    val barcodes: IntArray,
    private val scanTitleResId: Int = R.string.scan_empties_screen_title,
    private val scanCaptionTexResId: Int = R.string.scan_empties_screen_caption,
    val ibizaFlow: Boolean = false,
    val isScanProduct: Boolean
) : FragmentScreen() {

    companion object {
        const val EXTRA_BARCODES: String = "barcodesKey"
        const val EXTRA_SCAN_TITLE_RES_ID: String = "scanTitleKey"
        const val EXTRA_SCAN_CAPTION_TEXT_RES_ID: String = "scanCaptionTextKey"
        const val EXTRA_SCAN_PRODUCT: String = "isScanProduct"
        const val EXTRA_IBIZA: String = "ibIbiza"
    }

    override fun createIntent(context: Context): Intent =
        Intent(context, ScannerActivity::class.java).apply {
            putExtra(EXTRA_BARCODES, barcodes)
            putExtra(EXTRA_SCAN_TITLE_RES_ID, scanTitleResId)
            putExtra(EXTRA_SCAN_CAPTION_TEXT_RES_ID, scanCaptionTexResId)
            putExtra(EXTRA_SCAN_PRODUCT, isScanProduct)
            putExtra(EXTRA_IBIZA, ibizaFlow)
        }
}
