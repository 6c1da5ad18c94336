/*
 * Robolectric tests drive the app's search listing and product details to add, raise and lower one
 * product's quantity, then check the guest's cart in the local backend's state. Each test searches
 * from the home screen, finds the listing row by its text and taps its add button. The test then
 * polls the backend state under its lock until the cart holds exactly the expected entries. Later
 * steps look up the tile's data binding afresh on each use. One test makes the backend refuse a
 * change and reads the app's own SQLite file to see the change kept unsent.
 */
package start

import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.cart.ui.CartFragment
import app.product.databinding2.ProductSearchBinding
import app.productdetails.ProductDetailsFragment
import autosuggest.SearchFragment
import be.dralera.core.view.CenterIconButton
import be.dralera.core.view.SearchBox
import be.dralera.core.view.cart.CartView
import be.dralera.feature.cart.CartActivity
import be.dralera.feature.home.HomeActivity
import bindings.ProductDetailsTitleBinding
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import productlisting.ProductListingFragment
import stubserver.amendFailures

/**
 * Adding to the basket as a guest does it, against the backend stand-in: the add reaches the
 * guest's cart at the stand-in, and the basket shows the line with the stand-in's total.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class BasketAddJobTest {

    @get:Rule
    val start = AppStartRule()

    @Test
    fun aListingTileAddsTheProductToTheBasket() {
        val home = SearchScreens.openSearch()
        // Returns only once the listing shows the product's row.
        val listing = search(home, "juice", "Orange juice 1 l")
        val list = ScreenReport.firstOf(listing.requireView(), RecyclerView::class.java)
        // The row's first CenterIconButton is its add button.
        ScreenReport.firstOf(SearchScreens.rowShowing(list, "Orange juice 1 l"), CenterIconButton::class.java).performClick()

        // The guest cart must hold product 100012 once and no other entries.
        waitForGuestCart("100012" to 1)
        val basket = openBasketFrom(ScreenReport.firstOf(listing.requireView(), CartView::class.java))
        BasketJourney.waitFor(basket) { "Orange juice 1 l" in it && "€ 2,19" in it }
    }

    @Test
    fun theListingTilesPlusRaisesTheQuantityAndTheBasketsTotal() {
        val home = SearchScreens.openSearch()
        val listing = search(home, "juice", "Orange juice 1 l")
        val list = ScreenReport.firstOf(listing.requireView(), RecyclerView::class.java)
        // This is a function rather than a value, so each use finds the row and its binding again
        // instead of holding on to one view.
        fun tile() = bindingIn(SearchScreens.rowShowing(list, "Orange juice 1 l"), ProductSearchBinding::class.java)
        ScreenReport.firstOf(SearchScreens.rowShowing(list, "Orange juice 1 l"), CenterIconButton::class.java).performClick()
        waitForGuestCart("100012" to 1)

        // The stepper shows the basket's quantity; its plus adds one more.
        AppStart.runUntil { tile().quantityInput.text.toString() == "1" }
        tile().plusButton.performClick()
        waitForGuestCart("100012" to 2)

        // The basket's total is the stand-in's: 2 x 2,19.
        val basket = openBasketFrom(ScreenReport.firstOf(listing.requireView(), CartView::class.java))
        BasketJourney.waitFor(basket) { "Orange juice 1 l" in it && "€ 4,38" in it }
    }

    @Test
    fun theListingTilesMinusAtOneRemovesTheLine() {
        val home = SearchScreens.openSearch()
        val listing = search(home, "juice", "Orange juice 1 l")
        val list = ScreenReport.firstOf(listing.requireView(), RecyclerView::class.java)
        fun tile() = bindingIn(SearchScreens.rowShowing(list, "Orange juice 1 l"), ProductSearchBinding::class.java)
        ScreenReport.firstOf(SearchScreens.rowShowing(list, "Orange juice 1 l"), CenterIconButton::class.java).performClick()
        waitForGuestCart("100012" to 1)

        // The minus at 1 takes the line out of the stand-in's cart.
        AppStart.runUntil { tile().quantityInput.text.toString() == "1" }
        tile().minusButton.performClick()
        // With no entries the expected map is empty, so a guest cart must still exist with no
        // lines; a missing cart gives null, which does not match.
        waitForGuestCart()
    }

    @Test
    fun aChangeThatFailedAtTheStandInIsSentAgainWithTheNextOne() {
        val home = SearchScreens.openSearch()
        val listing = search(home, "juice", "Orange juice 1 l")
        val list = ScreenReport.firstOf(listing.requireView(), RecyclerView::class.java)
        fun tile() = bindingIn(SearchScreens.rowShowing(list, "Orange juice 1 l"), ProductSearchBinding::class.java)
        ScreenReport.firstOf(SearchScreens.rowShowing(list, "Orange juice 1 l"), CenterIconButton::class.java).performClick()
        waitForGuestCart("100012" to 1)
        AppStart.runUntil { tile().quantityInput.text.toString() == "1" }

        // The stand-in answers the plus's change with a server error.
        val switch = amendFailures(LocalBackend.server.state)
        // The switch is set under the state's lock, as are all reads and writes of the backend
        // state here.
        LocalBackend.server.state.locked { switch.failures = 1 }
        tile().plusButton.performClick()
        // The wait ends only when the backend has counted the refusal and the app's table still
        // holds at least one unsent change.
        AppStart.runUntil { LocalBackend.server.state.locked { switch.refused == 1 } && unsentChanges() > 0 }
        // The refused plus never reached the backend, so its cart stays at 1.
        waitForGuestCart("100012" to 1)

        // The refused change stays with the app's unsent ones, so the next plus sends both.
        AppStart.runUntil { AppStart.nextFrame(); tile().plusButton.isEnabled }
        tile().plusButton.performClick()
        // The expected 3 is 1, plus the refused change, plus the new one, all sent together.
        waitForGuestCart("100012" to 3)
    }

    @Test
    fun theProductDetailsAddTheProductToTheBasket() {
        val home = SearchScreens.openSearch()
        val listing = search(home, "juice", "Orange juice 1 l")
        val list = ScreenReport.firstOf(listing.requireView(), RecyclerView::class.java)
        SearchScreens.rowShowing(list, "Orange juice 1 l").performClick()
        // This yields null until a visible details fragment exists, so the wait's check stays
        // null-safe.
        fun details() = ScreenReport.fragments(home).filterIsInstance<ProductDetailsFragment>().lastOrNull { it.isVisible }
        AppStart.runUntil { details()?.let { "Orange juice 1 l" in ScreenReport.visibleTexts(it.requireView()) } == true }

        // The header row's add button.
        fun header() = bindingIn(details()!!.requireView(), ProductDetailsTitleBinding::class.java)
        // A tap before the binding has its listener set would do nothing.
        AppStart.runUntil { header().addClickListener != null }
        header().addButton.performClick()
        waitForGuestCart("100012" to 1)
    }

    private fun search(home: HomeActivity, query: String, shown: String): ProductListingFragment {
        val box = ScreenReport.firstOf(SearchScreens.fragment<SearchFragment>(home).requireView(), SearchBox::class.java)
        box.queryEditText.setText(query)
        // Only the key-down of Enter is dispatched to submit the typed query.
        box.queryEditText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        return SearchScreens.listingShowing(home, shown)
    }

    /** Runs the app until the guest's cart at the stand-in holds [entries], and nothing else. */
    private fun waitForGuestCart(vararg entries: Pair<String, Int>) {
        val state = LocalBackend.server.state
        // This reads the last cart of the customer "anonymous" as a map of code to quantity, or
        // null when no such cart exists.
        fun guestEntries() = state.locked { carts.values.lastOrNull { it.customerId == "anonymous" }?.entries?.toMap() }
        try {
            AppStart.runUntil { guestEntries() == entries.toMap() }
        } finally {
            // The cart is printed even when the wait times out, before the failure propagates.
            println("GUEST CART " + guestEntries())
        }
        // A second read after the wait makes any mismatch fail with both maps shown.
        assertEquals(entries.toMap(), guestEntries())
    }

    /** The app's quantity changes not yet sent (its Room table of cart diffs), as the sync's error path leaves them. */
    private fun unsentChanges(): Long {
        val file = RuntimeEnvironment.getApplication().getDatabasePath("dralera_database")
        // The database is opened read-only and closed by use after the one count.
        return SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use {
            DatabaseUtils.longForQuery(it, "SELECT COUNT(*) FROM cart_entry_diff WHERE sync_state = ?", arrayOf("0"))
        }
    }

    /** The first binding of [type] among the views under [root], depth first. */
    private fun <T : ViewDataBinding> bindingIn(root: View, type: Class<T>): T {
        // The view's own binding is used if it has the requested type; otherwise its children are
        // searched in order, depth first, and the first match wins.
        fun find(view: View): T? = DataBindingUtil.getBinding<ViewDataBinding>(view)?.takeIf { type.isInstance(it) }?.let(type::cast)
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        // When nothing matches, checkNotNull throws IllegalStateException naming the binding type.
        return checkNotNull(find(root)) { "No ${type.simpleName} on the screen" }
    }

    /** A toolbar's basket icon, then the basket screen it opens. */
    private fun openBasketFrom(icon: CartView): CartFragment {
        icon.performClick()
        val activity = AppStart.follow(CartActivity::class.java)
        // The fragment is read only after it is resumed, so its view exists for the caller's
        // checks.
        AppStart.runUntil { ScreenReport.fragments(activity).any { it is CartFragment && it.isResumed } }
        return ScreenReport.fragments(activity).first { it is CartFragment } as CartFragment
    }
}
