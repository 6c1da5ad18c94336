/*
 * Builds a ScanCardFragment for navigation and passes the barcodes array and the manual-entry flag
 * to it as fragment arguments.
 */
package app.scan

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import ibiza.scanner.ScanCardFragment

/**
 * App screen to scan a barcode.
 */
class BarcodeScanScreen(private val barcodes: IntArray, private val enterManuallyEnabled: Boolean) : FragmentScreen() {

    override fun createFragment(): Fragment {
        val fragment = ScanCardFragment()
        val arguments = Bundle()
        // The fragment can read these values only under these exact key names. ScanCardScreen uses
        // the same keys for its activity extras.
        arguments.putIntArray("barcodesKey", barcodes)
        arguments.putBoolean("enterManuallyEnable", enterManuallyEnabled)
        fragment.arguments = arguments
        return fragment
    }
}
