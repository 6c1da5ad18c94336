package be.dralera.feature.home

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.databinding.DataBindingUtil
import androidx.core.content.IntentCompat
import androidx.fragment.app.commitNow
import androidx.lifecycle.ViewModelProvider
import app.pager.createPagerAdapter
import app.navigation13.HealthScreen
import app.navigation13.HomeScreen
import app.navigation13.ListsScreen
import app.navigation13.MoreScreen
import app.navigation13.OffersOverviewScreen
import app.navigation13.OrdersScreen
import app.navigation13.PointsScreen
import app.navigation13.ProfileScreen
import app.navigation13.RecipesScreen
import app.navigation13.ShopScreen
import app.home.navigation2.CategoryScreen
import app.home.navigation2.ProductDetailsScreen
import app.navigation16.LinkNavigation
import app.navigation16.ProductDetails2
import app.navigation16.RecipeDetailsScreen
import app.recipes.navigation.RecipeDetailScreen
import app.navigation16.FragmentCommandNavigator
import app.navigation16.Navigator
import app.navigation2.FragmentScreen
import app.ui.base.BaseActivity
import app.ui.binding2.BottomNavigationBinding
import be.dralera.core.model.dto.bottomnavigationmenu.BottomNavigationMenuItem
import be.dralera.core.platform.DraleraApplication
import be.dralera.my.R
import be.dralera.products.models.response.productdetails.ProductDetails
import com.google.android.play.core.review.ReviewManager
import com.oblanor.mopinionsdkweb.Oblanor
import home3.FragmentCastLambda
import home3.HomeViewModel
import javax.inject.Inject
import tabs.TabSelector

/**
 * The home shell: a bottom bar and the tab content. Each tab is one fragment in the content
 * container, created on first selection and afterwards only shown or hidden, so a tab
 * keeps its own back stack while another tab is open.
 */
class HomeActivity : BaseActivity() {

    /**
     * Lazy because homeNavigationDelegate is set only by injection.
     */
    private val navigationDelegate: Lazy<FragmentCommandNavigator> = lazy { createPagerAdapter(this, R.id.content, homeNavigationDelegate) }

    @Inject
    lateinit var homeNavigationDelegate: Navigator

    @Inject
    lateinit var tabSelector: TabSelector

    @Inject
    lateinit var reviewManager: ReviewManager

    override fun getNavigator() = navigationDelegate.value

    lateinit var homeViewModel: HomeViewModel
    internal lateinit var binding: BottomNavigationBinding

    override fun injectDependencies() {
        DraleraApplication.applicationComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        homeViewModel = ViewModelProvider(this, viewModelFactory)[HomeViewModel::class.java]
        observeViewModel(homeViewModel)
        binding = DataBindingUtil.setContentView<BottomNavigationBinding>(this, R.layout.activity_home).apply {
            lifecycleOwner = this@HomeActivity
            setNavState(homeViewModel)
        }

        // BottomNavigationBinding finds the items by id and NavigationItemListener by position,
        // so each item's id is its position.
        for (position in 0 until TAB_COUNT) {
            binding.bottomNav.menu.add(Menu.NONE, position, position, "")
        }
        // The items' titles and icons come from the navigation state, once it has read the
        // user's configuration; each item is found by its id, which is its position.
        homeViewModel.bottomMenuItems.observe(this) { items ->
            items.filterIsInstance<BottomNavigationMenuItem>().forEach { item ->
                binding.bottomNav.menu.findItem(item.itemId)?.setTitle(item.title)?.setIcon(item.icon)
            }
        }

        // The tab store is shared with the navigators, so a selection made anywhere, by the bottom
        // bar or by a screen such as HomeNavigatorImpl.selectHomeTab, lands here.
        homeViewModel.bottomTabStateSingleton.getSelection().observe(this) { selection ->
            selection?.let { showTab(it.page) }
        }

        // After recreation the tab fragments come back by themselves and the selection is still in
        // the store, so only a fresh start selects the page that the intent asks for.
        if (savedInstanceState == null) {
            homeViewModel.selectPage(intent.getStringExtra(PAGE_KEY) ?: HOME_PAGE, false)
            IntentCompat.getParcelableExtra(intent, DEEPLINK_NEXT_SCREEN_KEY, LinkNavigation::class.java)?.let(::openLink)
            if (intent.getBooleanExtra(SHOW_RATE_APP_KEY, false)) askForReview()
            if (intent.getBooleanExtra(SHOW_ORDER_SURVEY_KEY, false)) homeViewModel.showOrderSurvey()
        }
        // The order survey's form (Mopinion) for the event that the view model picked.
        homeViewModel.messageEvent.observe(this) { Oblanor(this, "", false).event(it) }
    }

    /**
     * The closed order confirmation asks for a rating when GetShowRateAppUseCase allowed it: Play's
     * in-app review flow is requested and, once Play has one, launched over home. Play decides
     * whether it shows; its end needs no answer, and a failed request shows nothing.
     */
    private fun askForReview() {
        reviewManager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) reviewManager.launchReviewFlow(this, request.result)
        }
    }

    /**
     * Opens the screen that a link names, as the splash hands it on (HomeActivityScreen and
     * HomeActivityNavigator put it in the intent): a tab of the bar, or a screen on a tab's own stack,
     * which the tab's router keeps until the tab's screen is up and then pushes above the tab's
     * root (the one-argument openItem sends a ReplaceScreen, which no navigator handles). Other
     * links stay on the page that the intent selects.
     */
    internal fun openLink(link: LinkNavigation) {
        homeViewModel.currentLinkNavigation = link
        when (link) {
            is app.navigation16.ShopScreen -> homeViewModel.selectPage("Shop", false)
            is app.navigation16.CategoryScreen -> {
                homeViewModel.selectPage("Shop", false)
                tabSelector.getTabState("Shop").router.openItem(CategoryScreen(link.title, link.id, nonDirectNavigation = false), true)
            }
            is ProductDetails2 ->
                tabSelector.getTabState(HOME_PAGE).router.openItem(ProductDetailsScreen(arrayListOf(link.id), nonDirectNavigation = false), true)
            // A search link (the promotions link's "promotions" query) opens its results on the Shop tab, as
            // HomeNavigatorImpl.openSearchResult lists them.
            is app.navigation16.SearchScreen -> {
                homeViewModel.selectPage("Shop", false)
                tabSelector.getTabState("Shop").router.openItem(
                    app.home.navigation2.ProductListingScreen(link.title, link.searchQuery, screenPostfixKey = link.searchQuery, productContent = true), true)
            }
            is RecipeDetailsScreen -> tabSelector.getTabState(HOME_PAGE).router.openItem(RecipeDetailScreen(link.recipeId), true)
            // A recipe search link (its text, filter query and sort) lists its recipes on the Home tab's stack, as a recipe link does.
            is app.navigation16.RecipeSearchScreen -> tabSelector.getTabState(HOME_PAGE).router.openItem(
                app.recipes.navigation.RecipeSearchScreen(link.keyword.orEmpty(), filterQuery = link.filter.orEmpty(), sorting = link.category), true)
            // The recipe scanning link opens the ingredient scanner there too, with no ingredient scanned yet.
            is app.navigation16.RecipeScanningScreen -> tabSelector.getTabState(HOME_PAGE).router.openItem(
                app.recipes.navigation.IngredientsSelectionScreen(emptyList()), true)
            // The receipt preference opens its own activity, as the home navigator's screen for it does.
            is app.navigation16.DigitalReceiptPreferenceScreen -> startActivity(app.dralalor.screens.DigitalReceiptPreferenceScreen().createIntent(this))
            // The basket link opens the basket over home, as a toolbar's basket does (CartCiceroneNavigation.openCart).
            is app.navigation16.Basket -> startActivity(cart.navigation.CartActivityScreen().createIntent(this))
            // The scan-product link opens the product scanner (request 989) on the Home tab, as the search box's
            // barcode button does (ProductNavigator.openHome); no feature toggle has loaded at this point.
            is app.navigation16.Scanner -> app.garnorex.ProductNavigator(tabSelector).openHome(false)
            is app.navigation16.LeafletFolders -> tabSelector.getTabState(HOME_PAGE).router.openItem(app.navigation21.LeafletScreen(), true)
            // The recipes landing link opens the recipes landing page on the Home tab's stack, as a recipe link opens its details there.
            is app.navigation16.Health2 -> tabSelector.getTabState(HOME_PAGE).router.openItem(meals.MealRecipesScreen(), true)
            // The empties shortcut opens the empties scanner over home, as the app navigator's empties scan screen
            // (openEmptyScanScreen: the deposit barcode type, the card's empties title and caption) opens it.
            is app.navigation16.ScannerEmptiesScreen -> startActivity(empties2.ScannerIntent(intArrayOf(256),
                R.string.my_plus_card_scan_empties_screen_title, R.string.my_plus_card_scan_empties_screen_caption, isScanProduct = false).createIntent(this))
            // A web link (a link that names no screen of the app, or a push's "web" link) opens its page in the
            // app's web view, as the home navigator's web pages open.
            is app.navigation16.WebViewScreen -> startActivity(app.webview2.IbizaWebViewIntentArgs(link.link, link.title, theme = 3).createIntent(this))
            // The Health link (the splash hands it on for a signed-in customer) opens the Health tab.
            is app.navigation16.Health -> homeViewModel.selectPage("Health", false)
            // A CMS product list (a link's cmsPageId, its product codes) lists them on the Shop tab, as
            // HomeNavigatorImpl.openBoostSearch does.
            is app.navigation16.BoostSearch -> {
                homeViewModel.selectPage("Shop", false)
                tabSelector.getTabState("Shop").router.openItem(app.home.navigation2.ProductListingScreen(
                    link.cmsPageTitle, link.cmsPageId, screenPostfixKey = link.cmsPageId, boost = true, productContent = true), true)
            }
            // The receipts link opens the receipts on the Profile tab, as the profile menu's "My receipts" row does.
            is app.navigation16.MyReceiptsScreen -> {
                homeViewModel.selectPage("Profile", false)
                tabSelector.getTabState("Profile").router.openItem(app.dralalor.screens.TabScreen("Profile"), true)
            }
            // The My Plus card link opens the card on the Profile tab, as the profile's loyalty card does;
            // with no card handed on, the screen loads the customer's loyalty itself.
            is app.navigation16.PlusCard -> {
                homeViewModel.selectPage("Profile", false)
                tabSelector.getTabState("Profile").router.openItem(app.fenvorix.LoyaltyScreen(null), true)
            }
            // An order link opens the order's details on the Home tab's stack, as the home page's order tile does.
            is app.navigation16.OrderDetailsScreen -> tabSelector.getTabState(HOME_PAGE).router.openItem(orders2.OrderDetailsScreen(link.orderId, false), true)
            // A charity link opens the charity's own activity, as the points hub's charity row does.
            is app.navigation16.CharityDetailsScreen -> startActivity(offers.overview.navigation.CharityDetailsActivityScreen(link.charityId).createIntent(this))
            // A stamp campaign link opens the campaign's details on the Home tab's stack, as the home page's campaign tile does.
            is app.navigation16.CampaignDetailsScreen -> tabSelector.getTabState(HOME_PAGE).router.openItem(
                campaigndetails.navigation.CampaignDetailsScreen(link.campaignId, true), true)
            // The personalised-offers link opens the offers overview, as the home page's offers teaser does (HomePageNavigator).
            is app.navigation16.PersonalizedOffers -> homeViewModel.selectPage("OffersOverview", false)
            // The points link opens the Points page, as the home page's points history and the More tab's points row select it.
            is app.navigation16.Points -> homeViewModel.selectPage("Points", false)
            // The digital-wallet link opens the wallet on the Profile tab, as the profile menu's wallet row does.
            is app.navigation16.DigitalWallet2 -> {
                homeViewModel.selectPage("Profile", false)
                tabSelector.getTabState("Profile").router.openItem(app.offers.ui.TabScreenRoute("Profile"), true)
            }
        }
    }

    /**
     * The bar follows the login state: signing in or out on a screen above home changes its items.
     */
    override fun onResume() {
        super.onResume()
        homeViewModel.loadBottomMenu()
    }

    /**
     * The scanner (request 989) hands back the scanned product's details; the visible tab that
     * takes them (Home or Shop, a ProductDetailsCallback) opens the product on its own stack.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val product = data?.let { IntentCompat.getParcelableExtra(it, NAVIGATOR_DATA_KEY, ProductDetails::class.java) }
        if (requestCode == SCANNER_REQUEST && resultCode == RESULT_OK && product != null) {
            supportFragmentManager.fragments.filter { it.isVisible }.firstNotNullOfOrNull(FragmentCastLambda())?.onProductDetails(product)
        }
    }

    /**
     * Back on the root of a tab other than Home goes to the first tab, Home.
     */
    fun selectFirstMenuItem() {
        homeViewModel.selectPage(HOME_PAGE, false)
    }

    /**
     * Back goes through the home navigator: the open tab's own screens first, then the first tab,
     * and only on Home does it leave the app.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() = homeNavigationDelegate.navigateBack(this)

    private fun showTab(page: String) {
        tabSelector.selectTab(page)
        val fragmentManager = supportFragmentManager
        val selected = fragmentManager.findFragmentByTag(page)
        fragmentManager.commitNow {
            fragmentManager.fragments
                .filter { it.id == R.id.content && it !== selected && !it.isHidden }
                .forEach { hide(it) }
            if (selected == null) {
                add(R.id.content, tabScreen(page).createFragment(), page)
            } else {
                show(selected)
            }
        }
    }

    /**
     * An unknown page name opens Home, with the action the intent carries.
     */
    private fun tabScreen(page: String): FragmentScreen = when (page) {
        "Shop" -> ShopScreen()
        "OffersOverview" -> OffersOverviewScreen(0, intent.getBooleanExtra(IS_BURN_PARTNERS_TAB_KEY, false))
        "Points" -> PointsScreen()
        "Orders" -> OrdersScreen()
        "Health" -> if (showsRecipesTab()) RecipesScreen() else HealthScreen()
        "Lists" -> ListsScreen()
        "Profile" -> ProfileScreen()
        "More" -> MoreScreen()
        else -> HomeScreen(intent.getIntExtra(ACTION_KEY, NO_ACTION))
    }

    /**
     * The fourth item opens the "Health" page; the menu provider titles it Recipes when meal
     * recipes are on, and then the page is the recipes tab.
     */
    private fun showsRecipesTab(): Boolean =
        homeViewModel.bottomMenuItems.value.orEmpty().filterIsInstance<BottomNavigationMenuItem>()
            .any { it.itemId == 3 && it.title == R.string.main_bottom_bar_recipes_title }

    private companion object {
        const val TAB_COUNT = 5
        const val HOME_PAGE = "Home"
        const val NO_ACTION = -1

        /**
         * The keys that HomeActivityScreen writes.
         */
        const val PAGE_KEY = "be.dralera.my.navigator.fragment.key"
        const val ACTION_KEY = "be.dralera.debug.navigator.home.action"
        const val IS_BURN_PARTNERS_TAB_KEY = "be.dralera.core.module.navigator.home.is.burn.partners.tab.key"
        const val DEEPLINK_NEXT_SCREEN_KEY = "be.dralera.core.module.navigator.home.deeplink.next.screen"

        /** The scanner's request code (ProductNavigator.openHome) and the key of its result. */
        const val SCANNER_REQUEST = 989
        const val NAVIGATOR_DATA_KEY = "be.dralera.debug.navigator.extra.data.key"
        const val SHOW_RATE_APP_KEY = "be.dralera.debug.show.rate.app"
        const val SHOW_ORDER_SURVEY_KEY = "be.dralera.debug.show.order.survey"
    }
}
