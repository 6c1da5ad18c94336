package start

import android.Manifest
import android.content.pm.ShortcutManager
import android.os.Looper
import android.view.View
import app.barcode.scanner.BarcodeResult
import app.scan.velladex.ScanVellaDexFragment
import be.dralera.feature.home.HomeActivity
import be.dralera.feature.scanner.ScannerActivity
import be.dralera.feature.scanner.barcode.BarcodeView
import be.dralera.feature.splashscreen.SplashScreenActivity
import be.dralera.my.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.loyaltyState

/**
 * A TOMRA empties voucher scanned with the empties shortcut's scanner, against the backend
 * stand-in. The camera is a device: the voucher's QR code goes to the scanner view's result, as
 * its detector would hand it on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class EmptiesScanJobsTest {

    @get:Rule
    val start = AppStartRule()

    /**
     * The voucher that the machine printed is identified for the signed-in customer: the stand-in
     * pays its deposit (2,40) into her digital wallet, and the scanner shows the success result;
     * its continue button closes the scanner with the wallet's success message.
     */
    @Test
    fun aScannedEmptiesVoucherGoesIntoTheDigitalWallet() {
        val scanner = scan("TOMRA-RVM0042-V1001")
        val result = resultScreen(scanner, scanner.getString(R.string.scan_empties_result_screen_success_message_title))
        assertTrue(scanner.getString(R.string.scan_empties_result_screen_success_message) in ScreenReport.visibleTexts(result))
        val wallet = LocalBackend.server.state.locked { LocalBackend.server.loyaltyState.account("C0001").wallet.toList() }
        assertEquals("Empties returned in store" to 240, wallet.first().title to wallet.first().value)
        assertEquals(975, wallet.sumOf { it.value })

        LoyaltyStart.buttonShowing(result, scanner.getString(R.string.scan_empties_result_screen_button_continue)).performClick()
        AppStart.runUntil { scanner.isFinishing }
        assertEquals(R.string.digtal_wallet_success_scan_snackbar_message,
            shadowOf(scanner).resultIntent.getIntExtra("be.dralera.core.module.snackbar.message.res.key", 0))
    }

    /**
     * A voucher already paid out is refused: the scanner shows the failure, and the wallet stays as
     * it was; its retry button opens the empties scanner again.
     */
    @Test
    fun aUsedEmptiesVoucherIsRefused() {
        val scanner = scan("TOMRA-RVM0042-V0999")
        val result = resultScreen(scanner, scanner.getString(R.string.scan_empties_result_screen_error_message_title))
        assertEquals(735, LocalBackend.server.state.locked { LocalBackend.server.loyaltyState.account("C0001").wallet.sumOf { it.value } })

        LoyaltyStart.buttonShowing(result, scanner.getString(R.string.scan_empties_result_screen_button_retry)).performClick()
        val again = AppStart.follow(ScannerActivity::class.java)
        assertEquals(listOf(256, -1), again.intent.getIntArrayExtra("barcodesKey")!!.toList())
    }

    /**
     * The seeded customer signs in; she taps the empties shortcut that the start published (camera
     * allowed), and home opens the empties scanner, which reads [qrData].
     */
    private fun scan(qrData: String): ScannerActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        LoyaltyStart.signIn()
        val shortcuts = RuntimeEnvironment.getApplication().getSystemService(ShortcutManager::class.java)!!
        AppStart.runUntil { shortcuts.dynamicShortcuts.any { it.id == "scanner-empties" } }
        Robolectric.buildActivity(SplashScreenActivity::class.java, shortcuts.dynamicShortcuts.single { it.id == "scanner-empties" }.intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        AppStart.follow(HomeActivity::class.java)
        val scanner = AppStart.follow(ScannerActivity::class.java)
        fun barcodeView() = runCatching { ScreenReport.firstOf(scanner.window.decorView, BarcodeView::class.java) }.getOrNull()
        AppStart.runUntil { barcodeView() != null }
        barcodeView()!!.scanner.barcodeResult.value =
            BarcodeResult(null, null, null, null, qrData, null, null, 256, null, null, qrData, null, null, 7, null)
        return scanner
    }

    /** The result screen that the scanner shows in its place, once it shows [title]. */
    private fun resultScreen(scanner: ScannerActivity, title: String): View {
        var screen: View? = null
        AppStart.runUntil {
            AppStart.nextFrame()
            screen = ScreenReport.fragments(scanner).filterIsInstance<ScanVellaDexFragment>().firstOrNull { it.isVisible }?.requireView()
            screen?.let { title in ScreenReport.visibleTexts(it) } == true
        }
        return screen!!
    }
}
