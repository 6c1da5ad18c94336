package start

import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cart.gift.CartProduct
import app.cart.gift.CartProduct2
import be.dralera.core.model.dto.home.components.ProductCarouselComponent
import be.dralera.core.view.CenterIconButton
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The basket's cross-sell carousel, against the backend stand-in: the products that go with the
 * basket's lines (seed-details.json's "crossSell": croissants go with orange juice and
 * semi-skimmed milk), loaded for the cart (`products/mode/RELATED_PRODUCTS`).
 */
@RunWith(org.robolectric.RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class RelatedProductsJobTest {

    @get:Rule
    val start = AppStartRule()

    @Test
    fun theBasketsCarouselOffersTheProductsThatGoWithItsLinesAndAddsOne() {
        val cart = BasketJourney.startWithGuestCart("100010" to 1)
        val basket = BasketJourney.openBasket()
        fun offered() = basket.cartAdapter.currentList.filterIsInstance<ProductCarouselComponent>().singleOrNull()
            ?.products()?.data?.map { (it as CartProduct2).name }
        BasketJourney.waitFor(basket) { "Croissants 4 pieces" in it && "Related products" in it && "Orange juice 1 l" in it }
        assertEquals(listOf("Orange juice 1 l", "Semi-skimmed milk 1 l"), offered())

        // The orange juice tile's add button puts it in the cart at the stand-in and in the basket's lines.
        fun tile(): View? {
            val rows = basket.cartAdapter.currentList
            val position = rows.indexOfFirst { it is ProductCarouselComponent }.takeIf { it >= 0 } ?: return null
            val list = ScreenReport.firstOf(basket.requireView(), RecyclerView::class.java)
            val inner = list.findViewHolderForAdapterPosition(position)?.itemView?.let { ScreenReport.firstOf(it, RecyclerView::class.java) }
            return inner?.let { (0 until it.childCount).map(it::getChildAt).firstOrNull { "Orange juice 1 l" in ScreenReport.visibleTexts(it) } }
        }
        AppStart.runUntil { AppStart.nextFrame(); changesAwaitingTheStandIn() == 0L && tile() != null }
        assertEquals(listOf<String>(), ScreenReport.unlabelled(tile()!!, "item_product_carousel_view_14"))
        ScreenReport.firstOf(tile()!!, CenterIconButton::class.java).performClick()
        fun entries() = LocalBackend.server.state.locked { cart.entries.toMap() }
        AppStart.runUntil { AppStart.nextFrame(); changesAwaitingTheStandIn() == 0L && entries() == mapOf("100010" to 1, "100012" to 1) }
        fun lines() = basket.cartAdapter.currentList.filterIsInstance<CartProduct>().map { it.name }
        BasketJourney.waitFor(basket) { lines() == listOf("Croissants 4 pieces", "Orange juice 1 l") }
    }

    /** The app's quantity changes not yet answered by the stand-in (its Room table of cart diffs). */
    private fun changesAwaitingTheStandIn(): Long {
        val file = RuntimeEnvironment.getApplication().getDatabasePath("dralera_database")
        return SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use {
            DatabaseUtils.longForQuery(it, "SELECT COUNT(*) FROM cart_entry_diff", null)
        }
    }
}
