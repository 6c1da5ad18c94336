package start

import app.loyalty.BaseMoreFragment
import app.loyalty11.LoyaltyOfferFragment
import be.dralera.feature.home.HomeActivity
import be.dralera.my.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * E-deals (personal offers) on the More tab's "Plus card" screen (LoyaltyOfferFragment with the
 * personal offers part, app.loyalty11.SelviVikViewModel), for the signed-in seeded customers.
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
        val screen = openPlusCard(home)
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
        val screen = openPlusCard(home)
        showing(home, screen, home.getString(R.string.loyalty_card_personal_offer_opt_in_text), home.getString(R.string.loyalty_card_personal_offer_opt_in_link))
        assertEquals(false, home.getString(R.string.loyalty_card_button_start_shopping_text) in ScreenReport.visibleTexts(screen.requireView()))
    }

    /** The More tab's "Plus card" row, tapped: the loyalty card screen opens on the tab. */
    private fun openPlusCard(home: HomeActivity): LoyaltyOfferFragment {
        val tabs = ScreenReport.firstOf(home.window.decorView, BottomNavigationView::class.java)
        tabs.selectedItemId = tabs.menu.getItem(4).itemId
        val more = LoyaltyStart.visible<BaseMoreFragment>(home)
        val title = home.getString(R.string.more_menu_item_plus_card_title)
        AppStart.runUntil { AppStart.nextFrame(); ScreenReport.visibleTexts(more.binding.recyclerList).contains(title) }
        LoyaltyStart.tap(LoyaltyStart.rowShowing(more.binding.recyclerList, title))
        return LoyaltyStart.visible(home)
    }

    private fun showing(home: HomeActivity, screen: LoyaltyOfferFragment, vararg texts: String) = LoyaltyStart.diagnose(home) {
        AppStart.runUntil { AppStart.nextFrame(); ScreenReport.visibleTexts(screen.requireView()).containsAll(texts.toList()) }
    }
}
