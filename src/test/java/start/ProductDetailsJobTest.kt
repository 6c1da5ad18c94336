package start

import android.content.Intent
import android.net.Uri
import app.ui.binding2.FragmentProductDetailsBinding
import be.dralera.feature.splashscreen.SplashScreenActivity
import org.robolectric.RuntimeEnvironment
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.ui.base.ConfirmDialogFragment
import be.dralera.feature.ibiza.welcome.ui.WelcomeActivity
import be.dralera.my.R
import org.junit.Assert.assertEquals
import android.widget.TextView
import be.dralera.feature.home.HomeActivity
import be.dralera.feature.lists.listoflists.ChooseListActivity
import org.robolectric.Robolectric
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.productdetails.ProductDetailsFragment
import bindings.ProductDetailsTitleBinding
import stubserver.loyaltyState
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Product details as a guest reaches them, against the backend stand-in: a tile of the search's
 * product listing opens the product's details with the stand-in's price.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class ProductDetailsJobTest {

    @get:Rule
    val start = AppStartRule()

    @Test
    fun aListingTileOpensTheProductsDetails() {
        val details = SearchScreens.openDetails("juice", "Orange juice 1 l")
        val texts = ScreenReport.visibleTexts(details.requireView())
        assertTrue(texts.toString(), texts.any { "2,19" in it || "2.19" in it })
        assertEquals(emptyList<String>(), ScreenReport.unlabelled(details.requireView()))
    }

    @Test
    fun theDetailsAddTheProductToTheBasket() {
        LocalBackend.server.state.reset()
        val details = SearchScreens.openDetails("juice", "Orange juice 1 l")

        // The header's add button puts one in the guest's cart at the stand-in, and the details count it.
        AppStart.runUntil { AppStart.nextFrame(); header(details.requireView())?.addButton?.isShown == true }
        header(details.requireView())!!.addButton.performClick()
        val state = LocalBackend.server.state
        AppStart.runUntil { state.locked { carts.values.lastOrNull { it.customerId == "anonymous" }?.entries?.toMap() } == mapOf("100012" to 1) }
        AppStart.runUntil { AppStart.nextFrame(); details.viewModel.quantitiesLiveData.value?.get("100012") == 1 }
    }

    @Test
    fun theDetailsStopAtTheProductsMaximumQuantity() {
        val details = SearchScreens.openDetails("water", "Still water 6 x 1.5 l")

        // The stand-in sells at most 10 of it: add and plus bring the guest's cart to 10, then plus is off.
        AppStart.runUntil { AppStart.nextFrame(); header(details.requireView())?.addButton?.isShown == true }
        header(details.requireView())!!.addButton.performClick()
        val state = LocalBackend.server.state
        fun counted(n: Int) = state.locked { carts.values.lastOrNull { it.customerId == "anonymous" }?.entries?.get("100011") } == n &&
            details.viewModel.quantitiesLiveData.value?.get("100011") == n
        for (n in 1..9) {
            AppStart.runUntil { AppStart.nextFrame(); counted(n) }
            header(details.requireView())!!.plusButton.performClick()
        }
        AppStart.runUntil { AppStart.nextFrame(); counted(10) && !header(details.requireView())!!.plusButton.isEnabled }
    }

    @Test
    fun theDetailsAddTheProductToAList() {
        // Jan Peeters signs in (the login link), then searches from the Shop tab.
        val home = SearchScreens.openSearch(LoyaltyStart.signedInHome())
        val details = SearchScreens.openDetails("juice", "Orange juice 1 l", home)

        // The header's list button opens the list picker; "Weekly shopping" gets the juice at the stand-in.
        AppStart.runUntil { AppStart.nextFrame(); header(details.requireView())?.overflowButton?.isShown == true }
        header(details.requireView())!!.overflowButton.performClick()
        val picker = AppStart.follow(ChooseListActivity::class.java)
        fun text(view: View, text: String): TextView? = (view as? TextView)?.takeIf { it.text.toString() == text }
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { text(group.getChildAt(it), text) } }
        fun weekly() = text(picker.window.decorView, "Weekly shopping")
        AppStart.runUntil { AppStart.nextFrame(); weekly() != null }
        var row: View = weekly()!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        assertTrue(row.performClick())
        fun entries() = LocalBackend.server.state.locked { customers.getValue("C0001").lists.values.single().entries.toMap() }
        AppStart.runUntil { entries().containsKey("100012") }
        assertTrue(entries().toString(), entries() == mapOf("100005" to 2, "100009" to 1, "100012" to 1))
    }

    @Test
    fun theListButtonAsksAGuestToLogInFirst() {
        val details = SearchScreens.openDetails("juice", "Orange juice 1 l")
        val home = details.requireActivity()

        // A guest's list button asks her to log in first; its OK opens the welcome screen with the product.
        AppStart.runUntil { AppStart.nextFrame(); header(details.requireView())?.overflowButton?.isShown == true }
        header(details.requireView())!!.overflowButton.performClick()
        var dialog: ConfirmDialogFragment? = null
        AppStart.runUntil {
            AppStart.nextFrame()
            dialog = ScreenReport.fragments(home).filterIsInstance<ConfirmDialogFragment>().firstOrNull()
            dialog?.dialog?.isShowing == true
        }
        assertEquals(home.getString(R.string.add_to_list_unauthorized_dialog_title), dialog!!.title.toString())
        (dialog!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val welcome = AppStart.follow(WelcomeActivity::class.java)
        assertTrue(welcome.intent.hasExtra("be.dralera.feature.ibiza.welcome.welcome.activity.addToListData"))
    }

    @Test
    fun anUnknownProductsLinkShowsTheErrorScreenWhoseButtonLoadsItAgain() {
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.dralera.example/nl/producten/p/999999"))
            .addCategory(Intent.CATEGORY_BROWSABLE).setClassName(context, SplashScreenActivity::class.java.name)
        Robolectric.buildActivity(SplashScreenActivity::class.java, link).setup()
        val home = AppStart.follow(HomeActivity::class.java)

        // The stand-in knows no product 999999: the details show the general error screen.
        fun screen() = ScreenReport.fragments(home).filterIsInstance<ProductDetailsFragment>().lastOrNull { it.isVisible }
            ?.let { DataBindingUtil.getBinding<ViewDataBinding>(it.requireView()) as FragmentProductDetailsBinding }
        AppStart.runUntil { AppStart.nextFrame(); screen()?.cartState?.root?.isShown == true }
        val error = checkNotNull(screen()!!.viewModel!!.errorLiveData.value)
        assertTrue(home.getString(error.title!!) in ScreenReport.visibleTexts(screen()!!.cartState.root))

        // Once the stand-in has the product, the error screen's button loads it again and the details show it.
        val state = LocalBackend.server.state
        state.locked { products["999999"] = stubserver.BackendState.Product(products.getValue("100012").json.deepCopy().apply { addProperty("code", "999999"); addProperty("name", "Apple juice 1 l") }) }
        screen()!!.cartState.actionButton.performClick()
        AppStart.runUntil { AppStart.nextFrame(); "Apple juice 1 l" in ScreenReport.visibleTexts(screen()!!.root) }
    }

    /** The details' header row under [view], once it is bound. */
    @Test
    fun aStampCampaignsProductActivatesItsOfferFromTheDetails() {
        val (_, details) = LoyaltyStart.openTheCroissantsOffer()
        // Its tap activates the in-store offer at the stand-in: 5 of her 7 stamps are spent.
        LoyaltyStart.tap(LoyaltyStart.buttonShowing(details().requireView(), "Croissants for 5 stamps"))
        AppStart.runUntil { AppStart.nextFrame(); "ST-CROISSANT" in stampAccount().activeCampaignOffers }
        assertEquals(2, stampAccount().campaignStamps["ST-SUMMER"])
    }

    @Test
    fun theCampaignButtonAsksOnlineOrInStoreAndActivatesTheChoice() {
        val (home, details) = LoyaltyStart.openTheCroissantsOffer()
        // The header's campaign button (tinted in the offer's colour) asks where to use the offer;
        // "Activate in store" activates it at the stand-in: 5 of her 7 stamps are spent.
        LoyaltyStart.tap(header(details().requireView())!!.backButton)
        LoyaltyStart.tapInDialog(home, "Activate in store")
        AppStart.runUntil { AppStart.nextFrame(); "ST-CROISSANT" in stampAccount().activeCampaignOffers }
        assertEquals(2, stampAccount().campaignStamps["ST-SUMMER"])
    }

    @Test
    fun theCampaignButtonsOnlineChoiceActivatesTheOfferAndPutsTheProductInTheBasket() {
        val (home, details) = LoyaltyStart.openTheCroissantsOffer()
        // "Add to basket" activates the offer for online use at the stand-in (5 of her 7 stamps spent) and puts the
        // croissants (100010) in her cart there.
        LoyaltyStart.tap(header(details().requireView())!!.backButton)
        LoyaltyStart.tapInDialog(home, home.getString(R.string.velsario_offer_activation_dialog_online_button))
        fun croissants() = LocalBackend.server.state.locked { customers["C0002"]?.currentCartCode?.let { carts[it] }?.entries?.get("100010") }
        AppStart.runUntil { AppStart.nextFrame(); "ST-CROISSANT" in stampAccount().onlineCampaignOffers && croissants() != null }
        assertEquals(2 to 1, stampAccount().campaignStamps["ST-SUMMER"] to croissants())
    }

    @Test
    fun anOfferHerStampsNoLongerCoverIsRefusedInADialog() {
        val (home, details) = LoyaltyStart.openTheCroissantsOffer()
        // Her stamps fell to 3 (spent elsewhere) after the details showed the offer: the stand-in refuses the in-store
        // activation by its reason (clpeStampsNotEnoughToActivate), the details say so in a dialog, nothing is spent.
        LocalBackend.server.state.locked { stampAccount().campaignStamps["ST-SUMMER"] = 3 }
        LoyaltyStart.tap(header(details().requireView())!!.backButton)
        LoyaltyStart.tapInDialog(home, "Activate in store")
        val title = home.getString(R.string.velsario_exchange_error_notenoughstamps_popup_title)
        AppStart.runUntil {
            AppStart.nextFrame()
            ScreenReport.fragments(home).filterIsInstance<androidx.fragment.app.DialogFragment>().mapNotNull { it.dialog?.window?.decorView }
                .any { title in ScreenReport.visibleTexts(it) }
        }
        assertEquals(3 to emptySet<String>(), stampAccount().campaignStamps["ST-SUMMER"] to stampAccount().activeCampaignOffers.toSet())
    }

    private fun stampAccount() = LocalBackend.server.state.locked { LocalBackend.server.loyaltyState.account("C0002") }

    private fun header(view: View): ProductDetailsTitleBinding? = DataBindingUtil.getBinding<ViewDataBinding>(view) as? ProductDetailsTitleBinding
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { header(group.getChildAt(it)) } }
}
