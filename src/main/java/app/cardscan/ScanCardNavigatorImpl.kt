/*
 * Sends card-scan navigation requests to an injected WebNavigator. Closing pops back to the root,
 * and a snackbar message goes out as an intent extra. The scanner replaces the current screen with
 * one of two ScannerIntent setups, picked by a flag.
 */
package app.cardscan

import android.content.Intent
import androidx.annotation.StringRes
import empties2.ScannerIntent
import pelmeto.WebNavigator
import be.dralera.my.R
import javax.inject.Inject

/**
 * Implementation of [ScanCardNavigator].
 */
class ScanCardNavigatorImpl @Inject constructor(
    override val router: WebNavigator
) : ScanCardNavigator {
    /** Closes the screen shown on top, as the scanner does before it opens. */
    override fun dismiss() {
        router.openExternalIntent(null)
    }

    override fun closeScreen() {
        router.popToRoot()
    }

    /**
     * The string resource id travels as an int extra on an otherwise empty Intent under a fixed
     * key, so no new screen is built here.
     */
    override fun showSnackbar(@StringRes messageRes: Int) =
        router.openExternalIntent(Intent().putExtra("be.dralera.core.module.snackbar.message.res.key", messageRes))

    override fun showCardScanner(showExandableRvForScannedItems: Boolean) {
        // Makes the same openExternalIntent(null) call as dismiss before the scanner replaces the
        // current screen.
        router.openExternalIntent(null)
        // True gives a product scan in the ibiza flow with four int values. False gives a
        // non-product scan with two int values and its own title and caption string resources.
        if (showExandableRvForScannedItems) {
            router.showItemReplacing(ScannerIntent(
                    intArrayOf(32, 64, 256, -1),
                    ibizaFlow = true,
                    isScanProduct = true
            ), 988)
        } else {
            router.showItemReplacing(ScannerIntent(
                    intArrayOf(256, -1),
                    scanTitleResId = R.string.my_plus_card_scan_empties_screen_title,
                    scanCaptionTexResId = R.string.my_plus_card_scan_empties_screen_caption,
                    isScanProduct = false
            ), 988)
        }
    }
}
