/*
 * Checks that a ProductViewHolder bound to a CartProduct2 passes taps on the range grid tile to
 * its listeners. The content area and the action button each reach one of two listener interfaces.
 * Dynamic proxies record those calls into one shared list.
 */
package app.ui.binding2

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.cart.gift.CartProduct2
import be.dralera.my.R
import be.dralera.products.models.response.product.ShortProductInfo
import cart2.ProductCartView
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import productlist.ProductViewHolder
import ui.actions.ItemActionListener

/**
 * The range grid tile hands its taps to the product view holder bound as its view model: the
 * content area opens the product, the button adds it to the basket.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ItemProductRangeGridV2BindingTest {

    @Test
    fun tapsOnTheTileReachTheViewHolder() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // The layout is inflated under the app theme, with no parent and not attached.
        val binding = DataBindingUtil.inflate<ItemProductRangeGridV2Binding>(
            LayoutInflater.from(context), R.layout.item_product_range_grid_v2, null, false
        )!!
        val calls = mutableListOf<String>()
        // Both proxies write to the same list, so the assertion also fixes the order in which the
        // two taps arrived.
        val cart = recorder<ProductCartView>(calls)
        val actions = recorder<ItemActionListener>(calls)
        val holder = ProductViewHolder(binding, cart, actions, 0, false)
        val gouda = CartProduct2(ShortProductInfo("3001", 10, 1, 1, false, 2.5, isAvailable = true),
            name = "Gouda", potentialPromotionInfo = null, potentialGiftInfo = null)
        // Binding the product sets it as the tile's view model, and the click handlers later read
        // it from there.
        holder.bindPromotion(gouda)
        // Runs the bindings the holder queued, so the click listeners are in place before the
        // clicks.
        binding.executePendingBindings()

        binding.contentLayout.performClick()
        binding.actionButton.performClick()

        // The content tap arrives as onFavouriteClicked and the button as addProductToCart, each
        // carrying the product's name; any other proxy call would add an entry and break the
        // match.
        assertEquals(listOf("onFavouriteClicked Gouda", "addProductToCart Gouda"), calls)
    }

    /**
     * Builds a proxy of interface T that logs each call as the method name plus the name of a
     * CartProduct2 first argument, or null when there is none.
     */
    private inline fun <reified T> recorder(calls: MutableList<String>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls.add("${method.name} ${(args?.firstOrNull() as? CartProduct2)?.name}")
            // Every call returns null, so these listeners only record.
            null
        } as T
}
