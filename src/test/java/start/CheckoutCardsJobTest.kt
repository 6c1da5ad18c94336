package start

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.account.menu.MyAccountFragment
import app.loyalty.BaseMoreFragment
import app.loyalty.ItemSelectionHandler
import app.ui.base.ConfirmDialogFragment
import checkout.paymentmethods.MyPaymentCardsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import android.view.View
import be.dralera.my.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.PaymentProvider

/** The customer's saved payment cards, from the account menu, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class CheckoutCardsJobTest {

    @get:Rule
    val start = AppStartRule()

    @After
    fun closeScreens() = CheckoutSteps.closeAll()

    /**
     * More tab -> account row -> the menu's cards row (shown as the stand-in offers an online
     * method) lists Jan's saved Visa card; its delete button asks first, and the confirm deletes
     * it at the stand-in, after which the list is empty.
     */
    @Test
    fun theCustomerDeletesASavedCard() {
        val (home, _) = CheckoutSteps.signInWithABasket()
        val tabs = ScreenReport.firstOf(home.window.decorView, BottomNavigationView::class.java)
        CheckoutSteps.waitFor { tabs.menu.size() == 5 }
        tabs.selectedItemId = tabs.menu.getItem(4).itemId
        CheckoutSteps.waitFor { tabs.selectedItemId == 4 }
        val tab = home.supportFragmentManager.fragments.single { it.id == R.id.content && it.isVisible }
        val more = ScreenReport.descendants(tab).filterIsInstance<BaseMoreFragment>().single()
        CheckoutSteps.waitFor { more.moreViewModel.timeSlots.value.orEmpty().any { it.rowId == "1" } }
        ItemSelectionHandler(more.moreViewModel).invoke(more.moreViewModel.timeSlots.value!!.first { it.rowId == "1" })
        var menu: MyAccountFragment? = null
        CheckoutSteps.waitFor {
            menu = ScreenReport.fragments(home).filterIsInstance<MyAccountFragment>().firstOrNull { it.isVisible }
            menu?.menuAdapter?.items.orEmpty().any { it.type == 3 }
        }
        menu!!.menuAdapter.onProfileMenuListener(menu!!.menuAdapter.items.first { it.type == 3 })
        var cards: MyPaymentCardsFragment? = null
        CheckoutSteps.waitForRows {
            cards = ScreenReport.fragments(home).filterIsInstance<MyPaymentCardsFragment>().firstOrNull { it.isVisible }
            cards?.view?.let { "Card ending in 1111" in ScreenReport.visibleTexts(it) } == true
        }
        val row = cards!!.binding.itemList.getChildAt(0)!!
        row.findViewById<View>(R.id.item_payment_method_delete)!!.performClick()
        var alert: ConfirmDialogFragment? = null
        CheckoutSteps.waitFor {
            alert = ScreenReport.fragments(home).filterIsInstance<ConfirmDialogFragment>().firstOrNull()
            alert?.dialog?.isShowing == true
        }
        (alert!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        CheckoutSteps.waitForRows { cards!!.binding.emptyGroup.visibility == View.VISIBLE && cards!!.binding.itemList.childCount == 0 }
        val provider = LocalBackend.server.state.part("checkout") { PaymentProvider(it.json.getAsJsonObject("payment")) }
        assertTrue(provider.savedCardsOf("C0001").getAsJsonArray("savedCards").size() == 0)
    }
}
