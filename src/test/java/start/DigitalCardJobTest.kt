package start

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import app.loyalty.BaseMoreFragment
import app.loyalty11.LoyaltyOfferFragment
import be.dralera.feature.home.HomeActivity
import be.dralera.my.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import prirotro.DigitalCardFragment
import selvivik.CyteRaFragment
import stubserver.loyaltyState

/**
 * The digital loyalty card request (prirotro.DigitalCardFragment), opened from the More tab's
 * "Plus card" page by its personal offers opt-in row, for Jan, who has no personal offers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class DigitalCardJobTest {

    @get:Rule
    val start = AppStartRule()

    /** Without the privacy policy accepted the request is refused on the screen and never sent. */
    @Test
    fun theRequestIsRefusedWithoutThePrivacyPolicyAccepted() {
        val home = LoyaltyStart.signedInHome()
        val request = openTheRequest(home)
        LoyaltyStart.tap(LoyaltyStart.buttonShowing(request.requireView(), home.getString(R.string.request_loyalty_digital_card_button)))
        val refusal = home.getString(R.string.loyalty_linking_plus_card_accept_privacy_checkbox_error)
        LoyaltyStart.diagnose(home) { AppStart.runUntil { AppStart.nextFrame(); refusal in ScreenReport.visibleTexts(request.requireView()) } }
        assertNull(requested())
    }

    /** With the privacy box ticked the stand-in records the request and the e-deals list opens. */
    @Test
    fun theRequestWithThePrivacyPolicyAcceptedIsRecordedAndTheEDealsOpen() {
        val home = LoyaltyStart.signedInHome()
        val request = openTheRequest(home)
        LoyaltyStart.tap(ScreenReport.firstOf(request.requireView(), CheckBox::class.java))
        LoyaltyStart.tap(LoyaltyStart.buttonShowing(request.requireView(), home.getString(R.string.request_loyalty_digital_card_button)))
        LoyaltyStart.visible<CyteRaFragment>(home)
        assertNotNull(requested())
    }

    private fun requested() =
        LocalBackend.server.state.locked { LocalBackend.server.loyaltyState.account("C0001").digitalCardNewsletters }

    /** More, "Plus card", then the opt-in row's link: the request screen, its newsletters loaded. */
    private fun openTheRequest(home: HomeActivity): DigitalCardFragment {
        val tabs = ScreenReport.firstOf(home.window.decorView, BottomNavigationView::class.java)
        tabs.selectedItemId = tabs.menu.getItem(4).itemId
        val more = LoyaltyStart.visible<BaseMoreFragment>(home)
        val title = home.getString(R.string.more_menu_item_plus_card_title)
        AppStart.runUntil { AppStart.nextFrame(); ScreenReport.visibleTexts(more.binding.recyclerList).contains(title) }
        LoyaltyStart.tap(LoyaltyStart.rowShowing(more.binding.recyclerList, title))
        val plusCard = LoyaltyStart.visible<LoyaltyOfferFragment>(home)
        val optIn = home.getString(R.string.loyalty_card_personal_offer_opt_in_link)
        LoyaltyStart.diagnose(home) { AppStart.runUntil { AppStart.nextFrame(); optIn in ScreenReport.visibleTexts(plusCard.requireView()) } }
        LoyaltyStart.tap(textShowing(plusCard.requireView(), optIn))
        val request = LoyaltyStart.visible<DigitalCardFragment>(home)
        // The newsletters to tick have loaded (their rows are not drawn yet: see the README).
        LoyaltyStart.diagnose(home) { AppStart.runUntil { AppStart.nextFrame(); request.viewModel.cardRequestState.value != null } }
        return request
    }

    private fun textShowing(root: View, text: String): TextView {
        fun find(view: View): TextView? = when {
            view is TextView && view.isShown && view.text?.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return checkNotNull(find(root)) { "Nothing shows $text" }
    }
}
