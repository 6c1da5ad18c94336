package start

import android.view.View
import account2.ProfileMenuFragment
import androidx.fragment.app.Fragment
import appmodules.AppModule
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.RuntimeEnvironment
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.charity.CharityDetailsFragment
import app.charity2.CharitySearchSection
import app.charity2.CharityDetailsCheckBoxSection
import app.charity2.CharityDetailsDonationSection
import stubserver.loyaltyState
import charity.search.CharitySearchFragment
import charity.search.CharitySearchAssociationsFragment
import android.app.Activity
import app.charity.CharityDetailsViewModel
import app.charity2.CharityDetailsGeneralInfo
import app.charity2.CharityDetailsOffer
import app.charity2.OfferDataDto
import app.ui.binding2.LoginFormBinding
import be.dralera.feature.home.HomeActivity
import app.productdetails.ProductDetailsFragment
import be.dralera.feature.ibiza.offers.overview.ui.charity.CharityDetailsActivity
import be.dralera.feature.ibiza.offers.overview.ui.partners.PartnerDetailsActivity
import be.dralera.feature.ibiza.offers.overview.ui.vouchers.VoucherDetailsActivity
import voucherdetails.VoucherDetailsFragment
import offers.partner.PartnerDetailsFragment
import be.dralera.feature.login.LoginActivity
import be.dralera.my.R
import com.google.android.material.button.MaterialButton
import donation.DonateToCharityBottomSheet
import drarivio.ui.OffersOverviewFragment2
import android.os.Looper
import java.time.Duration
import java.time.LocalDate
import org.robolectric.Shadows.shadowOf
import java.time.format.TextStyle
import java.util.Locale
import login.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import points.history2.PointsHistoryExpirationFragment
import points.history2.PointsHistoryFragment
import points.history2.PointsHistoryTabFragment
import points.history3.PointsHistoryExpirationItem
import ui.binding.OffersOverviewBinding

/**
 * The loyalty jobs of the signed-in seeded customer (stubs/server/seed.json and
 * seed-loyalty.json), from the program's start: the points hub (the offers tab) and the points
 * history. Each test starts from the seed: the points it spends are back for the next one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class LoyaltyJobsTest {

    @get:Rule
    val start = AppStartRule()

    /**
     * The points hub (the offers tab) shows the customer's balance and the offers that points can
     * be burned on; activating one spends its points on the server, and the hub shows the new
     * balance with the offer active. Deactivating it, once confirmed, gives the points back.
     */
    @Test
    fun theCustomerActivatesAndDeactivatesAnOfferOnThePointsHub() {
        val home = LoyaltyStart.signedInHome()
        val hub = LoyaltyStart.openPointsHub(home)
        LoyaltyStart.scrollUntilShown(hub.requireView(), "1250", "Brie 250 g")

        // The offer's tile: its button activates the offer.
        val tile = LoyaltyStart.rowShowing(hub.requireView(), "Brie 250 g")
        ScreenReport.firstOf(tile, Button::class.java).performClick()
        AppStart.runUntil { ScreenReport.visibleTexts(hub.requireView()).contains("950") }
        val customer = LocalBackend.server.state.customers.getValue("C0001")
        assertEquals(950, customer.points)
        assertEquals(listOf("BO-1"), hub.viewModel.rowsState.value?.data?.filterIsInstance<OfferDataDto>()?.filter { it.active }?.map { it.offerId })

        // The activation's result shows over the hub, and the customer closes it.
        LoyaltyStart.tapInDialog(home, home.getString(R.string.points_offer_activation_success_alert_dismiss_action))

        // An offer that costs more points than are left cannot be activated: its button is off.
        LoyaltyStart.scrollUntilShown(hub.requireView(), "Orange juice 1 l")
        val dearOffer = ScreenReport.firstOf(LoyaltyStart.rowShowing(hub.requireView(), "Orange juice 1 l"), Button::class.java)
        assertFalse(dearOffer.isEnabled)
        dearOffer.performClick()
        AppStart.runUntil { true }
        assertEquals(950, customer.points)
        val orangeJuice = hub.viewModel.rowsState.value?.data?.filterIsInstance<OfferDataDto>()?.single { it.offerId == "BO-3" }
        assertFalse(orangeJuice!!.active)
        assertFalse(orangeJuice.enoughPointsToBurn)

        // The active offer's button deactivates it once the customer confirms: the server gives
        // the 300 points back and the hub shows the offer inactive again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        LoyaltyStart.scrollUntilShown(hub.requireView(), "Brie 250 g")
        ScreenReport.firstOf(LoyaltyStart.rowShowing(hub.requireView(), "Brie 250 g"), Button::class.java).performClick()
        LoyaltyStart.tapInDialog(home, home.getString(R.string.points_offer_deactivation_confirmation_alert_get_points_back_action))
        AppStart.runUntil { ScreenReport.visibleTexts(hub.requireView()).contains("1250") }
        assertEquals(1250, customer.points)
        assertTrue(hub.viewModel.rowsState.value?.data?.filterIsInstance<OfferDataDto>()?.none { it.active } == true)
    }

    /**
     * From the points hub the customer opens the points history: this month's lines, as the
     * server keeps them, and on the second tab the points about to expire.
     */
    @Test
    fun theCustomerReadsThePointsHistoryAndWhatExpires() {
        val home = LoyaltyStart.signedInHome()
        val hub = LoyaltyStart.openPointsHub(home)
        AppStart.runUntil { ScreenReport.visibleTexts(hub.requireView()).contains("1250") }
        val header = checkNotNull(DataBindingUtil.getBinding<OffersOverviewBinding>(hub.requireView()))
        header.textOne.performClick()

        var history: PointsHistoryFragment? = null
        var page: PointsHistoryTabFragment? = null
        AppStart.runUntil {
            history = ScreenReport.fragments(home).filterIsInstance<PointsHistoryFragment>().firstOrNull { it.isVisible }
            page = history?.let { ScreenReport.descendants(it).filterIsInstance<PointsHistoryTabFragment>().firstOrNull { p -> p.isVisible } }
            page != null
        }
        // The History tab lists every line, the burn on an offer below the earned points.
        LoyaltyStart.scrollUntilShown(page!!.requireView(), "Order O-0999", "+42")
        LoyaltyStart.scrollUntilShown(page!!.requireView(), "Croissants 4 pieces", "-200")

        // The second tab: the points that expire, month by month (next month's first, as seeded).
        history!!.binding.expiringButton.performClick()
        val expiring = ScreenReport.descendants(history!!).filterIsInstance<PointsHistoryExpirationFragment>().single()
        val nextMonth = LocalDate.now(java.time.ZoneId.of("Europe/Brussels")).plusMonths(1)
        val month = nextMonth.month.getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " " + nextMonth.year
        AppStart.runUntil { ScreenReport.visibleTexts(expiring.requireView()).contains(month) }
        assertEquals(listOf(150, 300), expiring.viewModel.state.value?.data?.map { (it as PointsHistoryExpirationItem).points })
        assertTrue(ScreenReport.visibleTexts(expiring.requireView()).contains("150 points expire"))
    }


    /**
     * From the points hub the customer opens a charity: its screen shows the charity and the
     * donations that points can buy, with the balance the server holds. Donating the first offer
     * spends its points on the server.
     */
    @Test
    fun theCustomerDonatesPointsToACharity() {
        val home = LoyaltyStart.signedInHome()
        val hub = LoyaltyStart.openPointsHub(home)
        LoyaltyStart.scrollUntilShown(hub.requireView(), "Food banks Belgium")
        // A second on the screen before each tap: the rows drop taps within a second of the last.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        LoyaltyStart.rowShowing(hub.requireView(), "Food banks Belgium").performClick()

        val details = AppStart.follow(CharityDetailsActivity::class.java)
        val screen = ScreenReport.fragments(details).filterIsInstance<CharityDetailsFragment>().single()
        val viewModel = ViewModelProvider(screen, screen.viewModelFactory)[CharityDetailsViewModel::class.java]
        AppStart.runUntil { viewModel.rowsView.value != null }
        val rows = viewModel.rowsView.value!!
        val info = rows.filterIsInstance<CharityDetailsGeneralInfo>().single()
        assertEquals("Food banks Belgium", info.name)
        val offers = rows.filterIsInstance<CharityDetailsOffer>()
        assertEquals(listOf("A meal", "A week of meals"), offers.map { it.name })
        assertEquals(listOf(50, 300), offers.map { it.donationInfo.basicPointsToDonate })
        assertTrue(offers.all { it.donationInfo.pointsBalance == 1250 && it.donateButtonEnabled })

        // The first offer's button opens the donation sheet with its 50 points; its button donates.
        val list = ScreenReport.firstOf(screen.requireView(), RecyclerView::class.java)
        AppStart.runUntil { list.childCount >= 2 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        ScreenReport.firstOf(list.getChildAt(1), Button::class.java).performClick()
        var sheet: DonateToCharityBottomSheet? = null
        AppStart.runUntil {
            sheet = ScreenReport.fragments(details).filterIsInstance<DonateToCharityBottomSheet>().firstOrNull()
            sheet?.dialog?.window?.decorView?.let { d -> ScreenReport.visibleTexts(d).any { it.substringBefore('\n') == "50" } } == true
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        ScreenReport.firstOf(sheet!!.dialog!!.window!!.decorView, MaterialButton::class.java).performClick()
        val customer = LocalBackend.server.state.customers.getValue("C0001")
        AppStart.runUntil { customer.points == 1200 }
        AppStart.runUntil { ScreenReport.fragments(details).none { it is DonateToCharityBottomSheet } }
    }


    /**
     * A charity that gives to local clubs (type TROOPER) shows a search row instead of its offers;
     * the search screen lists what the stand-in finds for "Brus" (the city and its clubs), and the
     * club tapped there comes back to the charity's page as the chosen association.
     */
    @Test
    fun theCustomerSearchesAClubForHerDonation() {
        val (details, viewModel, form) = searchClubs("Brus")
        assertTrue(ScreenReport.visibleTexts(form.requireView()).none { it == "Ghent Rowing Club" })
        LoyaltyStart.tap(LoyaltyStart.rowShowing(form.requireView(), "Brussels Youth Football"))
        returnToTheCharity(details, form.requireActivity())
        AppStart.runUntil { viewModel.rowsView.value?.any { it is CharitySearchSection && it.text == "Brussels Youth Football" } == true }
    }

    /**
     * A city in the search results opens the list of its clubs (the associations screen, titled
     * with the city); the club picked there is the charity's chosen association.
     */
    @Test
    fun aCityInTheSearchListsItsClubs() {
        val (details, viewModel, form) = searchClubs("Brus")
        val search = form.requireActivity()
        LoyaltyStart.tap(LoyaltyStart.rowShowing(form.requireView(), "Brussels"))
        var clubs: CharitySearchAssociationsFragment? = null
        AppStart.runUntil {
            AppStart.nextFrame()
            clubs = ScreenReport.fragments(search).filterIsInstance<CharitySearchAssociationsFragment>().firstOrNull { it.isResumed }
            clubs?.let { ScreenReport.visibleTexts(it.requireView()).containsAll(listOf("Brussels Youth Football", "Brussels Chess Circle")) } == true
        }
        LoyaltyStart.tap(LoyaltyStart.rowShowing(clubs!!.requireView(), "Brussels Chess Circle"))
        returnToTheCharity(details, search)
        AppStart.runUntil { viewModel.rowsView.value?.any { it is CharitySearchSection && it.text == "Brussels Chess Circle" } == true }
    }

    /**
     * With "Brussels Youth Football" chosen, the charity's page shows the share-my-details row and
     * the donation row (100 points, the charity's step); its button donates to the club: the
     * stand-in spends 100 of the 1250 points in the club's name, and the page says so.
     */
    @Test
    fun theCustomerDonatesToTheChosenClub() {
        val (_, viewModel, donate) = donationToTheChosenClub()
        LoyaltyStart.tap(donate)
        val customer = LocalBackend.server.state.customers.getValue("C0001")
        AppStart.runUntil { customer.points == 1150 }
        assertEquals("Brussels Youth Football", LocalBackend.server.state.locked { LocalBackend.server.loyaltyState.account("C0001").history.first().title })
        AppStart.runUntil { viewModel.donationMessageView.value?.endsWith("to Brussels Youth Football.") == true }
    }

    /**
     * The donation row's plus raises the donation by the charity's step (100 to 200 points), and
     * its button then donates those 200 points to the club.
     */
    @Test
    fun thePlusButtonRaisesTheDonationByOneStep() {
        val (_, _, donate) = donationToTheChosenClub()
        LoyaltyStart.tap(checkNotNull(DataBindingUtil.findBinding<ui.binding.DonationActionsBinding>(donate)).nextButton)
        LoyaltyStart.tap(donate)
        val customer = LocalBackend.server.state.customers.getValue("C0001")
        AppStart.runUntil { customer.points == 1050 }
    }

    /**
     * The balance fell to 60 points (spent elsewhere) after the page showed 1250: the stand-in
     * refuses the 100-point donation by its reason (clpePointsNotEnoughToActivate), and the page
     * shows the too-few-points dialog; nothing is spent.
     */
    @Test
    fun aDonationTheBalanceNoLongerCoversIsRefused() {
        // The charity's page comes back to the front when the search closes (it takes the app's
        // dialogs again), as Android resumes it.
        val pages = ArrayList<ActivityController<CharityDetailsActivity>>()
        try {
            val (details, viewModel, donate) = donationToTheChosenClub { AppStart.start(it).also(pages::add).get() }
            pages.single().pause().resume()
            val customer = LocalBackend.server.state.customers.getValue("C0001")
            LocalBackend.server.state.locked { customer.points = 60 }
            LoyaltyStart.tap(donate)
            AppStart.runUntil {
                ScreenReport.fragments(details).filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }
                    .any { ScreenReport.visibleTexts(it).contains("You do not have enough points for this donation.") }
            }
            LoyaltyStart.tapInDialog(details, "OK")
            assertEquals(60, customer.points)
            assertEquals(null, viewModel.donationMessageView.value)
        } finally {
            AppStart.close(pages)
        }
    }

    /** "Brussels Youth Football" chosen on the charity's page, and the donation row's button once it shows. */
    private fun donationToTheChosenClub(
        open: (Class<CharityDetailsActivity>) -> CharityDetailsActivity = { AppStart.follow(it) }
    ): Triple<CharityDetailsActivity, CharityDetailsViewModel, Button> {
        val (details, viewModel, form) = searchClubs("Brus", open)
        LoyaltyStart.tap(LoyaltyStart.rowShowing(form.requireView(), "Brussels Youth Football"))
        returnToTheCharity(details, form.requireActivity())
        AppStart.runUntil { viewModel.rowsView.value?.any { it is CharitySearchSection && it.text == "Brussels Youth Football" } == true }
        val rows = viewModel.rowsView.value!!
        assertTrue(rows.toString(), rows.any { it is CharityDetailsCheckBoxSection })
        val donation = rows.indexOfFirst { it is CharityDetailsDonationSection }
        val list = ScreenReport.firstOf(details.window.decorView, RecyclerView::class.java)
        list.scrollToPosition(donation)
        AppStart.runUntil { AppStart.nextFrame(); list.findViewHolderForAdapterPosition(donation) != null }
        return Triple(details, viewModel, ScreenReport.firstOf(list.findViewHolderForAdapterPosition(donation)!!.itemView, Button::class.java))
    }

    private val searchClass = "be.dralera.feature.ibiza.offers.overview.ui.charity.search.CharitySearchActivity"

    /** The hub's "Local clubs", its search row, and [query] typed on the search screen, once its results show. */
    private fun searchClubs(
        query: String,
        open: (Class<CharityDetailsActivity>) -> CharityDetailsActivity = { AppStart.follow(it) }
    ): Triple<CharityDetailsActivity, CharityDetailsViewModel, CharitySearchFragment> {
        val hub = LoyaltyStart.openPointsHub(LoyaltyStart.signedInHome())
        LoyaltyStart.scrollUntilShown(hub.requireView(), "Local clubs")
        LoyaltyStart.tap(LoyaltyStart.rowShowing(hub.requireView(), "Local clubs"))
        val details = open(CharityDetailsActivity::class.java)
        val screen = ScreenReport.fragments(details).filterIsInstance<CharityDetailsFragment>().single()
        val viewModel = ViewModelProvider(screen, screen.viewModelFactory)[CharityDetailsViewModel::class.java]
        AppStart.runUntil { viewModel.rowsView.value?.any { it is CharitySearchSection } == true }
        val list = ScreenReport.firstOf(screen.requireView(), RecyclerView::class.java)
        val row = viewModel.rowsView.value!!.indexOfFirst { it is CharitySearchSection }
        AppStart.runUntil { AppStart.nextFrame(); list.findViewHolderForAdapterPosition(row) != null }
        LoyaltyStart.tap(list.findViewHolderForAdapterPosition(row)!!.itemView)

        @Suppress("UNCHECKED_CAST")
        val search = AppStart.follow(Class.forName(searchClass) as Class<Activity>) as FragmentActivity
        val form = ScreenReport.fragments(search).filterIsInstance<CharitySearchFragment>().single()
        form.binding.searchInput.setText(query)
        AppStart.runUntil { AppStart.nextFrame(); ScreenReport.visibleTexts(form.requireView()).containsAll(listOf("Brussels", "Brussels Youth Football", "Brussels Chess Circle")) }
        return Triple(details, viewModel, form)
    }

    /** The search screen closes with the picked club, which Android hands back to the charity's page. */
    private fun returnToTheCharity(details: CharityDetailsActivity, search: FragmentActivity) {
        AppStart.runUntil { search.isFinishing }
        val request = AppStart.startedIntents.last { it.component?.className == searchClass }
        shadowOf(details).receiveResult(request, shadowOf(search).resultCode, shadowOf(search).resultIntent)
    }


    /**
     * The points hub lists the partner offers that points can be burned on; tapping one opens its
     * details as the server computes them against the balance, and activating it there spends the
     * points for an activation code.
     */
    @Test
    fun theCustomerActivatesAPartnerOfferFromThePointsHub() {
        val home = LoyaltyStart.signedInHome()
        val hub = LoyaltyStart.openPointsHub(home)
        LoyaltyStart.scrollUntilShown(hub.requireView(), "Two cinema tickets for one", "CineBel", "400 points")
        // A second on the screen before the tap: the row drops taps within a second of the last.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        LoyaltyStart.rowShowing(hub.requireView(), "Two cinema tickets for one").performClick()

        val details = AppStart.follow(PartnerDetailsActivity::class.java)
        val screen = ScreenReport.fragments(details).filterIsInstance<PartnerDetailsFragment>().single()
        AppStart.runUntil { screen.viewModel.currentPartnerDetails.value != null }
        val partner = screen.viewModel.currentPartnerDetails.value!!
        assertEquals("P-CINE", partner.code)
        assertEquals(850.0, partner.pointsRemaining, 0.0)
        assertEquals(2, partner.activationLimit)
        assertEquals(0, partner.activationsCount)
        assertTrue(partner.enoughPointsToBurn)
        AppStart.runUntil {
            ScreenReport.visibleTexts(screen.requireView())
                .containsAll(listOf("Two cinema tickets for one", "Show the code at the cinema's desk.", partner.detailsButtonAction))
        }

        // The details' button activates the offer: the server spends its points and hands out an
        // activation code, which the screen shows in place of the button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        LoyaltyStart.buttonShowing(screen.requireView(), partner.detailsButtonAction).performClick()
        val customer = LocalBackend.server.state.customers.getValue("C0001")
        AppStart.runUntil { customer.points == 850 }
        AppStart.runUntil { screen.viewModel.currentPartnerDetails.value?.isPartnerActivated == true }
        val code = screen.viewModel.currentPartnerDetails.value!!.cardId
        assertTrue(code.isNotEmpty())
        AppStart.runUntil { ScreenReport.visibleTexts(screen.requireView()).contains(code) }
        assertFalse(ScreenReport.visibleTexts(screen.requireView()).contains(partner.detailsButtonAction))
    }

    /**
     * The points hub shows the voucher that points can buy; its details activate it: the server
     * spends its points and the details show it activated.
     */
    @Test
    fun theCustomerBuysAVoucherWithPoints() {
        val home = LoyaltyStart.signedInHome()
        val hub = LoyaltyStart.openPointsHub(home)
        LoyaltyStart.scrollUntilShown(hub.requireView(), "5 euro off your next order", "500 points")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        LoyaltyStart.rowShowing(hub.requireView(), "5 euro off your next order").performClick()

        val details = AppStart.follow(VoucherDetailsActivity::class.java)
        val screen = ScreenReport.fragments(details).filterIsInstance<VoucherDetailsFragment>().single()
        AppStart.runUntil { ScreenReport.visibleTexts(screen.requireView()).containsAll(listOf("5 euro off your next order", "€ 5 discount")) }
        val voucher = screen.viewModel.vouchers.value!!.single()
        assertEquals("V-5", voucher.id)
        assertFalse(voucher.isActivated)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        LoyaltyStart.buttonShowing(screen.requireView(), voucher.buttonAction).performClick()
        val customer = LocalBackend.server.state.customers.getValue("C0001")
        AppStart.runUntil { customer.points == 750 }
        AppStart.runUntil { screen.viewModel.vouchers.value?.single()?.isActivated == true }
        assertFalse(ScreenReport.visibleTexts(screen.requireView()).contains(voucher.buttonAction))
    }

    /**
     * The hub's home-delivery tile ("Free home delivery" for 300 points, seed-loyalty.json) opens
     * the offer's details in FreeDeliveryOfferDetailsActivity: its name, its subtitle and its button
     * for the points it costs. The button activates it: the stand-in spends the 300 of the 1250
     * points and the screen shows the offer activated, with the date it is valid until.
     */
    @Test
    fun theCustomerActivatesTheFreeDeliveryOfferFromThePointsHub() {
        val (_, _, screen) = LoyaltyStart.openFreeDeliveryOffer()
        assertEquals("HD-FREE", screen.viewModel.initParams.id)

        LoyaltyStart.tap(LoyaltyStart.buttonShowing(screen.requireView(), "Activate for 300 points"))
        val customer = LocalBackend.server.state.customers.getValue("C0001")
        AppStart.runUntil { customer.points == 950 }
        AppStart.runUntil { ScreenReport.visibleTexts(screen.requireView()).contains("Activated") }
        assertTrue(ScreenReport.visibleTexts(screen.requireView()).any { it.startsWith("Valid until ") })
        assertTrue(LocalBackend.server.state.locked { "HD-FREE" in LocalBackend.server.loyaltyState.account("C0001").activeOffers })
    }

    /**
     * The hub shows the stamp campaigns to a customer with activated partner offers (An, with a
     * cinema code in seed-loyalty.json). Its "Summer stamps" row (7 stamps saved, 10 a card) opens
     * the campaign's page, velsario's CampaignDetailsFragment: the card's grid has a slot per stamp
     * of the card, 7 saved and 8 to 10 still to save, and its one offer ("Croissants for 5 stamps")
     * shows priced against the 7 stamps the stand-in counts, inactive and within reach.
     */
    @Test
    fun theCustomerOpensAStampCampaignFromThePointsHub() {
        val home = LoyaltyStart.signedInHome("an.claes@example.com")
        val hub = LoyaltyStart.openPointsHub(home)
        LoyaltyStart.scrollUntilShown(hub.requireView(), "Summer stamps")
        LoyaltyStart.tap(LoyaltyStart.rowShowing(hub.requireView(), "Summer stamps"))

        var screen: app.ui.base.BaseFragment? = null
        LoyaltyStart.diagnose(home) {
            AppStart.runUntil {
                screen = ScreenReport.fragments(home).firstOrNull { it.javaClass.name == "app.velsario.CampaignDetailsFragment" && it.isVisible }
                    as app.ui.base.BaseFragment?
                screen != null
            }
        }
        val viewModel = ViewModelProvider(screen!!, screen!!.viewModelFactory)[app.velsario.CampaignDetailsViewModel::class.java]
        AppStart.runUntil { viewModel.contentRows.value != null }
        assertEquals("Summer stamps", viewModel.campaignData.value!!.title)
        assertEquals(7, viewModel.campaignData.value!!.availableStamps)

        // The card's slots for the grid: ten, the saved seven without a number.
        AppStart.runUntil { AppStart.nextFrame(); viewModel.contentState.value?.state == ui.state.ScreenState.CONTENT }
        val slots = viewModel.contentState.value!!.data.filterIsInstance<app.campaign.model.CampaignSticker>()
        assertEquals(List(7) { "" } + listOf("8", "9", "10"), slots.map { it.count })
        // The grid on screen: a stamp view per slot, the numbers of the three still to save showing.
        val grid = (screen as app.velsario.CampaignDetailsFragment).binding.digitalsavingSavingsView.itemsList
        AppStart.runUntil { AppStart.nextFrame(); grid.childCount == 10 }
        assertTrue("grid ${grid.width}x${grid.height}, shown ${grid.isShown}", grid.isShown && grid.width > 0 && grid.height > 0)
        assertEquals(listOf("8", "9", "10"), ScreenReport.visibleTexts(grid))

        LoyaltyStart.diagnose(home) { AppStart.runUntil { AppStart.nextFrame(); ScreenReport.visibleTexts(screen!!.requireView()).contains("Croissants for 5 stamps") } }
        val offer = viewModel.contentRows.value!!.filterIsInstance<app.campaign.model.CampaignDetail>().single()
        assertEquals("Croissants for 5 stamps", offer.name)
        assertTrue(ScreenReport.visibleTexts(screen!!.requireView()).contains(offer.priceToBurnLabel))
        assertFalse(offer.active)
        assertTrue(offer.isActivationAllowed)
    }

    /**
     * The campaign's one offer ("Croissants for 5 stamps", An has 7): its activate button opens the activation
     * dialog; "Activate in store" spends the 5 stamps at the stand-in and the reloaded offer shows active with its
     * "Deactivate" button, which gives the stamps back and shows the offer inactive again.
     */
    @Test
    fun theCustomerActivatesAndDeactivatesAStampCampaignOffer() {
        val home = LoyaltyStart.signedInHome("an.claes@example.com")
        val hub = LoyaltyStart.openPointsHub(home)
        LoyaltyStart.scrollUntilShown(hub.requireView(), "Summer stamps")
        LoyaltyStart.tap(LoyaltyStart.rowShowing(hub.requireView(), "Summer stamps"))
        var screen: Fragment? = null
        AppStart.runUntil {
            screen = ScreenReport.fragments(home).firstOrNull { it.javaClass.name == "app.velsario.CampaignDetailsFragment" && it.isVisible }
            screen != null
        }
        val root = screen!!.requireView()
        val activate = home.getString(R.string.velsario_detail_productlist_tile_cta_activate)
        val deactivate = home.getString(R.string.points_tile_button_deactivate_text)
        fun stampsAndActiveOffers() = LocalBackend.server.state.locked {
            LocalBackend.server.loyaltyState.account("C0002").let { it.campaignStamps["ST-SUMMER"] to it.activeCampaignOffers.toList() }
        }

        LoyaltyStart.diagnose(home) { AppStart.runUntil { AppStart.nextFrame(); ScreenReport.visibleTexts(root).contains(activate) } }
        LoyaltyStart.tap(LoyaltyStart.buttonShowing(root, activate))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        LoyaltyStart.tapInDialog(home, home.getString(R.string.velsario_offer_activation_dialog_in_store_button))
        LoyaltyStart.diagnose(home) { AppStart.runUntil { AppStart.nextFrame(); ScreenReport.visibleTexts(root).contains(deactivate) } }
        assertEquals(2 to listOf("ST-CROISSANT"), stampsAndActiveOffers())
        assertFalse(ScreenReport.visibleTexts(root).contains(activate))

        LoyaltyStart.tap(LoyaltyStart.buttonShowing(root, deactivate))
        AppStart.runUntil { AppStart.nextFrame(); ScreenReport.visibleTexts(root).contains(activate) }
        assertEquals(7 to emptyList<String>(), stampsAndActiveOffers())
        assertFalse(ScreenReport.visibleTexts(root).contains(deactivate))
    }

    /**
     * The activation dialog's "Add to basket" activates the offer for online use: the stand-in spends the 5 stamps
     * and keeps the offer as online, the banner says it is activated online, and the reloaded offer shows active.
     */
    @Test
    fun theCustomerActivatesAStampCampaignOfferOnline() {
        val home = LoyaltyStart.signedInHome("an.claes@example.com")
        val hub = LoyaltyStart.openPointsHub(home)
        LoyaltyStart.scrollUntilShown(hub.requireView(), "Summer stamps")
        LoyaltyStart.tap(LoyaltyStart.rowShowing(hub.requireView(), "Summer stamps"))
        var screen: app.ui.base.BaseFragment? = null
        AppStart.runUntil {
            screen = ScreenReport.fragments(home).firstOrNull { it.javaClass.name == "app.velsario.CampaignDetailsFragment" && it.isVisible }
                as app.ui.base.BaseFragment?
            screen != null
        }
        val root = screen!!.requireView()
        val viewModel = ViewModelProvider(screen!!, screen!!.viewModelFactory)[app.velsario.CampaignDetailsViewModel::class.java]
        val activate = home.getString(R.string.velsario_detail_productlist_tile_cta_activate)
        LoyaltyStart.diagnose(home) { AppStart.runUntil { AppStart.nextFrame(); ScreenReport.visibleTexts(root).contains(activate) } }
        LoyaltyStart.tap(LoyaltyStart.buttonShowing(root, activate))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        LoyaltyStart.tapInDialog(home, home.getString(R.string.velsario_offer_activation_dialog_online_button))

        val deactivate = home.getString(R.string.points_tile_button_deactivate_text)
        LoyaltyStart.diagnose(home) { AppStart.runUntil { AppStart.nextFrame(); ScreenReport.visibleTexts(root).contains(deactivate) } }
        val account = LocalBackend.server.state.locked { LocalBackend.server.loyaltyState.account("C0002") }
        assertEquals(2 to listOf("ST-CROISSANT"), account.campaignStamps["ST-SUMMER"] to account.onlineCampaignOffers.toList())
        assertEquals("Croissants for 5 stamps is activated", viewModel.snackbarMessage.value!!.title)
        assertEquals(home.getString(R.string.velsario_offer_online_successful_activation_message_description), viewModel.snackbarMessage.value!!.description)
    }

    /**
     * "Bakery stamps" lists two offers (An has 4 stamps): "Croissants for 6 stamps" is out of reach (its button, off,
     * says 2 stamps are still needed); "Sourdough loaf for 3 stamps" activated in store leaves 1 stamp at the stand-in
     * and shows active, its activate button gone.
     */
    @Test
    fun aCampaignWithTwoOffersActivatesTheOneWithinReach() {
        val home = LoyaltyStart.signedInHome("an.claes@example.com")
        val hub = LoyaltyStart.openPointsHub(home)
        LoyaltyStart.scrollUntilShown(hub.requireView(), "Bakery stamps")
        LoyaltyStart.tap(LoyaltyStart.rowShowing(hub.requireView(), "Bakery stamps"))
        var screen: Fragment? = null
        AppStart.runUntil {
            screen = ScreenReport.fragments(home).firstOrNull { it.javaClass.name == "app.velsario.CampaignDetailsFragment" && it.isVisible }
            screen != null
        }
        val root = screen!!.requireView()
        LoyaltyStart.diagnose(home) {
            AppStart.runUntil { AppStart.nextFrame(); ScreenReport.visibleTexts(root).containsAll(listOf("Sourdough loaf for 3 stamps", "Croissants for 6 stamps")) }
        }
        assertFalse(ScreenReport.firstOf(LoyaltyStart.rowShowing(root, "Croissants for 6 stamps"), Button::class.java).isEnabled)
        assertTrue(ScreenReport.visibleTexts(LoyaltyStart.rowShowing(root, "Croissants for 6 stamps")).contains("2 stamps still needed"))

        LoyaltyStart.tap(ScreenReport.firstOf(LoyaltyStart.rowShowing(root, "Sourdough loaf for 3 stamps"), Button::class.java))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        LoyaltyStart.tapInDialog(home, home.getString(R.string.velsario_offer_activation_dialog_in_store_button))
        AppStart.runUntil { AppStart.nextFrame(); ScreenReport.visibleTexts(LoyaltyStart.rowShowing(root, "Sourdough loaf for 3 stamps")).none { it == home.getString(R.string.velsario_detail_productlist_tile_cta_activate) } }
        assertEquals(1 to listOf("ST-LOAF"), LocalBackend.server.state.locked {
            LocalBackend.server.loyaltyState.account("C0002").let { it.campaignStamps["ST-BAKERY"] to it.activeCampaignOffers.toList() }
        })
    }
}

/** The start of every loyalty job: the seeded customer signs in, and home opens behind login. */
internal object LoyaltyStart {

    /** The offers tab, as the bottom bar's offers item opens it for a signed-in customer. */
    fun openPointsHub(home: HomeActivity): OffersOverviewFragment2 {
        home.homeViewModel.selectPage("OffersOverview", false)
        var hub: OffersOverviewFragment2? = null
        AppStart.runUntil {
            hub = ScreenReport.fragments(home).filterIsInstance<OffersOverviewFragment2>().firstOrNull { it.isVisible }
            hub != null
        }
        return hub!!
    }

    /**
     * Scrolls the screen's list, row by row as a user's swipes do, until all [texts] are on the
     * screen at once.
     */
    fun scrollUntilShown(root: View, vararg texts: String) {
        val rows = ScreenReport.firstOf(root, RecyclerView::class.java)
        var position = 0
        try {
            AppStart.runUntil {
                val count = rows.adapter?.itemCount ?: 0
                if (count > 0) rows.scrollToPosition(position++ % count)
                ScreenReport.visibleTexts(root).containsAll(texts.toList())
            }
        } catch (e: IllegalStateException) {
            println("SCREEN " + ScreenReport.visibleTexts(root) + " rows=" + rows.adapter?.itemCount)
            throw e
        }
    }

    /**
     * The signed-in customer's hub, its "Free home delivery" tile tapped: home, the details activity
     * and its screen, once it shows the offer's name, subtitle and button.
     */
    fun openFreeDeliveryOffer(): Triple<HomeActivity, FragmentActivity, freedelivery.OffersOverviewFragment> {
        val home = signedInHome()
        val hub = openPointsHub(home)
        scrollUntilShown(hub.requireView(), "Free home delivery")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        rowShowing(hub.requireView(), "Free home delivery").performClick()
        val details = AppStart.follow(Class.forName(
            "be.dralera.feature.ibiza.offers.overview.ui.free.delivery.offer.details.FreeDeliveryOfferDetailsActivity")
            .asSubclass(FragmentActivity::class.java))
        val screen = ScreenReport.fragments(details).filterIsInstance<freedelivery.OffersOverviewFragment>().single()
        AppStart.runUntil {
            ScreenReport.visibleTexts(screen.requireView()).containsAll(listOf(
                "Free home delivery", "Free delivery for 300 points. Exchange your points for a free home delivery on your next order.", "Activate for 300 points"))
        }
        return Triple(home, details, screen)
    }

    /**
     * An Claes (7 stamps) opens the Summer stamps campaign from the points hub, then its offer's row: the offer's
     * product opens in the details with the campaign's offer below its name.
     */
    fun openTheCroissantsOffer(): Pair<HomeActivity, () -> ProductDetailsFragment> {
        val home = signedInHome("an.claes@example.com")
        val hub = openPointsHub(home)
        scrollUntilShown(hub.requireView(), "Summer stamps")
        tap(rowShowing(hub.requireView(), "Summer stamps"))
        val campaign = visible<app.velsario.CampaignDetailsFragment>(home)
        scrollUntilShown(campaign.requireView(), "Croissants for 5 stamps")
        tap(rowShowing(campaign.requireView(), "Croissants for 5 stamps"))

        fun details() = ScreenReport.fragments(home).filterIsInstance<ProductDetailsFragment>().lastOrNull { it.isVisible }
        fun texts() = details()?.let { ScreenReport.visibleTexts(it.requireView()) } ?: emptyList()
        diagnose(home) {
            AppStart.runUntil { AppStart.nextFrame(); texts().containsAll(listOf("Croissants 4 pieces", "Croissants for 5 stamps")) }
        }
        return home to { details()!! }
    }

    /** Taps the view showing [text] in the dialog that the app shows over [activity]. */
    fun tapInDialog(activity: FragmentActivity, text: String) {
        var target: View? = null
        AppStart.runUntil {
            target = ScreenReport.fragments(activity).filterIsInstance<DialogFragment>()
                .mapNotNull { it.dialog?.window?.decorView }
                .firstNotNullOfOrNull { viewShowing(it, text) }
            target != null
        }
        target!!.performClick()
        // The dialog closed: none of the app's dialogs shows the text (the screen below may).
        AppStart.runUntil {
            ScreenReport.fragments(activity).filterIsInstance<DialogFragment>()
                .mapNotNull { it.dialog?.window?.decorView }.none { viewShowing(it, text) != null }
        }
    }

    private fun viewShowing(root: View, text: String): View? = when {
        root is TextView && root.isShown && root.text?.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { viewShowing(root.getChildAt(it), text) }
        else -> null
    }

    /** The button on the screen that shows the given text. */
    fun buttonShowing(root: View, text: String): Button {
        fun find(view: View): Button? = when {
            view is Button && view.isShown && view.text?.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return checkNotNull(find(root)) { "No button shows $text" }
    }

    /** The list row (the recycler view's child) that shows the given text. */
    fun rowShowing(root: View, text: String): View {
        fun find(view: View): View? = when {
            view is TextView && view.isShown && view.text?.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var view: View = checkNotNull(find(root)) { "No row shows $text" }
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }

    fun signIn(user: String = "jan.peeters@example.com") {
        AppStart.launch("https://www.dralera.be/login")
        val login = AppStart.follow(LoginActivity::class.java)
        AppStart.signInOnTheForm(login, user)
    }

    /** Signs in on the form that the login link opens, as AppStartTest does. */
    fun signedInHome(user: String = "jan.peeters@example.com"): HomeActivity {
        signIn(user)
        val homeIntent = AppStart.startedIntents.last { it.component?.className == HomeActivity::class.java.name }
        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
        AppStart.runUntil { home.window.decorView.isShown }
        QueuedWork.run()
        return home
    }

    /** Signs the seeded customer in with the Ibiza look on; gives home behind login. */
    fun ibizaHome(): HomeActivity {
        signIn()
        AppModule().provideKeyValueStorage(RuntimeEnvironment.getApplication()).setValue("be.dralera.my.ibiza_toggle", "On")
        val homeIntent = AppStart.startedIntents.last { it.component?.className == HomeActivity::class.java.name }
        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
        QueuedWork.run()
        return home
    }

    /** The bar's fifth item, Profile: the profile menu, scrolled to the [row] that shows. */
    fun openProfileMenu(home: HomeActivity, row: String): ProfileMenuFragment {
        val tabs = ScreenReport.firstOf(home.window.decorView, BottomNavigationView::class.java)
        AppStart.runUntil { tabs.menu.size() == 5 && tabs.menu.getItem(4).title.toString() == home.getString(R.string.main_bottom_bar_profile_title) }
        tabs.selectedItemId = tabs.menu.getItem(4).itemId
        val menu = visible<ProfileMenuFragment>(home)
        scrollUntilShown(menu.requireView(), row)
        return menu
    }

    /** The first visible fragment of the type, once there is one. */
    inline fun <reified T : Fragment> visible(home: HomeActivity): T {
        var fragment: T? = null
        diagnose(home) {
            AppStart.runUntil {
                fragment = ScreenReport.fragments(home).filterIsInstance<T>().firstOrNull { it.isVisible }
                fragment != null
            }
        }
        return fragment!!
    }

    /** A tap a moment after the screen showed: the app's debounced taps drop one within a second. */
    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        view.performClick()
    }

    /** Runs [block]; when it fails, prints the fragments and texts on the screen first. */
    fun <T> diagnose(home: HomeActivity, block: () -> T): T = try {
        block()
    } catch (e: Throwable) {
        ScreenReport.fragments(home).forEach { println("  FRAGMENT $it visible=${it.isVisible}") }
        println("  TEXTS ${ScreenReport.visibleTexts(home.window.decorView)}")
        throw e
    }
}
