package start

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.cart.ui.MissingProductsFragment
import app.ui.binding2.LabelBinding2
import cart.rows.UnavailableProduct
import ui.state.DelegateAdapter
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The basket's missing products, against the backend stand-in: a line the stand-in cannot fill
 * goes under the missing-products banner, whose tap opens the missing-products screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class BasketAlternativesJobTest {

    @get:Rule
    val start = AppStartRule()

    /**
     * Carrots 1 kg x1 and Bananas x2 with one kilo of bananas left at the stand-in: the banner's
     * tap opens the missing-products screen, which lists the bananas (and not the carrots).
     */
    @Test
    fun theMissingProductsBannerOpensTheMissingProducts() {
        BasketJourney.startWithGuestCart("100004" to 1, "100001" to 2)
        LocalBackend.server.state.locked { products.getValue("100001").stock = 1 }
        val basket = BasketJourney.openBasket()
        BasketJourney.waitFor(basket) { "Missing products" in it && "Carrots 1 kg" in it }
        val list = basket.binding.recyclerView
        fun banner() = (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) as? LabelBinding2 }.single()
        // The banner takes a tap only a second after its last one, and its first "last tap" is the
        // clock's 0: frames pass until the clock is past that, as it is for a user.
        AppStart.runUntil { AppStart.nextFrame(); android.os.SystemClock.elapsedRealtime() > 1000 }
        banner().root.performClick()

        val activity = basket.requireActivity()
        try {
            AppStart.runUntil { AppStart.nextFrame(); ScreenReport.fragments(activity).any { it is MissingProductsFragment && it.isResumed } }
        } catch (e: IllegalStateException) {
            println("FRAGMENTS " + ScreenReport.fragments(activity).map { it.javaClass.name + ":" + it.isResumed })
            throw e
        }
        val missing = ScreenReport.fragments(activity).first { it is MissingProductsFragment } as MissingProductsFragment
        // Its rows are the cart's lines that the stand-in cannot fill: the bananas alone, with the
        // quantity asked for and the one the stand-in has ("Keep 1").
        fun rows() = missing.missingAdapter.currentRows()
        try {
            AppStart.runUntil { AppStart.nextFrame(); rows().isNotEmpty() && missing.toolbar.title == "Missing products (1)" }
        } finally {
            println("MISSING " + ScreenReport.visibleTexts(missing.requireView()) + " " + missing.toolbar.title + " " + rows())
        }
        val row = rows().single()
        assertEquals("100001", row.mainData.code)
        assertEquals(2, row.quantity)
        assertEquals(1, row.availableQuantity)
        // On screen: the row's keep button offers the one kilo the stand-in has.
        AppStart.runUntil { AppStart.nextFrame(); "Keep 1" in ScreenReport.visibleTexts(missing.requireView()) }
    }
}

/** The adapter's rows that are missing products. */
private fun DelegateAdapter.currentRows(): List<UnavailableProduct> =
    (0 until itemCount).mapNotNull { getItemAt(it) as? UnavailableProduct }
