package start

import android.view.KeyEvent
import androidx.recyclerview.widget.RecyclerView
import app.cart.ui.CartFragment
import autosuggest.SearchFragment
import be.dralera.core.view.CenterIconButton
import be.dralera.core.view.SearchBox
import be.dralera.core.view.cart.CartView
import be.dralera.feature.cart.CartActivity
import be.dralera.feature.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import productlisting.ProductListingFragment

/**
 * Adding to the basket as a guest does it, against the backend stand-in: the add reaches the
 * guest's cart at the stand-in, and the basket shows the line with the stand-in's total.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class BasketAddJobTest {

    @Before
    fun animationsOff() = AppStart.animations(on = false)

    @Before
    fun freshBackend() = LocalBackend.server.state.reset()

    @Before
    fun freshWorkQueue() = QueuedWork.forgetEnqueuers()

    @After
    fun animationsOn() = AppStart.animations(on = true)

    @Test
    fun aListingTileAddsTheProductToTheBasket() {
        val home = SearchScreens.openSearch()
        val listing = search(home, "juice", "Orange juice 1 l")
        val list = ScreenReport.firstOf(listing.requireView(), RecyclerView::class.java)
        ScreenReport.firstOf(SearchScreens.rowShowing(list, "Orange juice 1 l"), CenterIconButton::class.java).performClick()

        waitForGuestCart("100012" to 1)
        val basket = openBasketFrom(ScreenReport.firstOf(listing.requireView(), CartView::class.java))
        BasketJourney.waitFor(basket) { "Orange juice 1 l" in it && "€ 2,19" in it }
    }

    private fun search(home: HomeActivity, query: String, shown: String): ProductListingFragment {
        val box = ScreenReport.firstOf(SearchScreens.fragment<SearchFragment>(home).requireView(), SearchBox::class.java)
        box.queryEditText.setText(query)
        box.queryEditText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        return SearchScreens.listingShowing(home, shown)
    }

    /** Runs the app until the guest's cart at the stand-in holds [entries], and nothing else. */
    private fun waitForGuestCart(vararg entries: Pair<String, Int>) {
        val state = LocalBackend.server.state
        fun guestEntries() = state.locked { carts.values.lastOrNull { it.customerId == "anonymous" }?.entries?.toMap() }
        try {
            AppStart.runUntil { guestEntries() == entries.toMap() }
        } finally {
            println("GUEST CART " + guestEntries())
        }
        assertEquals(entries.toMap(), guestEntries())
    }

    /** A toolbar's basket icon, then the basket screen it opens. */
    private fun openBasketFrom(icon: CartView): CartFragment {
        icon.performClick()
        val activity = AppStart.follow(CartActivity::class.java)
        AppStart.runUntil { ScreenReport.fragments(activity).any { it is CartFragment && it.isResumed } }
        return ScreenReport.fragments(activity).first { it is CartFragment } as CartFragment
    }
}
