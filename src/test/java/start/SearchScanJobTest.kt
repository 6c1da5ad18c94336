package start

import android.Manifest
import android.widget.ImageButton
import app.barcode.scanner.BarcodeResult
import app.productdetails.ProductDetailsFragment
import autosuggest.SearchFragment
import be.dralera.feature.home.HomeActivity
import be.dralera.feature.scanner.ScannerActivity
import be.dralera.feature.scanner.barcode.BarcodeView
import be.dralera.my.R
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.searchFailures

/**
 * Scanning a product's barcode from the search screen, against the backend stand-in. The camera is
 * a device: the EAN goes to the scanner view's result, as its detector would hand it on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class SearchScanJobTest {

    @get:Rule
    val start = AppStartRule()

    @Test
    fun aScannedEanOpensTheProductsDetails() {
        val (home, scanner) = scan("5400000000066")
        AppStart.runUntil { scanner.isFinishing }
        val request = AppStart.startedIntents.last { it.component?.className == ScannerActivity::class.java.name }
        shadowOf(home).receiveResult(request, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)

        fun details() = ScreenReport.fragments(home).filterIsInstance<ProductDetailsFragment>().lastOrNull { it.isVisible }
        AppStart.runUntil { details()?.let { "Whole milk 1 l" in ScreenReport.visibleTexts(it.requireView()) } == true }
    }

    @Test
    fun anUnknownEanShowsTheNotFoundMessage() {
        val (_, scanner) = scan("5400000099999")
        val message = scanner.getString(R.string.scandit_scanner_snack_bar_message)
        AppStart.runUntil { AppStart.nextFrame(); message in ScreenReport.visibleTexts(scanner.window.decorView) }
        assertFalse(scanner.isFinishing)
    }

    @Test
    fun aScanTheStandInFailsShowsTheOtherErrorMessage() {
        // The stand-in answers the lookup of this EAN with a server error (500): the use case turns it
        // into the other-error message, which the scanner shows in place.
        searchFailures(LocalBackend.server.state).texts += "5400000000066"
        val (_, scanner) = scan("5400000000066")
        val message = scanner.getString(R.string.scandit_scanner_snack_bar_other_error_message)
        AppStart.runUntil { AppStart.nextFrame(); message in ScreenReport.visibleTexts(scanner.window.decorView) }
        assertFalse(scanner.getString(R.string.scandit_scanner_snack_bar_message) in ScreenReport.visibleTexts(scanner.window.decorView))
        assertFalse(scanner.isFinishing)
        scanner.finish()
    }

    @Test
    fun theScanProductLinkOpensTheScannerAndAScannedEanItsDetails() {
        val (home, scanner) = scan("5400000000066") {
            AppStart.launch("https://www.dralera.be/scan-product")
            AppStart.follow(HomeActivity::class.java)
        }
        AppStart.runUntil { scanner.isFinishing }
        val request = AppStart.startedIntents.last { it.component?.className == ScannerActivity::class.java.name }
        shadowOf(home).receiveResult(request, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        // The Home tab, which the link left visible, opens the product.
        fun details() = ScreenReport.fragments(home).filterIsInstance<ProductDetailsFragment>().lastOrNull { it.isVisible }
        AppStart.runUntil { details()?.let { "Whole milk 1 l" in ScreenReport.visibleTexts(it.requireView()) } == true }
    }

    /** Opens the scanner from the search box's barcode button (camera allowed), or as [open] does, and scans [ean]. */
    private fun scan(ean: String, open: (() -> HomeActivity)? = null): Pair<HomeActivity, ScannerActivity> {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val home = open?.invoke() ?: SearchScreens.openSearch().also { home ->
            val search = SearchScreens.fragment<SearchFragment>(home)
            search.requireView().findViewById<ImageButton>(R.id.search_barcode_button)!!.performClick()
        }
        val scanner = AppStart.follow(ScannerActivity::class.java)
        fun barcodeView() = runCatching { ScreenReport.firstOf(scanner.window.decorView, BarcodeView::class.java) }.getOrNull()
        AppStart.runUntil { barcodeView() != null }
        val view = barcodeView()!!
        view.scanner.barcodeResult.value =
            BarcodeResult(null, null, null, null, ean, null, null, 32, null, null, ean, null, null, 5, null)
        return home to scanner
    }
}
