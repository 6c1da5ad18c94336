package start

import android.graphics.Paint
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.product.databinding2.ProductSearchBinding
import be.dralera.feature.alternatives.FindAlternativesActivity
import org.junit.Assert.assertEquals
import app.productdetails.ProductDetailsFragment
import app.shop.ShopFragment
import app.shop.home.CategoriesFragment
import autosuggest.SearchFragment
import be.dralera.core.model.dto.shop.category.Category
import be.dralera.core.view.SearchBox
import be.dralera.my.R
import browse.categories.BrowseCategoriesFragment
import be.dralera.feature.home.HomeActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import home.HomeFragment
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import productlisting.ProductListingFragment
import shop.category.CategoriesViewModel
import shop.category.CategoryListFragment
import stubserver.BackendState

/**
 * Product search as a guest runs it, against the backend stand-in: a submitted query opens the
 * product listing with the stand-in's matching products.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class SearchListingJobTest {

    @get:Rule
    val start = AppStartRule()

    @Test
    fun submittingAQueryListsTheMatchingProducts() {
        val home = SearchScreens.openSearch()
        val search = SearchScreens.fragment<SearchFragment>(home)
        val box = ScreenReport.firstOf(search.requireView(), SearchBox::class.java)
        box.queryEditText.setText("milk")
        box.queryEditText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))

        val listing = SearchScreens.listingShowing(home, "Semi-skimmed milk 1 l")
        val texts = ScreenReport.visibleTexts(listing.requireView())
        println("LISTING $texts")
        ScreenReport.screenshot(home, File("target/start/listing.png"))
        assertEquals(listOf<String>(), ScreenReport.unlabelled(listing.requireView(), "tile_add_to_cart"))
        assertTrue(texts.toString(), texts.contains("Whole milk 1 l"))
        assertFalse(texts.toString(), texts.contains("Bananas"))
    }

    @Test
    fun aRecentSearchRunsAgain() {
        val home = SearchScreens.openSearch()
        // "juice", then "milk": each opens its listing, and Back returns to the search screen.
        for ((query, product) in listOf("juice" to "Orange juice 1 l", "milk" to "Whole milk 1 l")) {
            val box = ScreenReport.firstOf(SearchScreens.fragment<SearchFragment>(home).requireView(), SearchBox::class.java)
            box.queryEditText.setText(query)
            box.queryEditText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
            SearchScreens.listingShowing(home, product)
            @Suppress("DEPRECATION")
            home.onBackPressed()
            AppStart.runUntil { ScreenReport.fragments(home).any { it is SearchFragment && it.isResumed } }
        }

        // The cleared box lists the recent searches, newest first.
        val search = SearchScreens.fragment<SearchFragment>(home)
        ScreenReport.firstOf(search.requireView(), SearchBox::class.java).queryEditText.setText("")
        val list = ScreenReport.firstOf(search.requireView(), RecyclerView::class.java)
        fun recent() = (0 until list.childCount).flatMap { ScreenReport.visibleTexts(list.getChildAt(it)) }.filter { it == "juice" || it == "milk" }
        AppStart.runUntil { AppStart.nextFrame(); recent() == listOf("milk", "juice") }
        assertFalse(ScreenReport.visibleTexts(list).toString(), "Orange juice 1 l" in ScreenReport.visibleTexts(list))

        // A tap on the older one runs it again.
        SearchScreens.rowShowing(list, "juice").performClick()
        AppStart.runUntil { ScreenReport.fragments(home).none { it is SearchFragment && it.isResumed } }
        val listing = SearchScreens.listingShowing(home, "Orange juice 1 l")
        assertFalse("Whole milk 1 l" in ScreenReport.visibleTexts(listing.requireView()))
    }

    @Test
    fun aBlankQueryOpensNoListing() {
        val home = SearchScreens.openSearch()
        val box = ScreenReport.firstOf(SearchScreens.fragment<SearchFragment>(home).requireView(), SearchBox::class.java)
        // Only spaces: the search screen neither saves nor runs it.
        box.queryEditText.setText("   ")
        box.queryEditText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        box.queryEditText.setText("juice")
        box.queryEditText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        SearchScreens.listingShowing(home, "Orange juice 1 l")

        // Back from the one listing is the search screen again, not a listing of the blank query.
        @Suppress("DEPRECATION")
        home.onBackPressed()
        AppStart.runUntil { ScreenReport.fragments(home).any { it is SearchFragment && it.isResumed } }
        assertFalse(ScreenReport.fragments(home).any { it is ProductListingFragment && it.isVisible })
    }

    @Test
    fun aCategorySuggestionListsItsProducts() {
        val home = SearchScreens.openSearch()
        val search = SearchScreens.fragment<SearchFragment>(home)
        ScreenReport.firstOf(search.requireView(), SearchBox::class.java).queryEditText.setText("chee")
        val list = ScreenReport.firstOf(search.requireView(), RecyclerView::class.java)
        AppStart.runUntil { (0 until list.childCount).any { "Cheese" in ScreenReport.visibleTexts(list.getChildAt(it)) } }
        SearchScreens.rowShowing(list, "Cheese").performClick()

        // The category's listing holds its products, whatever their names.
        val listing = SearchScreens.listingShowing(home, "Brie 250 g")
        val texts = ScreenReport.visibleTexts(listing.requireView())
        assertTrue(texts.toString(), texts.contains("Young Gouda slices 200 g"))
        assertFalse(texts.toString(), texts.contains("Whole milk 1 l"))
    }

    @Test
    fun aPromotedProductsTileShowsItsDiscountedPrice() {
        val home = SearchScreens.openSearch()
        val box = ScreenReport.firstOf(SearchScreens.fragment<SearchFragment>(home).requireView(), SearchBox::class.java)
        box.queryEditText.setText("apples")
        box.queryEditText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))

        // The stand-in's 20 % promotion on the apples: the tile shows the discounted price, and the
        // regular price struck through beside it.
        val listing = SearchScreens.listingShowing(home, "Jonagold apples 1 kg")
        AppStart.runUntil { AppStart.nextFrame(); ScreenReport.visibleTexts(listing.requireView()).containsAll(listOf("€ 1,99", "€ 2,49")) }
        fun shown(view: View, text: String): TextView? = when {
            view is TextView && view.isShown && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shown(view.getChildAt(it), text) }
            else -> null
        }
        assertTrue(shown(listing.requireView(), "€ 2,49")!!.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        // The discounted price shows in the promotion's red.
        assertEquals(home.getColor(R.color.red_500), shown(listing.requireView(), "€ 1,99")!!.currentTextColor)
    }

    @Test
    fun aPromotedProductsAddButtonOpensTheFindAlternativesScreenInsteadOfTheBasket() {
        val home = SearchScreens.openSearch()
        val box = ScreenReport.firstOf(SearchScreens.fragment<SearchFragment>(home).requireView(), SearchBox::class.java)
        box.queryEditText.setText("apples")
        box.queryEditText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        val listing = SearchScreens.listingShowing(home, "Jonagold apples 1 kg")
        val list = ScreenReport.firstOf(listing.requireView(), RecyclerView::class.java)
        fun tile() = DataBindingUtil.getBinding<ProductSearchBinding>(SearchScreens.rowShowing(list, "Jonagold apples 1 kg"))!!
        AppStart.runUntil { AppStart.nextFrame(); tile().addToCartButton.isShown }

        // The tile's add button: a promoted product that is no promotion buster goes to the item
        // click handler instead of the basket (ProductViewHolder.addToCart), whose navigator opens
        // the find-alternatives screen for it (NestedShopNavigator.openProduct).
        tile().addToCartButton.performClick()
        val alternatives = AppStart.follow(FindAlternativesActivity::class.java)
        val extras = alternatives.intent.getBundleExtra("be.dralera.debug.navigator.extra.data.key")!!
        assertEquals("100002", extras.getString("be.dralera.my.feature.alternatives.activity.product.id"))
        AppStart.runUntil { AppStart.nextFrame(); "Bananas" in ScreenReport.visibleTexts(alternatives.window.decorView) }
        val state = LocalBackend.server.state
        assertTrue(state.locked { carts.values.none { "100002" in it.entries } })
        alternatives.finish()
    }

    @Test
    fun thePromotionsLinkListsThePromotedProducts() {
        // With the stand-in's configuration showing the promotions category, the link opens its
        // listing on the Shop tab: the products with a promotion (the apples), no others.
        val configuration = LocalBackend.server.state.seed.json.getAsJsonObject("configuration")
        configuration.addProperty("mobile.appx.promotions.category.visible", "true")
        try {
            AppStart.launch("https://www.dralera.be/promotions")
            val home = AppStart.follow(HomeActivity::class.java)
            val listing = SearchScreens.listingShowing(home, "Jonagold apples 1 kg")
            assertFalse("Bananas" in ScreenReport.visibleTexts(listing.requireView()))
            assertTrue(home.supportFragmentManager.fragments.single { it.id == R.id.content && it.isVisible } is ShopFragment)
        } finally {
            configuration.remove("mobile.appx.promotions.category.visible")
        }
    }

    @Test
    fun thePromotionsRowOfTheShopListsThePromotedProducts() {
        // With the setting on, the Shop tab's list starts with a Promotions row above the categories.
        val configuration = LocalBackend.server.state.seed.json.getAsJsonObject("configuration")
        configuration.addProperty("mobile.appx.promotions.category.visible", "true")
        try {
            AppStart.launch()
            val home = AppStart.follow(HomeActivity::class.java)
            QueuedWork.run()
            val tabs = ScreenReport.firstOf(home.window.decorView, BottomNavigationView::class.java)
            tabs.selectedItemId = tabs.menu.getItem(1).itemId
            AppStart.runUntil { ScreenReport.fragments(home).any { it is CategoryListFragment && it.isVisible } }
            val categoryList = ScreenReport.fragments(home).filterIsInstance<CategoryListFragment>().single { it.isVisible }
            val categories = ViewModelProvider(categoryList).get(CategoriesViewModel::class.java).categories
            AppStart.runUntil {
                QueuedWork.run(); AppStart.nextFrame()
                categories.value.orEmpty().any { (it as? Category)?.title == "Fruit & vegetables" } &&
                    ScreenReport.visibleTexts(categoryList.requireView()).containsAll(listOf("Promotions", "Fruit & vegetables"))
            }
            // A tap on the row lists the stand-in's promoted products (the apples), no others.
            SearchScreens.rowShowing(ScreenReport.firstOf(categoryList.requireView(), RecyclerView::class.java), "Promotions").performClick()
            val listing = SearchScreens.listingShowing(home, "Jonagold apples 1 kg")
            assertFalse("Bananas" in ScreenReport.visibleTexts(listing.requireView()))
        } finally {
            configuration.remove("mobile.appx.promotions.category.visible")
        }
    }

    @Test
    fun aSubCategoryOfTheShopListsItsProducts() {
        AppStart.launch()
        val home = AppStart.follow(HomeActivity::class.java)
        QueuedWork.run()
        val tabs = ScreenReport.firstOf(home.window.decorView, BottomNavigationView::class.java)
        tabs.selectedItemId = tabs.menu.getItem(1).itemId
        AppStart.runUntil { ScreenReport.fragments(home).any { it is CategoryListFragment && it.isVisible } }
        val categoryList = ScreenReport.fragments(home).filterIsInstance<CategoryListFragment>().single { it.isVisible }
        val categories = ViewModelProvider(categoryList).get(CategoriesViewModel::class.java).categories
        AppStart.runUntil {
            QueuedWork.run(); AppStart.nextFrame()
            categories.value.orEmpty().any { (it as? Category)?.title == "Fruit & vegetables" } &&
                "Fruit & vegetables" in ScreenReport.visibleTexts(categoryList.requireView())
        }
        SearchScreens.rowShowing(ScreenReport.firstOf(categoryList.requireView(), RecyclerView::class.java), "Fruit & vegetables").performClick()

        // The top category's screen lists its sub-categories; a tap on "Fruit" lists that category's
        // products at the stand-in, no others.
        fun subCategories() = ScreenReport.fragments(home).filterIsInstance<BrowseCategoriesFragment>().singleOrNull { it.isVisible }
        AppStart.runUntil { AppStart.nextFrame(); subCategories()?.let { "Fruit" in ScreenReport.visibleTexts(it.requireView()) } == true }
        SearchScreens.rowShowing(ScreenReport.firstOf(subCategories()!!.requireView(), RecyclerView::class.java), "Fruit").performClick()
        val listing = SearchScreens.listingShowing(home, "Bananas")
        AppStart.runUntil { AppStart.nextFrame(); "Jonagold apples 1 kg" in ScreenReport.visibleTexts(listing.requireView()) }
        val texts = ScreenReport.visibleTexts(listing.requireView())
        println("CATEGORY LISTING $texts")
        assertFalse(texts.toString(), texts.contains("Carrots 1 kg"))
        // The bananas, sold by weight, show their price per kilo as the app puts it together.
        assertTrue(texts.toString(), texts.contains("± 1,99 €/kg"))
        assertTrue(home.supportFragmentManager.fragments.single { it.id == R.id.content && it.isVisible } is ShopFragment)
    }

    @Test
    fun aCmsProductListLinkListsItsProducts() {
        // A link to a CMS product list names its product codes (cmsPageId) and title: the Shop tab
        // lists the products that the stand-in's product-list page serves for them, in their order.
        AppStart.launch("https://www.dralera.be/c/winter-picks?cmsPageId=100012%2C100002&cmsPageTitle=Winter%20picks")
        val home = AppStart.follow(HomeActivity::class.java)
        val listing = SearchScreens.listingShowing(home, "Jonagold apples 1 kg")
        fun products() = ScreenReport.visibleTexts(listing.requireView()).filter { it == "Orange juice 1 l" || it.endsWith(" 1 kg") || it == "Bananas" }
        AppStart.runUntil { AppStart.nextFrame(); products().size == 2 }
        println("CMS LIST " + ScreenReport.visibleTexts(home.window.decorView))
        assertTrue(products().toString(), products() == listOf("Orange juice 1 l", "Jonagold apples 1 kg"))
        assertTrue(home.supportFragmentManager.fragments.single { it.id == R.id.content && it.isVisible } is ShopFragment)
    }

    @Test
    fun scrollingToTheEndOfAListingLoadsItsNextPage() {
        seedTeas()
        val home = SearchScreens.openSearch()
        val box = ScreenReport.firstOf(SearchScreens.fragment<SearchFragment>(home).requireView(), SearchBox::class.java)
        box.queryEditText.setText("green tea")
        box.queryEditText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        val listing = SearchScreens.listingShowing(home, "Green tea 01")
        val list = ScreenReport.firstOf(listing.requireView(), RecyclerView::class.java)
        // The first page: the header and 50 teas.
        AppStart.runUntil { AppStart.nextFrame(); list.adapter?.itemCount == 51 }

        // Scrolling down to the last rows asks the stand-in for the second page, which the list adds.
        AppStart.runUntil { list.scrollBy(0, 100_000); AppStart.nextFrame(); list.adapter?.itemCount == 61 }
        AppStart.runUntil { list.scrollBy(0, 100_000); AppStart.nextFrame(); "Green tea 60" in ScreenReport.visibleTexts(list) }
    }

    @Test
    fun scrollingToTheEndOfACmsProductListLoadsItsNextPage() {
        // A CMS product list of the sixty teas: its second page is asked for the list's codes again.
        val codes = seedTeas()
        AppStart.launch("https://www.dralera.be/c/teas?cmsPageId=" + codes.joinToString("%2C") + "&cmsPageTitle=Teas")
        val listing = SearchScreens.listingShowing(AppStart.follow(HomeActivity::class.java), "Green tea 01")
        val list = ScreenReport.firstOf(listing.requireView(), RecyclerView::class.java)
        AppStart.runUntil { AppStart.nextFrame(); list.adapter?.itemCount == 51 }
        AppStart.runUntil { list.scrollBy(0, 100_000); AppStart.nextFrame(); list.adapter?.itemCount == 61 }
        AppStart.runUntil { list.scrollBy(0, 100_000); AppStart.nextFrame(); "Green tea 60" in ScreenReport.visibleTexts(list) }
    }

    /** Sixty teas at the stand-in, more than a page of a listing (50) holds; their codes. */
    private fun seedTeas(): List<String> = LocalBackend.server.state.locked {
        (1..60).map { n ->
            val code = "2%05d".format(n)
            products[code] = BackendState.Product(JsonParser.parseString(
                """{"code": "$code", "name": "Green tea %02d", "brand": "Leaf Garden", "category": "juice", "price": 1.5, "stock": 10}""".format(n)
            ).asJsonObject)
            code
        }
    }

    @Test
    fun thePromotionsLinkStaysOnHomeWhileTheCategoryIsHidden() {
        // The stand-in's configuration leaves the promotions category hidden: the link opens home.
        AppStart.launch("https://www.dralera.be/promotions")
        val home = AppStart.follow(HomeActivity::class.java)
        AppStart.runUntil { AppStart.nextFrame(); home.supportFragmentManager.fragments.any { it.id == R.id.content && it.isVisible } }
        QueuedWork.run()
        AppStart.nextFrame()
        assertTrue(home.supportFragmentManager.fragments.single { it.id == R.id.content && it.isVisible } is HomeFragment)
        assertFalse(ScreenReport.fragments(home).any { it is ProductListingFragment })
    }
}

/** The ways to the search screens that the search part's tests share. */
object SearchScreens {

    /** Launches as a guest (or takes a signed-in [home]), opens the Shop tab and taps its search box: the search screen opens. */
    fun openSearch(home: HomeActivity = guestHome()): HomeActivity {
        val tabs = ScreenReport.firstOf(home.window.decorView, BottomNavigationView::class.java)
        tabs.selectedItemId = tabs.menu.getItem(1).itemId
        AppStart.runUntil { ScreenReport.fragments(home).any { it is CategoriesFragment && it.isVisible } }
        val shopSearchBox = ScreenReport.firstOf(fragment<CategoriesFragment>(home).requireView(), SearchBox::class.java)
        val now = SystemClock.uptimeMillis()
        val down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0)
        shopSearchBox.queryEditText.dispatchTouchEvent(down)
        down.recycle()
        AppStart.runUntil { ScreenReport.fragments(home).any { it is SearchFragment && it.isResumed } }
        return home
    }

    private fun guestHome(): HomeActivity {
        AppStart.launch()
        val home = AppStart.follow(HomeActivity::class.java)
        QueuedWork.run()
        return home
    }

    inline fun <reified T> fragment(home: HomeActivity): T = ScreenReport.fragments(home).filterIsInstance<T>().last()

    /** Waits until a visible product listing shows [text], and returns it. */
    fun listingShowing(home: HomeActivity, text: String): ProductListingFragment {
        fun listing() = ScreenReport.fragments(home).filterIsInstance<ProductListingFragment>().lastOrNull { it.isVisible }
        try {
            AppStart.runUntil { listing()?.let { text in ScreenReport.visibleTexts(it.requireView()) } == true }
        } catch (e: IllegalStateException) {
            println("SCREEN " + ScreenReport.visibleTexts(home.window.decorView))
            ScreenReport.fragments(home).forEach { println("FRAGMENT $it visible=${it.isVisible}") }
            throw e
        }
        return listing()!!
    }

    /** The list row (the recycler view's child) that shows [text]. */
    fun rowShowing(list: RecyclerView, text: String) =
        (0 until list.childCount).map { list.getChildAt(it) }.first { text in ScreenReport.visibleTexts(it) }

    /** Searches [query] from the Shop tab and taps the tile of [name]: the product's details open. */
    fun openDetails(query: String, name: String, home: HomeActivity = openSearch()): ProductDetailsFragment {
        val box = ScreenReport.firstOf(fragment<SearchFragment>(home).requireView(), SearchBox::class.java)
        box.queryEditText.setText(query)
        box.queryEditText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        val listing = listingShowing(home, name)
        val list = ScreenReport.firstOf(listing.requireView(), RecyclerView::class.java)
        rowShowing(list, name).performClick()

        fun details() = ScreenReport.fragments(home).filterIsInstance<ProductDetailsFragment>().lastOrNull { it.isVisible }
        try {
            AppStart.runUntil { details()?.let { name in ScreenReport.visibleTexts(it.requireView()) } == true }
        } finally {
            println("DETAILS " + details()?.let { ScreenReport.visibleTexts(it.requireView()) })
            ScreenReport.screenshot(home, File("target/start/details.png"))
        }
        return details()!!
    }
}
