package start

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.quadefen.QuadeFenBottomSheet
import appcomponent.DaggerAppComponent
import be.dralera.core.platform.DraleraApplication
import be.dralera.data.personal.offers.data.model.dto.selmetro.BasketPromo
import app.loyalty11.LoyaltyOfferFragment
import be.dralera.feature.home.HomeActivity
import be.dralera.my.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.commands.Command
import selvivik.CyteRaFragment
import selvivik.databinding.SelviVikBinding
import selvivik.databinding.OffersTopSectionBinding
import ui.state.ScreenState
import shop.category.CategoryListFragment
import stubserver.EDealsState

/**
 * E-deals (personal offers) on the More tab's "Plus card" screen (LoyaltyOfferFragment with the
 * personal offers part, app.loyalty11.SelviVikViewModel), for the signed-in seeded customers, and
 * the e-deals list (CyteRaFragment) that the Shop tab's "E-deals" row opens, with An's flash offers
 * (seed-edeals.json).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class EDealsJobsTest {

    @get:Rule
    val start = AppStartRule()

    /**
     * An (profile P2, PERSONAL_OFFERS among her benefits) opens "Plus card": her personal offers
     * load from the stand-in and the screen offers "Start shopping", which opens the Shop tab.
     */
    @Test
    fun aCustomerWithPersonalOffersStartsShoppingFromHerPlusCard() {
        val home = LoyaltyStart.signedInHome("an.claes@example.com")
        val screen = AppStart.openPlusCard(home)
        val startShopping = home.getString(R.string.loyalty_card_button_start_shopping_text)
        showing(home, screen, startShopping)
        assertTrue(home.getString(R.string.loyalty_card_personal_offer_opt_in_link) !in ScreenReport.visibleTexts(screen.requireView()))

        LoyaltyStart.tap(LoyaltyStart.buttonShowing(screen.requireView(), startShopping))
        val tabs = ScreenReport.firstOf(home.window.decorView, BottomNavigationView::class.java)
        AppStart.runUntil { AppStart.nextFrame(); tabs.menu.findItem(tabs.selectedItemId)?.title == home.getString(R.string.main_bottom_bar_shop_title) }
    }

    /**
     * Jan has no personal offers among his benefits: the screen asks him to opt in instead of
     * loading offers.
     */
    @Test
    fun aCustomerWithoutPersonalOffersIsAskedToOptIn() {
        val home = LoyaltyStart.signedInHome()
        val screen = AppStart.openPlusCard(home)
        showing(home, screen, home.getString(R.string.loyalty_card_personal_offer_opt_in_text), home.getString(R.string.loyalty_card_personal_offer_opt_in_link))
        assertEquals(false, home.getString(R.string.loyalty_card_button_start_shopping_text) in ScreenReport.visibleTexts(screen.requireView()))
    }

    private fun showing(home: HomeActivity, screen: LoyaltyOfferFragment, vararg texts: String) = LoyaltyStart.diagnose(home) {
        AppStart.runUntil { AppStart.nextFrame(); ScreenReport.visibleTexts(screen.requireView()).containsAll(texts.toList()) }
    }

    /**
     * An opens the Shop tab's "E-deals" row: her flash offers load from the stand-in; she activates
     * the Brie offer, which the stand-in records, and its button then reads "Activated" and is off.
     */
    @Test
    fun aCustomerActivatesAnEDealFromTheShop() = withFlashOffers {
        val home = LoyaltyStart.signedInHome("an.claes@example.com")
        val screen = openEDeals(home)
        val activate = LoyaltyStart.buttonShowing(tile(home, screen, "Brie: second one free"), home.getString(R.string.flash_edeals_offer_item_activate_button_title))
        LoyaltyStart.tap(activate)

        LoyaltyStart.diagnose(home) {
            AppStart.runUntil {
                AppStart.nextFrame()
                val tile = tile(home, screen, "Brie: second one free")
                home.getString(R.string.flash_edeals_offer_item_activated_button_title) in ScreenReport.visibleTexts(tile)
            }
        }
        assertEquals(setOf("FO-1"), LocalBackend.server.state.locked { part("edeals") { EDealsState() }.activatedFlashOffers["C0002"] })
        val activated = LoyaltyStart.buttonShowing(tile(home, screen, "Brie: second one free"), home.getString(R.string.flash_edeals_offer_item_activated_button_title))
        assertFalse(activated.isEnabled)
    }

    /**
     * The Brie offer was activated meanwhile elsewhere (the stand-in holds it): An's tap on its
     * "Activate" is refused (zenreTorCanNotBeActivated), which the app words as its generic
     * activation error, and the tile is not marked activated.
     */
    @Test
    fun anEDealActivatedMeanwhileIsRefused() = withFlashOffers {
        val home = LoyaltyStart.signedInHome("an.claes@example.com")
        val screen = openEDeals(home)
        val activateText = home.getString(R.string.flash_edeals_offer_item_activate_button_title)
        val activate = LoyaltyStart.buttonShowing(tile(home, screen, "Brie: second one free"), activateText)
        LocalBackend.server.state.locked { part("edeals") { EDealsState() }.activatedFlashOffers.getOrPut("C0002") { LinkedHashSet() }.add("FO-1") }
        LoyaltyStart.tap(activate)

        AppStart.runUntil { AppStart.nextFrame(); screen.viewModel.errorMessage.value != null }
        assertEquals(home.getString(R.string.edeals_activation_error_snackbar_text), screen.viewModel.errorMessage.value)
        assertTrue(activateText in ScreenReport.visibleTexts(tile(home, screen, "Brie: second one free")))
    }

    /**
     * A basket promo among An's e-deals: a tap on its tile opens the basket promotion sheet with the
     * offer's name and the basket promo's disclaimer.
     */
    @Test
    fun aBasketPromoEDealOpensTheBasketPromotionSheet() = withFlashOffers {
        val home = LoyaltyStart.signedInHome("an.claes@example.com")
        val screen = openEDeals(home)
        // A swipe to the second flash offer.
        screen.binding.viewPager.currentItem = 1
        tile(home, screen, "5 euro off a basket of 40 euro").performClick()

        var sheet: QuadeFenBottomSheet? = null
        LoyaltyStart.diagnose(home) {
            AppStart.runUntil {
                AppStart.nextFrame()
                sheet = ScreenReport.fragments(home).filterIsInstance<QuadeFenBottomSheet>().firstOrNull { it.dialog?.isShowing == true }
                sheet != null
            }
        }
        val texts = ScreenReport.visibleTexts(sheet!!.dialog!!.window!!.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("5 euro off a basket of 40 euro", home.getString(R.string.edeals_basket_promo_offer_disclaimer_text))))
    }

    /** The basket promotion sheet goes to the router of the tab that asks for it, also after another tab asked. */
    @Test
    fun aBasketPromoSheetOpensOnTheTabThatAsksForIt() {
        val component = DraleraApplication.applicationComponent as DaggerAppComponent
        val asked = mutableListOf<String>()
        for (tab in listOf("Shop", "More")) {
            component.getConfig().getTabState(tab).navigatorHolder.setNavigator(object : Navigator {
                override fun applyCommands(commands: Array<out Command>) { asked += tab }
            })
            component.getBasketPromoNavigator().openBasketPromo(tab, BasketPromo("5 euro off", ""))
        }
        assertEquals(listOf("Shop", "More"), asked)
    }

    /**
     * Jan has no personal offers among his benefits and no flash offers are on: the Shop's "E-deals"
     * screen shows its error block in place of the offers (no header, no upgrade row), and the
     * block's button opens "My advantages", where a membership with personal offers is chosen.
     */
    @Test
    fun aCustomerWithoutPersonalOffersGoesFromTheEDealsToHisAdvantages() = withFlashOffers(flash = false) {
        val home = LoyaltyStart.signedInHome()
        val screen = openEDeals(home)
        val binding = screen.binding as SelviVikBinding
        LoyaltyStart.diagnose(home) {
            AppStart.runUntil {
                AppStart.nextFrame()
                screen.viewModel.viewState.value?.state == ScreenState.ERROR && screen.viewModel.cyteRaState.value != null && !binding.hasPendingBindings()
            }
        }
        assertEquals(View.VISIBLE, binding.errorBinding.root.visibility)
        assertEquals(View.GONE, binding.topSectionBinding.root.visibility)
        assertEquals(View.GONE, binding.upgradeBinding.root.visibility)
        assertEquals(View.GONE, binding.offersList.visibility)

        LoyaltyStart.tap(binding.errorBinding.retryButton)
        LoyaltyStart.diagnose(home) {
            AppStart.runUntil {
                AppStart.nextFrame()
                ScreenReport.fragments(home).any { it.javaClass.name == "advantages2.TelleNoFragment" && it.isVisible }
            }
        }
    }

    /**
     * Jan, without personal offers, with flash offers on: his flash offer shows, and the flash
     * content keeps the screen up: the header and the upgrade row show, the error block does not.
     */
    @Test
    fun aCustomerWithoutPersonalOffersSeesHisFlashOffersAndTheUpgradeRow() = withFlashOffers {
        val home = LoyaltyStart.signedInHome()
        val screen = openEDeals(home)
        tile(home, screen, "Young Gouda: 1 euro off")
        val binding = screen.binding as SelviVikBinding
        AppStart.runUntil { AppStart.nextFrame(); screen.viewModel.viewState.value?.state == ScreenState.ERROR && !binding.hasPendingBindings() }
        assertEquals(View.VISIBLE, binding.topSectionBinding.root.visibility)
        assertEquals(View.VISIBLE, binding.upgradeBinding.root.visibility)
        assertEquals(View.GONE, binding.errorBinding.root.visibility)
        // The header's three points stand one under another.
        val header = binding.topSectionBinding as OffersTopSectionBinding
        AppStart.nextFrame()
        assertTrue(ScreenReport.oneUnderAnother(listOf(header.firstPoint, header.secondPoint, header.thirdPoint).map { it.root }))
    }

    /** With the stand-in's coupon book off (the Shop's row is "E-deals") and its flash offers on ([flash]). */
    private fun withFlashOffers(flash: Boolean = true, test: () -> Unit) {
        val configuration = LocalBackend.server.state.seed.json.getAsJsonObject("configuration")
        val couponBook = configuration["feature.coupon.book.enabled"]
        configuration.addProperty("feature.coupon.book.enabled", "false")
        if (flash) configuration.addProperty("feature.flash.offers.enabled", "true")
        try {
            test()
        } finally {
            configuration.add("feature.coupon.book.enabled", couponBook)
            configuration.remove("feature.flash.offers.enabled")
        }
    }

    /** The Shop tab's "E-deals" row, tapped: the e-deals list opens on the tab. */
    private fun openEDeals(home: HomeActivity): CyteRaFragment {
        val tabs = ScreenReport.firstOf(home.window.decorView, BottomNavigationView::class.java)
        tabs.selectedItemId = tabs.menu.getItem(1).itemId
        val categories = LoyaltyStart.visible<CategoryListFragment>(home)
        val title = home.getString(R.string.browse_search_categories_edeals_promotions)
        LoyaltyStart.diagnose(home) {
            AppStart.runUntil { QueuedWork.run(); AppStart.nextFrame(); title in ScreenReport.visibleTexts(categories.requireView()) }
        }
        LoyaltyStart.rowShowing(ScreenReport.firstOf(categories.requireView(), RecyclerView::class.java), title).performClick()
        return LoyaltyStart.visible(home)
    }

    /** The flash offer's tile (the offers pager's page) that shows [name], once it shows. */
    private fun tile(home: HomeActivity, screen: CyteRaFragment, name: String): android.view.View {
        val pages = screen.binding.viewPager.getChildAt(0)
        LoyaltyStart.diagnose(home) { AppStart.runUntil { AppStart.nextFrame(); name in ScreenReport.visibleTexts(pages) } }
        return LoyaltyStart.rowShowing(pages, name)
    }
}
