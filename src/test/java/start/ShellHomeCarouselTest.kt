/*
 * Drives the home page's lower rows through the real app under Robolectric, with the local backend
 * answering its calls. Each test launches the app, follows HomeActivity, finds the Home tab's
 * RecyclerView and waits, one frame at a time, until its DelegateAdapter holds a carousel, image
 * banner or campaign row. The row is scrolled to its position so a view holder binds it before the
 * test reads texts or clicks. The test then waits for the screen that opens or for the backend's
 * recorded state (carts, lists, searches) to change. Two tests switch on a seed configuration flag
 * and remove it again in finally.
 */
package start

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.product.databinding2.ProductListBinding
import be.dralera.feature.lists.listoflists.ChooseListActivity
import androidx.databinding.DataBindingUtil
import app.productdetails.ProductDetailsFragment
import app.ui.binding2.ItemHomeImageBannerBinding
import be.dralera.core.model.dto.home.components.ImageComponent
import be.dralera.core.view.cart.CartView
import androidx.recyclerview.widget.RecyclerView
import be.dralera.core.view.CenterIconButton
import app.cart.gift.CartProduct2
import be.dralera.core.model.dto.home.components.ProductCarouselComponent
import be.dralera.feature.home.HomeActivity
import be.dralera.core.model.dto.home.ibiza.ExtendedStaticComponent
import be.dralera.feature.login.LoginActivity
import app.ui.binding2.CampaignCardBinding
import org.robolectric.Robolectric
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.shellState
import tallerio.LeafletFragment
import app.relatedproducts.RelatedProductsFragment
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowDialog
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.state.DelegateAdapter

/**
 * The home page's lower rows: the CMS page's product carousel ("cmsHomeCarousels" in
 * seed-shell.json) below the hero, with its products found by their codes at the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class ShellHomeCarouselTest {

    @get:Rule
    val start = AppStartRule()

    @Test
    fun aHomeCarouselShowsTheProductsOfItsCodes() {
        // No link: a guest start that lands on home.
        AppStart.launch()
        val home = AppStart.follow(HomeActivity::class.java)
        // Lambdas rather than values, so each call looks up the Home fragment's current view
        // instead of one captured before it existed.
        val homeTab = { home.supportFragmentManager.findFragmentByTag("Home")!!.requireView() }
        val rows = { ScreenReport.firstOf(homeTab(), RecyclerView::class.java) }
        AppStart.runUntil {
            AppStart.nextFrame()
            // runCatching turns a missing fragment, view or adapter (the page still loading) into
            // null, so the wait answers false and polls again on the next frame.
            val carousel = runCatching { (rows().adapter as DelegateAdapter).currentList }.getOrNull()
                ?.filterIsInstance<ProductCarouselComponent>()?.firstOrNull() ?: return@runUntil false
            // The position in the outer list is scrolled to so the recycler lays out and binds
            // that row.
            val position = (rows().adapter as DelegateAdapter).currentList.indexOf(carousel)
            rows().scrollToPosition(position)
            // findViewHolderForAdapterPosition gives null until a layout pass has bound the row;
            // false lets the next frame try again.
            val row = rows().findViewHolderForAdapterPosition(position)?.itemView ?: return@runUntil false
            // Both conditions matter: the component must hold its two products and the bound row
            // must already draw one of them.
            carousel.products().data.size == 2 && "Bananas" in ScreenReport.visibleTexts(row)
        }
        // single() also checks that the page holds exactly one carousel.
        val carousel = (rows().adapter as DelegateAdapter).currentList.filterIsInstance<ProductCarouselComponent>().single()
        assertEquals("Fresh fruit", carousel.title)
        // An empty list from ScreenReport.unlabelled is expected for the rows under this key.
        assertEquals(listOf<String>(), ScreenReport.unlabelled(rows(), "item_product_carousel_view_14"))
        // Names come back in the order of the codes, so the first tile is the bananas and the
        // second the apples.
        assertEquals(listOf("Bananas", "Jonagold apples 1 kg"), carousel.products().data.map { (it as CartProduct2).name })
        // The stand-in was asked for the carousel's codes; the row's binds asked for nothing more.
        assertEquals(listOf("100001", "100002"), shellState(LocalBackend.server.state).carouselSearches.distinct().single())
    }

    @Test
    fun aCarouselTileAddsItsProductToTheBasket() {
        AppStart.launch()
        val home = AppStart.follow(HomeActivity::class.java)
        val rows = { ScreenReport.firstOf(home.supportFragmentManager.findFragmentByTag("Home")!!.requireView(), RecyclerView::class.java) }
        // The "Fresh fruit" carousel's Bananas tile, scrolled into view.
        fun tile(): View? {
            // indexOfFirst yields -1 when no carousel is there yet; takeIf maps that to null so
            // the tile lookup returns null and the wait keeps going.
            val position = runCatching { (rows().adapter as DelegateAdapter).currentList }.getOrNull()
                ?.indexOfFirst { it is ProductCarouselComponent }?.takeIf { it >= 0 } ?: return null
            rows().scrollToPosition(position)
            // The carousel row holds its own RecyclerView, whose children are the product tiles.
            val inner = rows().findViewHolderForAdapterPosition(position)?.itemView?.let { ScreenReport.firstOf(it, RecyclerView::class.java) }
            // Only tiles already laid out are searched; the bananas are the first product, so they
            // need no scroll of the inner list.
            return inner?.let { (0 until it.childCount).map(it::getChildAt).firstOrNull { "Bananas" in ScreenReport.visibleTexts(it) } }
        }
        AppStart.runUntil { AppStart.nextFrame(); tile() != null }
        // The tile's CenterIconButton is its add button.
        ScreenReport.firstOf(tile()!!, CenterIconButton::class.java).performClick()

        // The add reaches the stand-in's guest cart (the interactor syncs the local cart after its write).
        val state = LocalBackend.server.state
        // lastOrNull takes the most recent guest cart; toMap copies its entries inside the lock so
        // the comparison runs on a snapshot.
        fun guestEntries() = state.locked { carts.values.lastOrNull { it.customerId == "anonymous" }?.entries?.toMap() }
        // One unit of code 100001, the bananas, and nothing else in the guest cart.
        AppStart.runUntil { AppStart.nextFrame(); guestEntries() == mapOf("100001" to 1) }
        assertEquals(mapOf("100001" to 1), guestEntries())
        // The tile's stepper and the toolbar's basket label (the cart's total) follow the cart.
        val basket = ScreenReport.firstOf(home.supportFragmentManager.findFragmentByTag("Home")!!.requireView(), CartView::class.java)
        // The stepper and the basket label update separately, so one wait covers both.
        AppStart.runUntil { AppStart.nextFrame(); tile()?.let { "1" in ScreenReport.visibleTexts(it) } == true && basket.cartText.text == "€ 1,99" }
    }

    @Test
    fun aPromotedCarouselTileOpensItsProduct() {
        AppStart.launch()
        val home = AppStart.follow(HomeActivity::class.java)
        val rows = { ScreenReport.firstOf(home.supportFragmentManager.findFragmentByTag("Home")!!.requireView(), RecyclerView::class.java) }
        // The "Fresh fruit" carousel's Jonagold apples tile (the stand-in's "20% off" promotion), scrolled into view.
        fun tile(): View? {
            // Same outer lookup as the bananas test; only the inner scroll and the name differ.
            val position = runCatching { (rows().adapter as DelegateAdapter).currentList }.getOrNull()
                ?.indexOfFirst { it is ProductCarouselComponent }?.takeIf { it >= 0 } ?: return null
            rows().scrollToPosition(position)
            val inner = rows().findViewHolderForAdapterPosition(position)?.itemView?.let { ScreenReport.firstOf(it, RecyclerView::class.java) }
            // Position 1 of the inner list is the second code, 100002, so the apples tile is laid
            // out before the children are searched.
            inner?.scrollToPosition(1)
            return inner?.let { (0 until it.childCount).map(it::getChildAt).firstOrNull { "Jonagold apples 1 kg" in ScreenReport.visibleTexts(it) } }
        }
        AppStart.runUntil { AppStart.nextFrame(); tile() != null }
        ScreenReport.firstOf(tile()!!, CenterIconButton::class.java).performClick()

        // A promoted product's add button opens its details on the Home tab instead of adding it.
        fun details() = ScreenReport.fragments(home).filterIsInstance<ProductDetailsFragment>().lastOrNull { it.isVisible }
        // The details screen, not the cart, proves the click took the promoted path.
        AppStart.runUntil { AppStart.nextFrame(); details()?.let { "Jonagold apples 1 kg" in ScreenReport.visibleTexts(it.requireView()) } == true }
        // No entry for the apples' code in the guest cart: the click did not add.
        assertEquals(null, LocalBackend.server.state.locked { carts.values.lastOrNull { it.customerId == "anonymous" }?.entries?.get("100002") })
    }

    @Test
    fun aSignedInCustomerAddsACarouselProductToAList() {
        // The sign-in runs through the login form, which records the home intent it starts.
        AppStart.launch("https://www.dralera.be/login")
        AppStart.signInOnTheForm(AppStart.follow(LoginActivity::class.java))
        // last picks the home started after sign-in, not an earlier one.
        val homeIntent = AppStart.startedIntents.last { it.component?.className == HomeActivity::class.java.name }
        // Home is built from that intent and taken through setup, so it runs as a signed-in start.
        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
        val rows = { ScreenReport.firstOf(home.supportFragmentManager.findFragmentByTag("Home")!!.requireView(), RecyclerView::class.java) }
        // The "Fresh fruit" carousel's Bananas tile, scrolled into view.
        fun tile(): View? {
            val position = runCatching { (rows().adapter as DelegateAdapter).currentList }.getOrNull()
                ?.indexOfFirst { it is ProductCarouselComponent }?.takeIf { it >= 0 } ?: return null
            rows().scrollToPosition(position)
            val inner = rows().findViewHolderForAdapterPosition(position)?.itemView?.let { ScreenReport.firstOf(it, RecyclerView::class.java) }
            return inner?.let { (0 until it.childCount).map(it::getChildAt).firstOrNull { "Bananas" in ScreenReport.visibleTexts(it) } }
        }
        AppStart.runUntil { AppStart.nextFrame(); tile() != null }
        // The tile's list button opens the list picker; "Weekly shopping" gets the bananas at the stand-in.
        DataBindingUtil.getBinding<ProductListBinding>(tile()!!)!!.promotionButton.performClick()
        // The picker opened by the list button.
        val picker = AppStart.follow(ChooseListActivity::class.java)
        // Depth-first search of the view tree for the first TextView whose text equals the given
        // one exactly.
        fun text(view: View, text: String): TextView? = (view as? TextView)?.takeIf { it.text.toString() == text }
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { text(group.getChildAt(it), text) } }
        fun weekly() = text(picker.window.decorView, "Weekly shopping")
        AppStart.runUntil { AppStart.nextFrame(); weekly() != null }
        // The matched text is usually not clickable itself; walking up the parents reaches the row
        // that handles the click.
        var row: View = weekly()!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        // single() expects the customer to hold exactly one list, the one named Weekly shopping.
        fun entries() = LocalBackend.server.state.locked { customers.getValue("C0001").lists.values.single().entries.toMap() }
        // Waits for the bananas to reach the list at the backend.
        AppStart.runUntil { entries().containsKey("100001") }
        // The list's existing entries stay as they were; the bananas join with quantity 1.
        assertEquals(mapOf("100005" to 2, "100009" to 1, "100001" to 1), entries())
    }

    @Test
    fun anImageBannerOpensItsLink() {
        AppStart.launch()
        val home = AppStart.follow(HomeActivity::class.java)
        val rows = { ScreenReport.firstOf(home.supportFragmentManager.findFragmentByTag("Home")!!.requireView(), RecyclerView::class.java) }
        // The guest's "Fresh juice" banner below the carousel, scrolled into view.
        fun banner(): ItemHomeImageBannerBinding? {
            // The first ImageComponent on the page; in this guest's page that is the Fresh juice
            // banner.
            val position = runCatching { (rows().adapter as DelegateAdapter).currentList }.getOrNull()
                ?.indexOfFirst { it is ImageComponent }?.takeIf { it >= 0 } ?: return null
            rows().scrollToPosition(position)
            return rows().findViewHolderForAdapterPosition(position)?.itemView?.let { DataBindingUtil.getBinding(it) }
        }
        // Waiting on the bound label text makes sure the holder at that position shows this
        // banner.
        AppStart.runUntil { AppStart.nextFrame(); banner()?.label?.text == "Fresh juice" }
        // The text container is the banner's clickable area.
        banner()!!.textContainer.performClick()

        // Its link (/product?productId=100012) opens the product's details on the Home tab.
        fun details() = ScreenReport.fragments(home).filterIsInstance<ProductDetailsFragment>().lastOrNull { it.isVisible }
        AppStart.runUntil { details()?.let { "Orange juice 1 l" in ScreenReport.visibleTexts(it.requireView()) } == true }
    }

    @Test
    fun aLeafletBannerOpensTheLeaflets() {
        AppStart.launch()
        val home = AppStart.follow(HomeActivity::class.java)
        val rows = { ScreenReport.firstOf(home.supportFragmentManager.findFragmentByTag("Home")!!.requireView(), RecyclerView::class.java) }
        // The guest's leaflet banner (a "TallerioBanner" of the CMS page), scrolled into view.
        fun banner(): ItemHomeImageBannerBinding? {
            // Among the image rows, only the one of type TallerioBanner is the leaflet banner.
            val position = runCatching { (rows().adapter as DelegateAdapter).currentList }.getOrNull()
                ?.indexOfFirst { it is ImageComponent && it.type == "TallerioBanner" }?.takeIf { it >= 0 } ?: return null
            rows().scrollToPosition(position)
            return rows().findViewHolderForAdapterPosition(position)?.itemView?.let { DataBindingUtil.getBinding(it) }
        }
        // Checking the bound component's type confirms the holder at that position carries the
        // leaflet banner.
        AppStart.runUntil { AppStart.nextFrame(); banner()?.imageComponent?.type == "TallerioBanner" }
        banner()!!.textContainer.performClick()

        // The leaflets open on the Home tab.
        AppStart.runUntil { AppStart.nextFrame(); ScreenReport.fragments(home).any { it is LeafletFragment && it.isVisible } }
    }

    @Test
    fun aCampaignTileOpensTheStampCampaign() {
        // With digital stamps on, the home page's general info (experience/homepage) carries the
        // stand-in's stamp campaign, stored as a static row and drawn as a campaign tile.
        val configuration = LocalBackend.server.state.seed.json.getAsJsonObject("configuration")
        configuration.addProperty("feature.digital.stamps.enabled", "true")
        try {
            // A signed-in start, since the campaign tile shows the customer's own stamps.
            AppStart.launch("https://www.dralera.be/login")
            AppStart.signInOnTheForm(AppStart.follow(LoginActivity::class.java))
            val homeIntent = AppStart.startedIntents.last { it.component?.className == HomeActivity::class.java.name }
            val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
            val rows = { ScreenReport.firstOf(home.supportFragmentManager.findFragmentByTag("Home")!!.requireView(), RecyclerView::class.java) }
            fun tile(): CampaignCardBinding? {
                val position = runCatching { (rows().adapter as DelegateAdapter).currentList }.getOrNull()
                    ?.indexOfFirst { it is ExtendedStaticComponent && it.staticComponentType == 3514 }?.takeIf { it >= 0 } ?: return null
                rows().scrollToPosition(position)
                return rows().findViewHolderForAdapterPosition(position)?.itemView?.let { DataBindingUtil.getBinding(it) }
            }
            // The subtitle carries the signed-in customer's stamp count, 7 here.
            AppStart.runUntil { AppStart.nextFrame(); tile()?.subtitle?.text?.toString() == "Your stamps: 7." }
            assertEquals("Collect stamps", tile()!!.title.text.toString())
            // The container is the tile's clickable area.
            tile()!!.container.performClick()

            // The tile opens the campaign's details on the Home tab.
            fun details() = ScreenReport.fragments(home).lastOrNull { it.javaClass.name == "app.velsario.CampaignDetailsFragment" && it.isVisible }
            AppStart.runUntil { AppStart.nextFrame(); details()?.let { "Croissants for 5 stamps" in ScreenReport.visibleTexts(it.requireView()) } == true }
        } finally {
            // Removing the flag restores the shared seed for the tests that run after this one,
            // pass or fail.
            configuration.remove("feature.digital.stamps.enabled")
        }
    }

    @Test
    fun aGuestsCampaignTileAsksToSignIn() {
        // A guest's campaign teaser (the stand-in gives a guest no stamps and no opt-in) shows the
        // anonymous title above the campaign's own title.
        val configuration = LocalBackend.server.state.seed.json.getAsJsonObject("configuration")
        // Same flag as the signed-in test, set on the same shared object and removed in finally.
        configuration.addProperty("feature.digital.stamps.enabled", "true")
        try {
            // A guest start, with no sign-in.
            AppStart.launch()
            val home = AppStart.follow(HomeActivity::class.java)
            val rows = { ScreenReport.firstOf(home.supportFragmentManager.findFragmentByTag("Home")!!.requireView(), RecyclerView::class.java) }
            fun tile(): CampaignCardBinding? {
                val position = runCatching { (rows().adapter as DelegateAdapter).currentList }.getOrNull()
                    ?.indexOfFirst { it is ExtendedStaticComponent && it.staticComponentType == 3514 }?.takeIf { it >= 0 } ?: return null
                rows().scrollToPosition(position)
                return rows().findViewHolderForAdapterPosition(position)?.itemView?.let { DataBindingUtil.getBinding(it) }
            }
            // For a guest the subtitle holds the campaign's own title.
            AppStart.runUntil { AppStart.nextFrame(); tile()?.subtitle?.text?.toString() == "Summer stamps" }
            // The title asks the guest to sign in instead of showing a stamp count.
            assertEquals("Sign in to collect stamps.", tile()!!.title.text.toString())
        } finally {
            configuration.remove("feature.digital.stamps.enabled")
        }
    }

    /** The "Fresh fruit" carousel's tile of [name] on [home]'s Home tab, scrolled into view. */
    private fun carouselTile(home: HomeActivity, name: String): View? {
        // Read once, not as a lambda, because the helper finishes within one call.
        val rows = ScreenReport.firstOf(home.supportFragmentManager.findFragmentByTag("Home")!!.requireView(), RecyclerView::class.java)
        val position = runCatching { (rows.adapter as DelegateAdapter).currentList }.getOrNull()
            ?.indexOfFirst { it is ProductCarouselComponent }?.takeIf { it >= 0 } ?: return null
        rows.scrollToPosition(position)
        val inner = rows.findViewHolderForAdapterPosition(position)?.itemView?.let { ScreenReport.firstOf(it, RecyclerView::class.java) }
        // The product's index in the carousel's own list, found by name; -1 becomes null so a
        // missing product returns null.
        val index = (inner?.adapter as? DelegateAdapter)?.currentList?.indexOfFirst { (it as? CartProduct2)?.name == name }?.takeIf { it >= 0 } ?: return null
        // Scrolling the inner list binds the tile even when it lies beyond the first laid-out
        // children.
        inner.scrollToPosition(index)
        // The text check makes sure the bound holder already shows this product, not content from
        // an earlier bind.
        return inner.findViewHolderForAdapterPosition(index)?.itemView?.takeIf { name in ScreenReport.visibleTexts(it) }
    }

    @Test
    fun aCarouselTilesPromotionOpensItsProducts() {
        AppStart.launch()
        val home = AppStart.follow(HomeActivity::class.java)
        // The Jonagold apples tile lists its promotion (the stand-in's APPLES-20) below its prices.
        fun label(): TextView? = carouselTile(home, "Jonagold apples 1 kg")?.let { tile ->
            DataBindingUtil.getBinding<ProductListBinding>(tile)!!.subProductItems.let { promotions ->
                (0 until promotions.childCount).map { promotions.getChildAt(it) }
                    .flatMap { row -> ScreenReport.firstOf(row, TextView::class.java).let(::listOf) }
                    .firstOrNull { it.isShown && it.text.toString() == "20% off" }
            }
        }
        // On a timeout the tile's view tree is dumped before the failure is rethrown.
        try {
            AppStart.runUntil { AppStart.nextFrame(); label() != null }
        } catch (e: Throwable) {
            carouselTile(home, "Jonagold apples 1 kg")?.let(ScreenReport::dump)
            throw e
        }
        // The label's click listener drops taps within its first second of uptime (a device's is longer).
        AppStart.runUntil { AppStart.nextFrame(); android.os.SystemClock.elapsedRealtime() > 1000 }
        // The tap goes to the label itself, not to the tile's add button.
        label()!!.performClick()

        // Its tap opens the promotion's products on the Home tab: the apples, not the bananas.
        fun related() = ScreenReport.fragments(home).filterIsInstance<RelatedProductsFragment>().lastOrNull { it.isVisible }
        try {
            // The related-products screen must show the apples, the promotion's product.
            AppStart.runUntil { AppStart.nextFrame(); related()?.let { "Jonagold apples 1 kg" in ScreenReport.visibleTexts(it.requireView()) } == true }
        } catch (e: Throwable) {
            // Lists every fragment, its visibility and texts before the failure is rethrown.
            ScreenReport.fragments(home).forEach { println("  FRAGMENT $it visible=${it.isVisible} " + it.view?.let(ScreenReport::visibleTexts)) }
            throw e
        }
        // The bananas are not in the promotion, so they must not appear.
        assertFalse("Bananas" in ScreenReport.visibleTexts(related()!!.requireView()))
    }

    @Test
    fun aGuestsListButtonAsksToSignIn() {
        AppStart.launch()
        val home = AppStart.follow(HomeActivity::class.java)
        // The helper is retried every frame until the Bananas tile is bound.
        AppStart.runUntil { AppStart.nextFrame(); carouselTile(home, "Bananas") != null }
        // The promotion button is the tile's list button here, as in the signed-in list test.
        DataBindingUtil.getBinding<ProductListBinding>(carouselTile(home, "Bananas")!!)!!.promotionButton.performClick()

        // Lists are for signed-in customers: the guest gets the unauthorized dialog, whose OK
        // still opens the list picker (HomePresenter.onAddToListClicked).
        AppStart.runUntil { AppStart.nextFrame(); ShadowDialog.getLatestDialog()?.isShowing == true }
        // The unauthorized dialog, the latest one shown.
        val dialog = ShadowDialog.getLatestDialog()
        // Title, message and both buttons, in the order they are drawn.
        assertEquals(
            listOf("Sign in", "Sign in to add products to your lists.", "Cancel", "OK"),
            ScreenReport.visibleTexts(dialog.window!!.decorView)
        )
        // android.R.id.button1 is the dialog's positive button, the OK.
        dialog.findViewById<View>(android.R.id.button1)!!.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // generateSequence drains the started activities until null, so each poll takes what was
        // started since the last one and looks for the list picker.
        AppStart.runUntil { generateSequence { app.nextStartedActivity }.any { it.component?.className == ChooseListActivity::class.java.name } }
        // The OK also closes the dialog.
        assertFalse(dialog.isShowing)
    }
}
