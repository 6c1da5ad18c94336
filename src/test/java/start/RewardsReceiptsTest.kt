package start

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import account2.ProfileMenuFragment
import appmodules.AppModule
import org.robolectric.RuntimeEnvironment
import app.receipts.details.DralaLorFragment
import app.receipts.details.ReceiptDetailsFragment
import app.receipts.details.ReceiptImageViewModel
import app.receipts2.DigitalReceipt
import be.dralera.feature.home.HomeActivity
import be.dralera.my.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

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
        val home = ibizaHome()
        val menu = openProfileMenu(home)
        tap(LoyaltyStart.rowShowing(menu.requireView(), home.getString(R.string.profile_menu_my_receipts_item_title)))

        var list: DralaLorFragment? = null
        diagnose(home) {
            AppStart.runUntil {
                list = ScreenReport.fragments(home).filterIsInstance<DralaLorFragment>().firstOrNull { it.isVisible }
                list?.viewModel?.receipts?.value?.accountTransactions?.isNotEmpty() == true
            }
        }
        val receipts = list!!.viewModel.receipts.value!!.accountTransactions.filterIsInstance<DigitalReceipt>()
        assertEquals(listOf("1001", "1002"), receipts.map { it.accountTransaction.tranId })
        LoyaltyStart.scrollUntilShown(list!!.requireView(), "Grocery Brussels Centre")

        tap(LoyaltyStart.rowShowing(list!!.requireView(), "Grocery Brussels Centre"))
        var details: ReceiptDetailsFragment? = null
        diagnose(home) {
            AppStart.runUntil {
                details = ScreenReport.fragments(home).filterIsInstance<ReceiptDetailsFragment>().firstOrNull { it.isResumed }
                details != null
            }
        }
        val image = ViewModelProvider(details!!)[ReceiptImageViewModel::class.java]
        AppStart.runUntil { image.receiptBitmap.value != null }
        assertEquals(20 + 23 * 6, image.receiptBitmap.value!!.height)
    }

    /** The bar's fifth item, Profile, with the profile menu once its rows are drawn. */
    private fun openProfileMenu(home: HomeActivity): ProfileMenuFragment {
        val tabs = ScreenReport.firstOf(home.window.decorView, BottomNavigationView::class.java)
        AppStart.runUntil { tabs.menu.size() == 5 && tabs.menu.getItem(4).title.toString() == home.getString(R.string.main_bottom_bar_profile_title) }
        tabs.selectedItemId = tabs.menu.getItem(4).itemId
        var menu: ProfileMenuFragment? = null
        diagnose(home) {
            AppStart.runUntil {
                menu = ScreenReport.fragments(home).filterIsInstance<ProfileMenuFragment>().firstOrNull { it.isVisible }
                menu != null
            }
        }
        LoyaltyStart.scrollUntilShown(menu!!.requireView(), home.getString(R.string.profile_menu_my_receipts_item_title))
        return menu!!
    }

    /** Signs the seeded customer in with the Ibiza look on; gives home behind login. */
    private fun ibizaHome(): HomeActivity {
        LoyaltyStart.signIn()
        AppModule().provideKeyValueStorage(RuntimeEnvironment.getApplication()).setValue("be.dralera.my.ibiza_toggle", "On")
        val homeIntent = AppStart.startedIntents.last { it.component?.className == HomeActivity::class.java.name }
        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
        QueuedWork.run()
        return home
    }

    /** A tap a moment after the screen showed: the app's debounced taps drop one within a second. */
    private fun tap(view: android.view.View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        view.performClick()
    }

    private fun <T> diagnose(home: HomeActivity, block: () -> T): T = try {
        block()
    } catch (e: Throwable) {
        ScreenReport.fragments(home).forEach { println("  FRAGMENT $it visible=${it.isVisible}") }
        println("  TEXTS ${ScreenReport.visibleTexts(home.window.decorView)}")
        throw e
    }
}
