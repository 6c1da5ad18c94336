package start

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import java.io.File
import androidx.databinding.DataBindingUtil
import app.ui.binding2.LoginFormBinding
import be.dralera.feature.home.HomeActivity
import be.dralera.feature.login.LoginActivity
import be.dralera.my.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import login.LoginFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import orders.OrdersFragment

/**
 * The orders jobs from the start, against the backend stand-in: a guest opens the Orders tab,
 * signs in from it as the seeded customer, and sees that customer's orders.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class OrdersJobTest {

    @get:Rule
    val start = AppStartRule()

    private fun <T> diagnose(home: HomeActivity, block: () -> T): T = try {
        block()
    } catch (e: Throwable) {
        e.printStackTrace(System.out)
        ScreenReport.fragments(home).forEach { println("  FRAGMENT $it visible=${it.isVisible} state=${it.lifecycle.currentState}") }
        ScreenReport.dump(home.window.decorView)
        throw e
    }

    /** The orders list screen of the Orders tab, once it shows. */
    private fun ordersScreen(home: HomeActivity): OrdersFragment? =
        ScreenReport.fragments(home).filterIsInstance<OrdersFragment>().firstOrNull { it.isVisible }

    private fun <T : View> firstOrNull(view: View, type: Class<T>): T? = when {
        type.isInstance(view) && view.isShown -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstOrNull(view.getChildAt(it), type) }
        else -> null
    }

    /**
     * A guest's Orders tab asks to log in; the customer signs in from there and, back on the tab,
     * sees the seeded orders: the open one of the coming days and the delivered one of last week.
     */
    @Test
    fun aGuestSignsInFromTheOrdersTabAndSeesTheOrderHistory() {
        AppStart.launch()
        val home = AppStart.follow(HomeActivity::class.java)
        val tabs = ScreenReport.firstOf(home.window.decorView, BottomNavigationView::class.java)
        QueuedWork.run()
        // For a guest the third item of the bar is Orders.
        tabs.selectedItemId = tabs.menu.getItem(2).itemId
        val login = diagnose(home) {
            AppStart.runUntil {
                ordersScreen(home)?.requireBinding()?.itemList?.let { firstOrNull(it, Button::class.java) } != null
            }
            val list = ordersScreen(home)!!.requireBinding().itemList
            assertTrue(firstOrNull(list, Button::class.java)!!.performClick())
            AppStart.follow(LoginActivity::class.java)
        }
        AppStart.signInOnTheForm(login)

        // Back on the tab, the history follows the login: the open order of the coming days
        // under the open orders, the delivered one of last week under the completed ones.
        val open = home.getString(R.string.my_orders_open_holder)
        val completed = home.getString(R.string.my_orders_completed_holder)
        val delivered = home.getString(R.string.order_delivered_status_display)
        val texts = diagnose(home) {
            AppStart.runUntil { ScreenReport.visibleTexts(home.window.decorView).contains(delivered) }
            ScreenReport.visibleTexts(home.window.decorView)
        }
        println("ORDERS $texts")
        ScreenReport.screenshot(home, File("target/start/orders.png"))
        // Each row shows its slot's date and hours ("18/12/2026, 09:00 - 11:00").
        val day = Regex("\\d{2}/\\d{2}/\\d{4}")
        val openRows = texts.subList(texts.indexOf(open), texts.indexOf(completed))
        val completedRows = texts.subList(texts.indexOf(completed), texts.size)
        assertTrue(texts.toString(), openRows.any { day.matches(it.substringBefore(", ")) && it.endsWith("09:00 - 11:00") })
        assertTrue(texts.toString(), openRows.contains("Created"))
        assertTrue(texts.toString(), completedRows.any { day.matches(it.substringBefore(", ")) && it.endsWith("14:00 - 16:00") })
        // The delivered order's status reads whole on its own.
        assertTrue(texts.toString(), completedRows.contains(delivered) && delivered == "Delivered")
    }

    /**
     * The stand-in cannot give the signed-in customer's history (500): the tab shows the error
     * screen instead of orders; once the stand-in answers again, its button loads the history.
     */
    @Test
    fun aFailedHistoryLoadShowsTheErrorScreenAndItsButtonLoadsTheHistory() {
        LocalBackend.server.state.locked { stubserver.ordersState(this).historyDown = true }
        AppStart.launch()
        val home = AppStart.follow(HomeActivity::class.java)
        val tabs = ScreenReport.firstOf(home.window.decorView, BottomNavigationView::class.java)
        QueuedWork.run()
        tabs.selectedItemId = tabs.menu.getItem(2).itemId
        val login = diagnose(home) {
            AppStart.runUntil { ordersScreen(home)?.requireBinding()?.itemList?.let { firstOrNull(it, Button::class.java) } != null }
            assertTrue(firstOrNull(ordersScreen(home)!!.requireBinding().itemList, Button::class.java)!!.performClick())
            AppStart.follow(LoginActivity::class.java)
        }
        AppStart.signInOnTheForm(login)
        val error = ordersScreen(home)!!.requireBinding().cartItemSummary
        diagnose(home) { AppStart.runUntil { error.root.isShown && error.actionButton.isShown } }
        val texts = ScreenReport.visibleTexts(home.window.decorView)
        println("HISTORY ERROR $texts")
        assertTrue(texts.toString(), home.getString(R.string.server_error_title) in texts && "Created" !in texts)
        LocalBackend.server.state.locked { stubserver.ordersState(this).historyDown = false }
        assertTrue(error.actionButton.performClick())
        diagnose(home) {
            AppStart.runUntil { !error.root.isShown && ScreenReport.visibleTexts(home.window.decorView).contains("Created") }
        }
    }
}
