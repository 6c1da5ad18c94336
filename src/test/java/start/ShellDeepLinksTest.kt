package start

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import org.robolectric.shadows.ShadowDialog
import app.points2.PointsFragment
import androidx.lifecycle.ViewModelProvider
import app.charity.CharityDetailsFragment
import app.charity.CharityDetailsViewModel
import app.charity2.CharityDetailsGeneralInfo
import appmodules.AppModule
import be.dralera.feature.ibiza.offers.overview.ui.charity.CharityDetailsActivity
import digitalwallet.DigitalWalletFragment
import drarivio.ui.OffersOverviewFragment2
import orderdetails2.ErrorBindingFragment
import stubserver.ordersState
import android.net.Uri
import be.dralera.feature.ibiza.webview.ui.IbizaWebViewActivity
import recipes.landing.MealRecipesLandingFragment
import recipes.landing.MealRecipesViewModel
import app.productdetails.ProductDetailsFragment
import app.shop.ShopFragment
import browse.categories.BrowseCategoriesFragment
import be.dralera.feature.home.HomeActivity
import be.dralera.feature.cart.CartActivity
import be.dralera.feature.timeslot.TimeSlotReservationActivity
import app.cart.ui.CartFragment
import be.dralera.feature.splashscreen.SplashScreenActivity
import be.dralera.my.R
import home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Links that the splash resolves and hands on to home, which opens the screen that the link names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class ShellDeepLinksTest {

    @get:Rule
    val start = AppStartRule()

    /**
     * An app link: the web address of the shop on the app's link host opens the app (the
     * manifest's filter), and home opens on the Shop tab.
     */
    @Test
    fun anAppLinkToTheShopOpensTheShopTab() {
        val context = RuntimeEnvironment.getApplication()
        val view = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.dralera.example/nl/shop"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        val handler = context.packageManager.queryIntentActivities(view, 0).single()
        assertEquals(SplashScreenActivity::class.java.name, handler.activityInfo.name)

        Robolectric.buildActivity(SplashScreenActivity::class.java, view.setClassName(context, handler.activityInfo.name)).setup()
        val home = AppStart.follow(HomeActivity::class.java)
        AppStart.runUntil { visibleTab(home) is ShopFragment }
    }

    /**
     * An app link to a product's page opens the app on the Home tab with the product's details,
     * which show the stand-in's name for the code in the link.
     */
    @Test
    fun anAppLinkToAProductOpensItsDetailsOnTheHomeTab() {
        val context = RuntimeEnvironment.getApplication()
        val view = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.dralera.example/nl/producten/p/100012"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        Robolectric.buildActivity(SplashScreenActivity::class.java, view.setClassName(context, SplashScreenActivity::class.java.name)).setup()
        val home = AppStart.follow(HomeActivity::class.java)
        fun details() = ScreenReport.fragments(home).filterIsInstance<ProductDetailsFragment>().lastOrNull { it.isVisible }
        AppStart.runUntil { details()?.let { "Orange juice 1 l" in ScreenReport.visibleTexts(it.requireView()) } == true }
        assertTrue(visibleTab(home) is HomeFragment)
    }

    /**
     * An app link to a category's page, tapped once the app has run before (its sync has stored
     * the category tree; on a first start the category screen finds no rows and steps back): the
     * app opens again on the Shop tab with the category's screen, listing its sub-categories from
     * the stand-in's tree.
     */
    @Test
    fun anAppLinkToACategoryOpensItOnTheShopTab() {
        AppStart.launch()
        // The first home, which the link's start replaces (HomeActivityScreen clears the task).
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var firstIntent: Intent? = null
        AppStart.runUntil {
            generateSequence { app.nextStartedActivity }.forEach { if (it.component?.className == HomeActivity::class.java.name) firstIntent = it }
            firstIntent != null
        }
        val first = Robolectric.buildActivity(HomeActivity::class.java, firstIntent).setup()
        QueuedWork.run()
        first.pause().stop().destroy()

        val context = RuntimeEnvironment.getApplication()
        val view = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.dralera.example/nl/categorieen/c/dairy"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        Robolectric.buildActivity(SplashScreenActivity::class.java, view.setClassName(context, SplashScreenActivity::class.java.name)).setup()
        val home = AppStart.follow(HomeActivity::class.java)
        fun category() = ScreenReport.fragments(home).filterIsInstance<BrowseCategoriesFragment>().lastOrNull { it.isVisible }
        AppStart.runUntil { category()?.let { ScreenReport.visibleTexts(it.requireView()).containsAll(listOf("Milk", "Cheese")) } == true }
        assertTrue(visibleTab(home) is ShopFragment)
    }

    /**
     * The basket link (`/basket`): the splash hands `Basket` on to home, which opens the basket
     * screen over itself, showing the guest's basket from the stand-in (no products yet).
     */
    @Test
    fun theBasketLinkOpensTheBasket() {
        AppStart.launch("https://www.dralera.be/basket")
        AppStart.follow(HomeActivity::class.java)
        val basket = AppStart.follow(CartActivity::class.java)
        fun texts() = ScreenReport.fragments(basket).filterIsInstance<CartFragment>().firstOrNull { it.isResumed }?.view?.let(ScreenReport::visibleTexts)
        try {
            AppStart.runUntil { AppStart.nextFrame(); texts()?.contains("Cart (0)") == true }
        } catch (e: Throwable) {
            println("BASKET ${texts()}")
            throw e
        }
    }

    /**
     * The time-slot link (`/timeslot-reservation`): the splash opens home with the reservation
     * over it, whose service page offers the stand-in's next-day delivery.
     */
    @Test
    fun theTimeSlotLinkOpensTheReservation() {
        AppStart.launch("https://www.dralera.be/timeslot-reservation")
        val reservation = AppStart.follow(TimeSlotReservationActivity::class.java)
        AppStart.runUntil { AppStart.nextFrame(); "Next-day delivery" in ScreenReport.visibleTexts(reservation.window.decorView) }
    }

    /**
     * The order link (`/order?orderId=`), for the signed-in customer: home opens that order's
     * details on the Home tab, with its status and slot from the stand-in.
     */
    @Test
    fun theOrderLinkOpensTheOrder() {
        LocalBackend.server.state.locked { ordersState(this) }
        val order = LocalBackend.server.state.locked { customers.getValue("C0001").orders.first { it.status == "CREATED" } }
        LoyaltyStart.signIn()
        AppStart.launch("https://www.dralera.be/order?orderId=" + order.code)
        val home = AppStart.follow(HomeActivity::class.java)
        val details = LoyaltyStart.visible<ErrorBindingFragment>(home)
        AppStart.runUntil { AppStart.nextFrame(); ScreenReport.visibleTexts(details.requireView()).let { "Created" in it && it.any { t -> t.endsWith("09:00 - 11:00") } } }
        assertEquals(order.code, details.requireArguments().getString("be.dralera.my.be.dralera.feature.orders.details_id"))
        assertTrue(visibleTab(home) is HomeFragment)
    }

    /**
     * The charity link (`/charity?charityId=`), for the signed-in customer: the charity's screen
     * opens over home with the charity and the balance that the stand-in holds.
     */
    @Test
    fun theCharityLinkOpensTheCharity() {
        LoyaltyStart.signIn()
        AppStart.launch("https://www.dralera.be/charity?charityId=CH-FOOD")
        AppStart.follow(HomeActivity::class.java)
        val details = AppStart.follow(CharityDetailsActivity::class.java)
        val screen = ScreenReport.fragments(details).filterIsInstance<CharityDetailsFragment>().single()
        val viewModel = ViewModelProvider(screen, screen.viewModelFactory)[CharityDetailsViewModel::class.java]
        AppStart.runUntil { viewModel.rowsView.value != null }
        assertEquals("Food banks Belgium", viewModel.rowsView.value!!.filterIsInstance<CharityDetailsGeneralInfo>().single().name)
    }

    /**
     * The stamp campaign link (`/campaign?campaignId=`), for the signed-in customer: home opens
     * the campaign's details on the Home tab, with its offers from the stand-in.
     */
    @Test
    fun theCampaignLinkOpensTheStampCampaign() {
        LoyaltyStart.signIn()
        AppStart.launch("https://www.dralera.be/campaign?campaignId=ST-SUMMER")
        val home = AppStart.follow(HomeActivity::class.java)
        fun details() = ScreenReport.fragments(home).lastOrNull { it.javaClass.name == "app.velsario.CampaignDetailsFragment" && it.isVisible }
        LoyaltyStart.diagnose(home) {
            AppStart.runUntil { AppStart.nextFrame(); details()?.let { "Croissants for 5 stamps" in ScreenReport.visibleTexts(it.requireView()) } == true }
        }
        assertTrue(visibleTab(home) is HomeFragment)
    }

    /**
     * The personalised-offers link (`/personalized-offers`), for the signed-in customer: home
     * opens the offers overview with her balance from the stand-in.
     */
    @Test
    fun thePersonalizedOffersLinkOpensTheOffersOverview() {
        LoyaltyStart.signIn()
        AppStart.launch("https://www.dralera.be/personalized-offers")
        val home = AppStart.follow(HomeActivity::class.java)
        val hub = LoyaltyStart.visible<OffersOverviewFragment2>(home)
        LoyaltyStart.scrollUntilShown(hub.requireView(), "1250")
    }

    /**
     * An app link to the points (`/my-account/loyalty/points`): home opens the Points page, whose
     * `on_points` trigger shows the stand-in's points campaign.
     */
    @Test
    fun theAppLinkToThePointsOpensThePointsPage() {
        System.setProperty("firebase.inappmessaging.endpoint", LocalBackend.server.baseUrl)
        try {
            val context = RuntimeEnvironment.getApplication()
            val view = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.dralera.example/nl/my-account/loyalty/points"))
                .addCategory(Intent.CATEGORY_BROWSABLE)
            Robolectric.buildActivity(SplashScreenActivity::class.java, view.setClassName(context, SplashScreenActivity::class.java.name)).setup()
            val home = AppStart.follow(HomeActivity::class.java)
            LoyaltyStart.visible<PointsFragment>(home)
            // The launch's own message comes first when this is the process's first start; it is closed.
            AppStart.runUntil {
                val shown = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().filter { it.isShowing }
                shown.firstOrNull { shadowOf(it).title == "Fresh this week" }?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
                shown.any { shadowOf(it).title == "Double points week" }
            }
            shownMessage("Double points week").getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        } finally {
            System.clearProperty("firebase.inappmessaging.endpoint")
        }
    }

    /**
     * The digital-wallet link (`/my-account/digital-wallet`), for the signed-in customer with the
     * Ibiza look: home opens her wallet on the Profile tab, with the stand-in's lines.
     */
    @Test
    fun theDigitalWalletLinkOpensTheWallet() {
        LoyaltyStart.signIn()
        val storage = AppModule().provideKeyValueStorage(RuntimeEnvironment.getApplication())
        storage.setValue("be.dralera.my.ibiza_toggle", "On")
        storage.setBoolean("be.dralera.my.ibiza.release.happened", true)
        AppStart.launch("https://www.dralera.be/my-account/digital-wallet")
        val home = AppStart.follow(HomeActivity::class.java)
        val wallet = LoyaltyStart.visible<DigitalWalletFragment>(home)
        LoyaltyStart.scrollUntilShown(wallet.requireView(), "Empties returned in store", "+ € 3,60")
    }

    /**
     * The recipes link (`/recipes`, which the resolver makes as Health2, LaunchViewModel's
     * RecipeOverviewScreen): home opens the recipes landing on the Home tab, with the signed-in
     * customer's dashboard tiles from the stand-in.
     */
    @Test
    fun theRecipesLinkOpensTheRecipesLanding() {
        LoyaltyStart.signIn()
        AppStart.launch("https://www.dralera.be/recipes")
        val home = AppStart.follow(HomeActivity::class.java)
        val landing = LoyaltyStart.visible<MealRecipesLandingFragment>(home)
        val viewModel = ViewModelProvider(landing)[MealRecipesViewModel::class.java]
        AppStart.runUntil { !viewModel.recipesState.value?.timeModels.isNullOrEmpty() }
        assertTrue(viewModel.recipesState.value!!.timeModels.single() is uimodel.ListUiModel)
        assertTrue(visibleTab(home) is HomeFragment)
    }

    /**
     * A link that names no screen of the app (`/delivery-info`), for the signed-in customer: the
     * resolver makes it a web page, which home opens in the app's web view.
     */
    @Test
    fun aWebLinkOpensItsPageInTheWebView() {
        LoyaltyStart.signIn()
        AppStart.launch("https://www.dralera.be/delivery-info")
        AppStart.follow(HomeActivity::class.java)
        val page = AppStart.follow(IbizaWebViewActivity::class.java)
        assertEquals("https://www.dralera.be/delivery-info", page.intent.getStringExtra("ibizaWebViewKey"))
    }

    private fun visibleTab(home: HomeActivity) =
        home.supportFragmentManager.fragments.firstOrNull { it.id == R.id.content && it.isVisible }
}
