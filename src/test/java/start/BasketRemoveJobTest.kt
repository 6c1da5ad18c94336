package start

import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.cart.gift.ProductItem
import app.cart.ui.CartFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.BackendState

/**
 * A basket line's removal, against the backend stand-in: a swipe takes the line off the basket
 * at once and shows "Product removed" with "Undo"; the removal reaches the stand-in only once the
 * snackbar goes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class BasketRemoveJobTest {

    @get:Rule
    val start = AppStartRule()

    /**
     * Carrots 1 kg x1 and Bananas x2: a swipe of the carrots' row takes the line off the basket
     * while the stand-in still holds it (the removal waits, undoable, as one pending -1); once the
     * snackbar goes, the stand-in's cart holds the bananas alone.
     */
    @Test
    fun aSwipedLineLeavesTheBasketAndTheStandInsCartOnceTheSnackbarGoes() {
        val (cart, basket) = swipeTheCarrots()
        assertEquals(mapOf("100004" to 1, "100001" to 2), entries(cart))
        assertEquals("100004:-1:-1", diffs())

        // The snackbar goes by itself after its time on screen; the removal is sent then.
        AppStart.runUntil { AppStart.nextFrame(); "Product removed" !in shownTexts(basket) }
        AppStart.runUntil { entries(cart) == mapOf("100001" to 2) && diffs().isEmpty() }
        BasketJourney.waitFor(basket) { AppStart.nextFrame(); "Bananas" in it && "Carrots 1 kg" !in it }
    }

    /**
     * The same basket and swipe, then the snackbar's Undo: the pending removal goes, the carrots'
     * line is back in the basket ("Cart (3)") and the stand-in's cart keeps both lines. The line
     * returns above the first row on screen (the list keeps the bananas' category, its first row,
     * where it was), so the row shows once the user scrolls back to the top.
     */
    @Test
    fun theSnackbarsUndoPutsTheSwipedLineBack() {
        val cart = BasketJourney.startWithGuestCart("100004" to 1, "100001" to 2)
        val basket = BasketJourney.openBasket()
        val list = basket.binding.recyclerView
        AppStart.runUntil { AppStart.nextFrame(); diffs().isEmpty() && row(basket, "Carrots 1 kg") != null }
        swipeLeft(list, row(basket, "Carrots 1 kg")!!)
        // The snackbar's time runs on the main looper's clock: frames move it only until the
        // snackbar shows, so that Undo is tapped within its time however slow the machine is.
        AppStart.runUntil {
            if ("Undo" !in shownTexts(basket)) AppStart.nextFrame()
            "Undo" in shownTexts(basket) && diffs() == "100004:-1:-1" && carrotsInTheList(basket) == false
        }
        textView(basket.requireActivity().window.decorView, "Undo").performClick()
        AppStart.runUntil { diffs().isEmpty() && carrotsInTheList(basket) == true }

        list.scrollToPosition(0)
        BasketJourney.waitFor(basket) {
            AppStart.nextFrame()
            "Cart (3)" in it && "Carrots 1 kg" in it && "Bananas" in it && row(basket, "Carrots 1 kg")?.translationX == 0f
        }
        assertEquals(mapOf("100004" to 1, "100001" to 2), entries(cart))
    }

    /** Whether the basket's list holds a row for the carrots (100004), shown or not. */
    private fun carrotsInTheList(basket: CartFragment) =
        basket.cartAdapter.currentList.any { (it as? ProductItem)?.mainData?.code == "100004" }

    /** The shown text view under [root] whose text is [text]. */
    private fun textView(root: View, text: String): View = checkNotNull(
        when {
            root is TextView && root.text.toString() == text && root.isShown -> root
            root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { runCatching { textView(root.getChildAt(it), text) }.getOrNull() }
            else -> null
        }
    ) { "No \"$text\" on the screen" }

    /**
     * The guest's basket with Carrots 1 kg x1 and Bananas x2, settled (no change waits to be sent),
     * then a swipe of the carrots' row: its line leaves the basket and the snackbar shows.
     */
    private fun swipeTheCarrots(): Pair<BackendState.Cart, CartFragment> {
        val cart = BasketJourney.startWithGuestCart("100004" to 1, "100001" to 2)
        val basket = BasketJourney.openBasket()
        BasketJourney.waitFor(basket) { it.containsAll(listOf("Bananas", "Carrots 1 kg")) }
        AppStart.runUntil { AppStart.nextFrame(); diffs().isEmpty() && row(basket, "Carrots 1 kg") != null }
        swipeLeft(basket.binding.recyclerView, row(basket, "Carrots 1 kg")!!)
        try {
            AppStart.runUntil { AppStart.nextFrame(); shownTexts(basket).containsAll(listOf("Product removed", "Undo")) }
            BasketJourney.waitFor(basket) { AppStart.nextFrame(); "Carrots 1 kg" !in it && "Bananas" in it }
        } finally {
            println("REMOVED " + shownTexts(basket) + " " + diffs() + " " + entries(cart))
        }
        return cart to basket
    }

    /** The basket's row on screen that shows [name]. */
    private fun row(basket: CartFragment, name: String): View? {
        val list = basket.binding.recyclerView
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { name in ScreenReport.visibleTexts(it) }
    }

    /** The texts on the basket's whole window, the snackbar's included. */
    private fun shownTexts(basket: CartFragment) = ScreenReport.visibleTexts(basket.requireActivity().window.decorView)

    private fun entries(cart: BackendState.Cart) = LocalBackend.server.state.locked { cart.entries.toMap() }

    /** The app's stored cart changes (its Room table of cart diffs), as "product:diff:sync state" by id. */
    private fun diffs(): String {
        val file = RuntimeEnvironment.getApplication().getDatabasePath("dralera_database")
        return SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT product_code, diff, sync_state FROM cart_entry_diff ORDER BY id", null).use { rows ->
                generateSequence { if (rows.moveToNext()) "${rows.getString(0)}:${rows.getInt(1)}:${rows.getInt(2)}" else null }.joinToString(",")
            }
        }
    }
}
