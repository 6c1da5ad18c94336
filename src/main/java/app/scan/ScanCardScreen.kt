/*
 * Builds the Intent that launches ScanCardActivity. The title resource, theme, barcodes array and
 * manual-entry flag are copied into its extras. Because every constructor parameter has a default,
 * the screen can be created with no arguments.
 */
package app.scan

import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import app.navigation2.FragmentScreen
import be.dralera.feature.ibiza.viewhousehold.R
import be.dralera.feature.ibiza.viewhousehold.scan.ui.ScanCardActivity

/**
 * App screen that opens [ScanCardActivity] to scan a card.
 */
class ScanCardScreen(@StringRes private val scanCardTitle: Int = R.string.loyalty_scanner_nav_title,
                     private val scanCardTheme: Int = 1,
                     private val barcodes: IntArray = intArrayOf(32, 64, -1),
                     private val enterManuallyEnabled: Boolean = false
) : FragmentScreen() {

    /**
     * Overrides createIntent rather than createFragment, so this screen opens an activity, and
     * each call returns a new Intent.
     */
    override fun createIntent(context: Context): Intent {
        val intent = Intent(context, ScanCardActivity::class.java)
        intent.putExtra("scanCardTitleKey", scanCardTitle)
        intent.putExtra("scanCardThemeKey", scanCardTheme)
        // "barcodesKey" and "enterManuallyEnable" are the same keys BarcodeScanScreen puts in its
        // fragment arguments.
        intent.putExtra("barcodesKey", barcodes)
        intent.putExtra("enterManuallyEnable", enterManuallyEnabled)
        return intent
    }
}
