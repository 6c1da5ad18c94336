package start

import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.cart.ui.MissingProductsFragment
import app.productdetails.ProductDetailsFragment
import app.ui.binding2.LabelBinding2
import app.ui.binding3.ContentBinding
import cart.rows.UnavailableProduct
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.state.DelegateAdapter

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
        val missing = openMissingProducts()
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

    /**
     * The same cart: the row's "Keep 1" keeps the bananas at the one kilo the stand-in has. The
     * app sends the change with its sync, the stand-in's cart holds Bananas x1, and the line is
     * no longer missing.
     */
    @Test
    fun theKeepButtonKeepsTheQuantityTheStandInHas() {
        val cart = BasketJourney.startWithGuestCart("100004" to 1, "100001" to 2)
        LocalBackend.server.state.locked { products.getValue("100001").stock = 1 }
        val missing = openMissingProducts()
        missingRow(missing, "100001").secondaryButton.performClick()
        try {
            AppStart.runUntil { AppStart.nextFrame(); LocalBackend.server.state.locked { cart.entries.toMap() } == mapOf("100004" to 1, "100001" to 1) }
            AppStart.runUntil { AppStart.nextFrame(); missing.missingAdapter.currentRows().isEmpty() }
        } finally {
            println("KEPT " + LocalBackend.server.state.locked { cart.entries.toMap() } + " " + missing.missingAdapter.currentRows().map { it.mainData.code })
        }
    }

    /** The same cart: the row's find-alternative button opens the bananas' details. */
    @Test
    fun theFindAlternativeButtonOpensTheProductsDetails() {
        BasketJourney.startWithGuestCart("100004" to 1, "100001" to 2)
        LocalBackend.server.state.locked { products.getValue("100001").stock = 1 }
        val missing = openMissingProducts()
        val button = missingRow(missing, "100001").primaryButton
        assertEquals("Limited stock: Find an alternative", button.text.toString())
        button.performClick()
        val activity = missing.requireActivity()
        AppStart.runUntil { AppStart.nextFrame(); ScreenReport.fragments(activity).any { it is ProductDetailsFragment && it.isResumed && "Bananas" in ScreenReport.visibleTexts(it.requireView()) } }
    }

    /**
     * Bananas x2 and Carrots 1 kg x3, of which the stand-in has one each: the bananas' trash button
     * and a swipe of the carrots' row take both lines off the screen and out of the stand-in's
     * cart (the missing-products screen offers no undo, so each removal is sent at once).
     */
    @Test
    fun theTrashButtonAndASwipeRemoveMissingLines() {
        val cart = BasketJourney.startWithGuestCart("100004" to 3, "100001" to 2)
        LocalBackend.server.state.locked { products.getValue("100001").stock = 1; products.getValue("100004").stock = 1 }
        val missing = openMissingProducts(2)
        missingRow(missing, "100001").helpButton.performClick()
        AppStart.runUntil { AppStart.nextFrame(); missing.missingAdapter.currentRows().map { it.mainData.code } == listOf("100004") }
        val list = ScreenReport.firstOf(missing.requireView(), RecyclerView::class.java)
        swipeLeft(list, missingRow(missing, "100004").root)
        AppStart.runUntil { AppStart.nextFrame(); missing.missingAdapter.currentRows().isEmpty() }
        AppStart.runUntil { AppStart.nextFrame(); LocalBackend.server.state.locked { cart.entries.isEmpty() } }
    }
}

/** The adapter's rows that are missing products. */
private fun DelegateAdapter.currentRows(): List<UnavailableProduct> =
    (0 until itemCount).mapNotNull { getItemAt(it) as? UnavailableProduct }

/**
 * The banner's tap in the basket, then the missing-products screen that it opens, once its [count]
 * rows are on screen.
 */
private fun openMissingProducts(count: Int = 1): MissingProductsFragment {
    val basket = BasketJourney.openBasket()
    BasketJourney.waitFor(basket) { "Missing products" in it }
    val list = basket.binding.recyclerView
    fun banner() = (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) as? LabelBinding2 }.single()
    // The banner counts the missing lines.
    AppStart.runUntil { AppStart.nextFrame(); banner().subtitleText.text.toString() == "$count" }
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
    AppStart.runUntil { AppStart.nextFrame(); missing.missingAdapter.currentRows().size == count && "Keep 1" in ScreenReport.visibleTexts(missing.requireView()) }
    return missing
}

/** The binding of the missing-products screen's row on screen for the product [code]. */
private fun missingRow(missing: MissingProductsFragment, code: String): ContentBinding {
    val list = ScreenReport.firstOf(missing.requireView(), RecyclerView::class.java)
    return (0 until list.childCount).firstNotNullOf { index ->
        (DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(index)) as? ContentBinding)?.takeIf { it.item?.mainData?.code == code }
    }
}

/**
 * The finger moves across [row] of [list] to the left a frame at a time, as a swipe; each frame
 * is drawn, as the screen does, so that the row follows the finger.
 */
internal fun swipeLeft(list: RecyclerView, row: View) {
    val y = row.top + row.height / 2f
    val from = list.width * 0.9f
    val to = list.width * 0.1f
    val down = SystemClock.uptimeMillis()
    // A canvas without pixels: Robolectric's bitmaps refuse the empty areas that a device draws
    // as nothing.
    val frame = Canvas()
    for (step in 0..11) {
        val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 11 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
        val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, from + (to - from) * minOf(step, 10) / 10, y, 0)
        list.dispatchTouchEvent(event)
        event.recycle()
        list.draw(frame)
        AppStart.nextFrame()
    }
}
