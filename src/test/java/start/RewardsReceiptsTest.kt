package start

import androidx.lifecycle.ViewModelProvider
import app.receipts.details.DralaLorFragment
import app.receipts.details.ReceiptDetailsFragment
import app.receipts.details.ReceiptImageViewModel
import app.receipts2.DigitalReceipt
import be.dralera.feature.home.HomeActivity
import be.dralera.my.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The digital receipts of the signed-in seeded customer (seed-loyalty.json), from the program's
 * start: with the Ibiza look, the bar's Profile tab opens the profile menu, whose "My receipts" row
 * opens the receipts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class RewardsReceiptsTest {

    @Before
    fun animationsOff() = AppStart.animations(on = false)

    @Before
    fun freshWorkQueue() = QueuedWork.forgetEnqueuers()

    @After
    fun animationsOn() = AppStart.animations(on = true)

    @Before
    @After
    fun seededBackend() = LocalBackend.server.state.reset()

    /**
     * The profile menu's "My receipts" row lists the customer's till receipts that the stand-in
     * keeps, newest first; the newest opens with the image the stand-in draws for it (a line per
     * euro of its 23,45).
     */
    @Test
    fun theCustomerOpensHerReceipts() {
        val home = LoyaltyStart.ibizaHome()
        val menu = LoyaltyStart.openProfileMenu(home, home.getString(R.string.profile_menu_my_receipts_item_title))
        LoyaltyStart.tap(LoyaltyStart.rowShowing(menu.requireView(), home.getString(R.string.profile_menu_my_receipts_item_title)))

        var list: DralaLorFragment? = null
        LoyaltyStart.diagnose(home) {
            AppStart.runUntil {
                list = ScreenReport.fragments(home).filterIsInstance<DralaLorFragment>().firstOrNull { it.isVisible }
                list?.viewModel?.receipts?.value?.accountTransactions?.isNotEmpty() == true
            }
        }
        val receipts = list!!.viewModel.receipts.value!!.accountTransactions.filterIsInstance<DigitalReceipt>()
        assertEquals(listOf("1001", "1002"), receipts.map { it.accountTransaction.tranId })
        LoyaltyStart.scrollUntilShown(list!!.requireView(), "Grocery Brussels Centre")

        LoyaltyStart.tap(LoyaltyStart.rowShowing(list!!.requireView(), "Grocery Brussels Centre"))
        var details: ReceiptDetailsFragment? = null
        LoyaltyStart.diagnose(home) {
            AppStart.runUntil {
                details = ScreenReport.fragments(home).filterIsInstance<ReceiptDetailsFragment>().firstOrNull { it.isResumed }
                details != null
            }
        }
        val image = ViewModelProvider(details!!)[ReceiptImageViewModel::class.java]
        AppStart.runUntil { image.receiptBitmap.value != null }
        assertEquals(20 + 23 * 6, image.receiptBitmap.value!!.height)
    }
}
