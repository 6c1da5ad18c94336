package start

import be.dralera.my.R
import digitalwallet.DigitalWalletFragment
import app.savings.ui.SavingsFragment
import app.savings.ui.SavingsViewModel
import app.savings.ui.SavingsSwitcherState
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import appmodules.AppModule
import be.dralera.feature.home.HomeActivity
import be.dralera.feature.login.LoginActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import androidx.recyclerview.widget.RecyclerView
import be.dralera.feature.employee.discount.ui.CalmeVoActivity
import android.widget.TextView
import android.view.View
import app.renmeno.RenmeNoFragment
import account2.ProfileMenuFragment
import prilador.PrilaDorFragment
import app.drarivio.activation.DrariVioFragment
import app.drarivio.activation.DealsViewModel
import app.offers2.SelmeTroUiModel
import app.coupon.binding.CouponSizedOfferBinding
import app.coupon.binding.StandardSelmeTroItemBinding
import app.binding.SavingsOverviewBinding
import be.dralera.feature.coupon.book.ui.DrariVioActivity
import coupon.book.offer.DrariVioOfferFragment
import stubserver.loyaltyState
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * The rewards screens that the profile menu's rows open for the signed-in seeded customer
 * (seed-loyalty.json) with the Ibiza look: the digital wallet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class RewardsProfileJobsTest {

    @get:Rule
    val start = AppStartRule()

    /**
     * "My digital wallet" lists the wallet's lines as the stand-in keeps them, and the balance
     * they add up to (3,60 - 1,25 + 5,00) with the part that expires in 45 days.
     */
    @Test
    fun theCustomerOpensHerDigitalWallet() {
        val home = LoyaltyStart.ibizaHome()
        val row = home.getString(R.string.profile_menu_my_digital_wallet_item_title)
        LoyaltyStart.tap(LoyaltyStart.rowShowing(LoyaltyStart.openProfileMenu(home, row).requireView(), row))

        val wallet = LoyaltyStart.visible<DigitalWalletFragment>(home)
        LoyaltyStart.scrollUntilShown(wallet.requireView(), "Empties returned in store", "+ € 3,60")
        LoyaltyStart.scrollUntilShown(wallet.requireView(), "Paid with your wallet", "- € 1,25")
        val expires = LocalDate.now(java.time.ZoneId.of("Europe/Brussels")).plusDays(45).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        LoyaltyStart.scrollUntilShown(wallet.requireView(), "€ 7,35", "€ 2,00 expires on $expires")
    }


    /**
     * "My savings" for a member of the Plus programme (profile P2, whose benefits hold the savings
     * counter): the last order's savings by category (fresh products 2,50, drinks 1,10), as the
     * stand-in sums them for her newest receipt.
     */
    @Test
    fun aPlusMemberReadsHerSavings() {
        val home = plusMemberHome()
        val row = home.getString(R.string.profile_menu_my_savings_item_title)
        LoyaltyStart.tap(LoyaltyStart.rowShowing(LoyaltyStart.openProfileMenu(home, row).requireView(), row))
        val savings = LoyaltyStart.visible<SavingsFragment>(home)
        val viewModel = ViewModelProvider(savings)[SavingsViewModel::class.java]
        AppStart.runUntil { AppStart.nextFrame(); viewModel.switcherStateLiveData.value == SavingsSwitcherState.NonZeroProgress }
        LoyaltyStart.scrollUntilShown(savings.requireView(), "€ 2,50", "€ 1,10")
        assertEquals("€ 3,60", viewModel.savingsData.value!!.totalSavingsAmountFormatted)
        assertEquals(2001, viewModel.savingsData.value!!.orderTransaction!!.transactionId)
    }

    /**
     * A customer outside the Plus programme (Jan: no loyalty profile, so no savings counter among
     * his benefits) gets the savings screen's empty state, though the stand-in has his savings.
     */
    @Test
    fun aCustomerOutsideThePlusProgrammeSeesNoSavings() {
        val home = LoyaltyStart.ibizaHome()
        val row = home.getString(R.string.profile_menu_my_savings_item_title)
        LoyaltyStart.tap(LoyaltyStart.rowShowing(LoyaltyStart.openProfileMenu(home, row).requireView(), row))
        val savings = LoyaltyStart.visible<SavingsFragment>(home)
        val viewModel = ViewModelProvider(savings)[SavingsViewModel::class.java]
        AppStart.runUntil { AppStart.nextFrame(); viewModel.lastPurchaseItems.value != null && viewModel.isLoading.value == false }
        assertEquals("€ 1,65", viewModel.lastPurchaseItems.value!!.totalSavingsAmountFormatted)
        assertEquals(SavingsSwitcherState.NoProgress, viewModel.switcherStateLiveData.value)
        assertEquals(null, viewModel.savingsData.value)
        assertEquals(true, viewModel.titleVisible.value)
    }

    /**
     * "My card" opens the household: the stand-in's two members, Jan (the main member, the signed-in
     * customer) first. He removes Els: the dialog's "Remove" drops her card from the household at
     * the stand-in, and the list shows Jan alone.
     */
    @Test
    fun theMainMemberRemovesAMemberFromTheHousehold() {
        val home = LoyaltyStart.ibizaHome()
        val row = home.getString(R.string.profile_menu_my_card_item_title)
        LoyaltyStart.tap(LoyaltyStart.rowShowing(LoyaltyStart.openProfileMenu(home, row).requireView(), row))

        val household = LoyaltyStart.visible<RenmeNoFragment>(home)
        val members = household.binding.memberOfRenmeNoRecycler
        AppStart.runUntil { AppStart.nextFrame(); members.childCount == 2 }
        val names = (0 until 2).map { ScreenReport.visibleTexts(members.getChildAt(it)) }
        assertTrue(names[0].toString(), names[0].any { it.startsWith("Jan Peeters") })
        assertTrue(names[1].toString(), names[1].any { it.startsWith("Els Peeters") })

        assertEquals("Read more about the household rules", household.binding.disclaimer.text.toString())
        val remove = members.getChildAt(1).findViewById<TextView>(R.id.my_household_members_item_member_remove_button)!!
        assertEquals("Remove", remove.text.toString())
        LoyaltyStart.tap(remove)
        LoyaltyStart.tapInDialog(home, "Remove")
        AppStart.runUntil { AppStart.nextFrame(); household.viewModel.renmeNo.value?.householdMembers?.size == 1 && members.childCount == 1 }
        val stored = LocalBackend.server.state.locked { LocalBackend.server.loyaltyState.account("C0001").household.map { it["cardNumber"].asString } }
        assertEquals(listOf("2600000000017"), stored)
    }

    /**
     * A removal the stand-in refuses: Els left the household (on another phone) after the list
     * showed her, so the stand-in answers "unknownIdentifier" with its title and message, which
     * the household's error mapper hands over as the household's reason; the screen shows them.
     */
    @Test
    fun aRemovalTheStandInRefusesShowsItsReason() {
        val home = LoyaltyStart.ibizaHome()
        val row = home.getString(R.string.profile_menu_my_card_item_title)
        LoyaltyStart.tap(LoyaltyStart.rowShowing(LoyaltyStart.openProfileMenu(home, row).requireView(), row))
        val household = LoyaltyStart.visible<RenmeNoFragment>(home)
        val members = household.binding.memberOfRenmeNoRecycler
        AppStart.runUntil { AppStart.nextFrame(); members.childCount == 2 }
        LocalBackend.server.state.locked { LocalBackend.server.loyaltyState.account("C0001").household.removeIf { it["firstName"].asString == "Els" } }

        LoyaltyStart.tap(members.getChildAt(1).findViewById<TextView>(R.id.my_household_members_item_member_remove_button)!!)
        LoyaltyStart.tapInDialog(home, "Remove")
        fun dialogTexts() = ScreenReport.fragments(home).filterIsInstance<DialogFragment>()
            .mapNotNull { it.dialog?.window?.decorView }.flatMap { ScreenReport.visibleTexts(it) }
        AppStart.runUntil { AppStart.nextFrame(); dialogTexts().contains("Member not found") }
        assertTrue(dialogTexts().toString(), dialogTexts().contains("The card 2600000000031 is not in your household."))
        LoyaltyStart.tapInDialog(home, home.getString(R.string.my_household_alert_not_ibiza_member_action))
        assertEquals(2, members.childCount)
    }

    /**
     * Mia, a member of Lucas's household: "Leave" on her row opens the leave screen, which lists
     * what leaving means; its button and the dialog's "Leave" take her card out of the household
     * at the stand-in, and the profile menu opens.
     */
    @Test
    fun aMemberLeavesTheHousehold() {
        val (home, leave) = openTheLeaveScreen()
        val lines = leave.binding.contentRecycler
        AppStart.runUntil { AppStart.nextFrame(); lines.childCount == 3 }
        assertEquals(listOf("Your card leaves the household and saves points for you alone."), ScreenReport.visibleTexts(lines.getChildAt(0)))
        assertEquals("Leave the household", leave.binding.leaveButton.text.toString())
        LoyaltyStart.tap(leave.binding.leaveButton)
        LoyaltyStart.tapInDialog(home, "Leave")
        LoyaltyStart.visible<ProfileMenuFragment>(home)
        val stored = LocalBackend.server.state.locked { LocalBackend.server.loyaltyState.account("C0003").household.map { it["firstName"].asString } }
        assertEquals(listOf("Lucas"), stored)
    }

    /**
     * The main member may not leave: Mia became the main member (on another phone) while her leave
     * screen was open, so the stand-in refuses with masterCanNotPrilaDor, whose title and message
     * the screen shows; the household keeps both members.
     */
    @Test
    fun theMainMemberIsRefusedWhenSheLeaves() {
        val (home, leave) = openTheLeaveScreen()
        LocalBackend.server.state.locked { LocalBackend.server.loyaltyState.account("C0003").household.forEach { it.addProperty("mainMember", it["firstName"].asString == "Mia") } }
        LoyaltyStart.tap(leave.binding.leaveButton)
        LoyaltyStart.tapInDialog(home, "Leave")
        fun dialogTexts() = ScreenReport.fragments(home).filterIsInstance<DialogFragment>()
            .mapNotNull { it.dialog?.window?.decorView }.flatMap { ScreenReport.visibleTexts(it) }
        AppStart.runUntil { AppStart.nextFrame(); dialogTexts().contains("The main member stays") }
        assertTrue(dialogTexts().toString(), dialogTexts().contains("As the household's main member you cannot leave it."))
        assertEquals(2, LocalBackend.server.state.locked { LocalBackend.server.loyaltyState.account("C0003").household.size })
    }

    /** Mia opens "My card" and taps "Leave" on her own row, the only row with a button. */
    private fun openTheLeaveScreen(): Pair<HomeActivity, PrilaDorFragment> {
        val home = signedInIbizaHome("mia.wouters@example.com")
        val row = home.getString(R.string.profile_menu_my_card_item_title)
        LoyaltyStart.tap(LoyaltyStart.rowShowing(LoyaltyStart.openProfileMenu(home, row).requireView(), row))
        val members = LoyaltyStart.visible<RenmeNoFragment>(home).binding.memberOfRenmeNoRecycler
        AppStart.runUntil { AppStart.nextFrame(); members.childCount == 2 }
        val button = (0 until 2).map { members.getChildAt(it).findViewById<TextView>(R.id.my_household_members_item_member_remove_button)!! }.single { it.isShown }
        assertEquals("Leave", button.text.toString())
        LoyaltyStart.tap(button)
        return home to LoyaltyStart.visible<PrilaDorFragment>(home)
    }

    /**
     * The coupon book ("My deals", for a profile whose benefits hold personal offers): the
     * stand-in's flash coupon in the pager and its two other coupons in the list. "Activate" on
     * "Orange juice 1 l" activates it at the stand-in, and the reloaded list shows it active.
     */
    @Test
    fun aPlusMemberActivatesACouponFromHerCouponBook() {
        val home = plusMemberHome()
        val row = home.getString(R.string.drarivio_profile_menu_my_deals_item_title)
        LoyaltyStart.tap(LoyaltyStart.rowShowing(LoyaltyStart.openProfileMenu(home, row).requireView(), row))
        val deals = LoyaltyStart.visible<DrariVioFragment>(home)
        val viewModel = ViewModelProvider(deals)[DealsViewModel::class.java]
        fun coupons() = viewModel.couponRows.value.orEmpty().filterIsInstance<SelmeTroUiModel>()
        AppStart.runUntil { AppStart.nextFrame(); coupons().size == 2 }
        assertEquals(listOf("Gouda slices"), viewModel.couponsList.value!!.map { it.domainInfo.description })
        assertEquals(listOf("Orange juice 1 l" to false, "Brie 250 g" to false), coupons().map { it.offerInfo.description to it.offerInfo.isActive })
        // The flash coupon's page shows its "Activate" button whole, beside the coupon's texts.
        val pages = deals.binding.pager.getChildAt(0)
        AppStart.runUntil { AppStart.nextFrame(); "Gouda slices" in ScreenReport.visibleTexts(pages) }
        val flashActivate = LoyaltyStart.buttonShowing(LoyaltyStart.rowShowing(pages, "Gouda slices"), home.getString(R.string.flash_edeals_offer_item_activate_button_title))
        assertTrue(ScreenReport.shownWhole(flashActivate))

        val list = deals.binding.list
        var juice: CouponSizedOfferBinding? = null
        AppStart.runUntil {
            AppStart.nextFrame()
            juice = (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { (viewModel.couponRows.value!!.getOrNull(list.getChildAdapterPosition(it)) as? SelmeTroUiModel)?.offerInfo?.id == "CB-2" }
                ?.let { DataBindingUtil.getBinding<CouponSizedOfferBinding>(it) }
            juice != null
        }
        assertTrue(ScreenReport.visibleTexts(juice!!.root).containsAll(listOf("Orange juice 1 l", "25 % off", "Expires in 12 days")))
        // The row's texts stand one under another, beside a whole "Activate".
        val juiceRow = juice as StandardSelmeTroItemBinding
        assertTrue(ScreenReport.oneUnderAnother(listOf(juiceRow.titleText, juiceRow.promotionText, juiceRow.expirationText)))
        assertTrue(ScreenReport.shownWhole(juiceRow.activate))
        LoyaltyStart.tap(juice!!.activate)
        AppStart.runUntil { AppStart.nextFrame(); coupons().firstOrNull { it.offerInfo.id == "CB-2" }?.offerInfo?.isActive == true }
        assertEquals(setOf("CB-2"), LocalBackend.server.state.locked { LocalBackend.server.loyaltyState.account("C0002").activeCoupons.toSet() })
    }

    /**
     * A coupon that was activated elsewhere after the list loaded: the stand-in refuses the second
     * activation, and the coupon book shows its activation error instead.
     */
    @Test
    fun aCouponActivatedElsewhereIsRefused() {
        val home = plusMemberHome()
        val row = home.getString(R.string.drarivio_profile_menu_my_deals_item_title)
        LoyaltyStart.tap(LoyaltyStart.rowShowing(LoyaltyStart.openProfileMenu(home, row).requireView(), row))
        val deals = LoyaltyStart.visible<DrariVioFragment>(home)
        val viewModel = ViewModelProvider(deals)[DealsViewModel::class.java]
        val list = deals.binding.list
        var brie: CouponSizedOfferBinding? = null
        AppStart.runUntil {
            AppStart.nextFrame()
            brie = (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { (viewModel.couponRows.value.orEmpty().getOrNull(list.getChildAdapterPosition(it)) as? SelmeTroUiModel)?.offerInfo?.id == "CB-3" }
                ?.let { DataBindingUtil.getBinding<CouponSizedOfferBinding>(it) }
            brie != null
        }
        LocalBackend.server.state.locked { LocalBackend.server.loyaltyState.account("C0002").activeCoupons.add("CB-3") }

        LoyaltyStart.tap(brie!!.activate)
        val title = home.getString(R.string.coupon_book_activation_error_alert_title)
        AppStart.runUntil {
            ScreenReport.fragments(home).filterIsInstance<DialogFragment>()
                .any { title in ScreenReport.visibleTexts(it.dialog?.window?.decorView ?: return@any false) }
        }
        LoyaltyStart.tapInDialog(home, home.getString(R.string.coupon_book_activation_error_alert_close_button_text))
        assertEquals(false, coupons(viewModel).first { it.offerInfo.id == "CB-3" }.offerInfo.isActive)
        assertEquals(setOf("CB-3"), LocalBackend.server.state.locked { LocalBackend.server.loyaltyState.account("C0002").activeCoupons.toSet() })
    }

    /**
     * A coupon row opens the coupon's page (DrariVioActivity): the stand-in's details of "Orange
     * juice 1 l" with its product.
     */
    @Test
    fun aPlusMemberOpensACouponsPage() {
        val home = plusMemberHome()
        val row = home.getString(R.string.drarivio_profile_menu_my_deals_item_title)
        LoyaltyStart.tap(LoyaltyStart.rowShowing(LoyaltyStart.openProfileMenu(home, row).requireView(), row))
        val deals = LoyaltyStart.visible<DrariVioFragment>(home)
        LoyaltyStart.scrollUntilShown(deals.requireView(), "Orange juice 1 l")
        LoyaltyStart.tap(LoyaltyStart.rowShowing(deals.binding.list, "Orange juice 1 l").findViewById<View>(R.id.content)!!)

        val page = AppStart.follow(DrariVioActivity::class.java)
        var offer: DrariVioOfferFragment? = null
        AppStart.runUntil {
            AppStart.nextFrame()
            offer = page.supportFragmentManager.fragments.filterIsInstance<DrariVioOfferFragment>().firstOrNull()
            offer?.viewModel?.coupon?.value != null
        }
        val coupon = offer!!.viewModel.coupon.value!!
        assertEquals("CB-2", offer!!.viewModel.offerId)
        assertEquals("Orange juice 1 l", coupon.name)
        AppStart.runUntil { AppStart.nextFrame(); offer!!.viewModel.products.value.orEmpty().isNotEmpty() }
    }

    /**
     * "My savings", second tab: the last twelve months' savings that the stand-in sums over An's
     * receipts (2,50 + 1,10 + 1,00).
     */
    @Test
    fun aPlusMemberReadsHerSavingsOfTheLastMonths() {
        val home = plusMemberHome()
        val row = home.getString(R.string.profile_menu_my_savings_item_title)
        LoyaltyStart.tap(LoyaltyStart.rowShowing(LoyaltyStart.openProfileMenu(home, row).requireView(), row))
        val savings = LoyaltyStart.visible<SavingsFragment>(home)
        val viewModel = ViewModelProvider(savings)[SavingsViewModel::class.java]
        AppStart.runUntil { AppStart.nextFrame(); viewModel.switcherStateLiveData.value == SavingsSwitcherState.NonZeroProgress }
        val binding = DataBindingUtil.getBinding<SavingsOverviewBinding>(savings.requireView())!!
        assertEquals(R.id.last_purchase_button, binding.filterGroup.checkedRadioButtonId)

        LoyaltyStart.tap(binding.lastMonthsRadio)
        AppStart.runUntil { AppStart.nextFrame(); viewModel.savingsData.value?.totalSavingsAmountFormatted == "€ 4,60" }
        assertEquals(R.id.last_months_button, binding.filterGroup.checkedRadioButtonId)
        LoyaltyStart.scrollUntilShown(savings.requireView(), "€ 3,50", "€ 1,10")
    }

    /**
     * An employee (Mia, seed-loyalty.json) has "My employee discount" in her profile menu; it opens
     * CalmeVoActivity with the discounts the stand-in keeps for her, each with its balance, and no
 * progress dialog once they are shown.
     */
    @Test
    fun anEmployeeReadsHerEmployeeDiscounts() {
        val home = signedInIbizaHome("mia.wouters@example.com")
        val row = home.getString(R.string.profile_menu_my_employee_discount_title)
        LoyaltyStart.tap(LoyaltyStart.rowShowing(LoyaltyStart.openProfileMenu(home, row).requireView(), row))

        val screen = AppStart.follow(CalmeVoActivity::class.java)
        LoyaltyStart.scrollUntilShown(screen.window.decorView, "Staff discount on groceries", "€ 42,50")
        LoyaltyStart.scrollUntilShown(screen.window.decorView, "Staff discount on wine", "€ 15,00")
        // Once the discounts are shown, the screen's wait has ended.
        assertFalse(screen.progressDialog!!.isShowing)
    }

    /** A customer who is no employee (Jan) has no employee row in his profile menu. */
    @Test
    fun aCustomerWhoIsNoEmployeeHasNoEmployeeDiscounts() {
        val home = LoyaltyStart.ibizaHome()
        val wallet = home.getString(R.string.profile_menu_my_digital_wallet_item_title)
        val menu = LoyaltyStart.openProfileMenu(home, wallet)
        val rows = ScreenReport.firstOf(menu.requireView(), RecyclerView::class.java)
        val ids = (0 until rows.adapter!!.itemCount).map { (rows.adapter as ui.state.DelegateAdapter).itemAt(it)?.rowId }
        assertTrue(ids.contains("6"))
        assertFalse(ids.contains("27"))
    }

    /**
     * "My advantages" (row 15) lists the membership levels. For An, on the personal level (P2) at
     * the stand-in, the personal card's button is off; she chooses premium: the stand-in makes P3
     * her loyalty profile, and the screen's wait ends.
     */
    @Test
    fun aPlusMemberChoosesThePremiumMembership() {
        val home = plusMemberHome()
        val row = home.getString(R.string.profile_menu_my_advantages_item_title)
        LoyaltyStart.tap(LoyaltyStart.rowShowing(LoyaltyStart.openProfileMenu(home, row).requireView(), row))
        var screen: app.ui.base.BaseFragment? = null
        LoyaltyStart.diagnose(home) {
            AppStart.runUntil {
                screen = ScreenReport.fragments(home).firstOrNull { it.javaClass.name == "advantages2.TelleNoFragment" && it.isVisible } as app.ui.base.BaseFragment?
                screen != null
            }
        }
        val chosen = home.getString(R.string.advantages_bundle_choose_personal_button_disabled_text)
        AppStart.runUntil { AppStart.nextFrame(); ScreenReport.visibleTexts(screen!!.requireView()).contains(chosen) }
        assertFalse(LoyaltyStart.buttonShowing(screen!!.requireView(), chosen).isEnabled)

        LoyaltyStart.tap(LoyaltyStart.buttonShowing(screen!!.requireView(), home.getString(R.string.advantages_bundle_choose_premium_button_text)))
        val viewModel = ViewModelProvider(screen!!, screen!!.viewModelFactory)[advantages2.TelleNoViewModel::class.java]
        AppStart.runUntil { LocalBackend.server.state.customers.getValue("C0002").loyaltyProfile == "P3" && viewModel.isLoading.value == false }
    }

    /**
     * "My advantages": the basic level's (P1) "more info" link opens the basic level's details,
     * through the advantages' view model.
     */
    @Test
    fun aLevelsMoreInfoOpensThatLevelsDetails() {
        val home = plusMemberHome()
        val row = home.getString(R.string.profile_menu_my_advantages_item_title)
        LoyaltyStart.tap(LoyaltyStart.rowShowing(LoyaltyStart.openProfileMenu(home, row).requireView(), row))
        val screen = LoyaltyStart.diagnose(home) {
            var found: androidx.fragment.app.Fragment? = null
            AppStart.runUntil {
                found = ScreenReport.fragments(home).firstOrNull { it.javaClass.name == "advantages2.TelleNoFragment" && it.isVisible }
                found != null
            }
            found!!
        }
        val link = screen.requireView().findViewById<TextView>(R.id.choose_membership_basic_more_info_text)!!
        assertEquals(home.getString(R.string.choose_membership_basic_more_info_text), link.text.toString())
        LoyaltyStart.tap(link)
        val details = LoyaltyStart.visible<feature.membership.details.BasicMembershipDetailsFragment>(home)
        assertEquals("advantages2.TelleNoViewModel", details.viewModel.javaClass.name)
        assertTrue(ScreenReport.fragments(home).none { it is feature.membership.details.PersonalMembershipDetailsFragment })
    }

    /**
     * The household's "Request a card" row (the stand-in's configuration leaves the physical card
     * replacement off) opens the card request with Jan's billing address. He sends it: the
     * stand-in marks his physical card requested, and the screen, reloaded, says the request is in
     * progress, its button off.
     */
    @Test
    fun theCustomerRequestsAPhysicalCardFromHisHousehold() {
        val (home, screen, form) = openTheCardRequest()
        assertTrue(screen.viewModel.addressText.value!!, screen.viewModel.addressText.value!!.contains("Wetstraat"))
        LoyaltyStart.tap(form.actionButton)

        val inProgress = home.getString(R.string.household_request_card_request_in_progress)
        AppStart.runUntil { AppStart.nextFrame(); form.requestStatusText.text.toString() == inProgress }
        assertTrue(LocalBackend.server.state.customers.getValue("C0001").physicalCardRequested)
        assertEquals(false, screen.viewModel.canSubmit.value)
    }

    /**
     * Jan's card was requested elsewhere after his request screen opened (the stand-in holds it): his
     * request is refused by its reason (physicalLoyaltyCardIsAlreadyRequested), and the screen shows
     * its own "request card is disabled" dialog, not the generic error.
     */
    @Test
    fun aSecondPhysicalCardRequestShowsTheAlreadyRequestedDialog() {
        val (home, _, form) = openTheCardRequest()
        LocalBackend.server.state.locked { LocalBackend.server.state.customers.getValue("C0001").physicalCardRequested = true }
        LoyaltyStart.tap(form.actionButton)

        val title = home.getString(R.string.request_loyalty_card_error_request_card_is_disabled_title)
        val message = home.getString(R.string.request_loyalty_card_error_request_card_is_disabled_message_generic)
        fun shown() = org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.map { ScreenReport.visibleTexts(it.window!!.decorView) }
        LoyaltyStart.diagnose(home) { AppStart.runUntil { AppStart.nextFrame(); shown().any { it.containsAll(listOf(title, message)) } } }
    }

    /**
     * The signed-in customer's "My card" row, then the household's "Request a card" row: the card
     * request with its form's button on.
     */
    private fun openTheCardRequest(): Triple<HomeActivity, app.household.HouseholdRequestCardFragment, ui.householdview.RequestNewCardBindingBase> {
        val home = LoyaltyStart.ibizaHome()
        val row = home.getString(R.string.profile_menu_my_card_item_title)
        LoyaltyStart.tap(LoyaltyStart.rowShowing(LoyaltyStart.openProfileMenu(home, row).requireView(), row))
        val household = LoyaltyStart.visible<RenmeNoFragment>(home)
        val request = home.getString(R.string.household_request_card)
        AppStart.runUntil { AppStart.nextFrame(); ScreenReport.visibleTexts(household.requireView()).contains(request) }
        LoyaltyStart.tap(LoyaltyStart.rowShowing(household.requireView(), request))
        val screen = LoyaltyStart.visible<app.household.HouseholdRequestCardFragment>(home)
        AppStart.runUntil { AppStart.nextFrame(); screen.viewModel.canSubmit.value == true }
        fun binding(view: View): ui.householdview.RequestNewCardBindingBase? =
            DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(view) as? ui.householdview.RequestNewCardBindingBase
                ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { binding(group.getChildAt(it)) } }
        val form = binding(screen.requireView())!!
        AppStart.runUntil { AppStart.nextFrame(); form.actionButton.isEnabled }
        return Triple(home, screen, form)
    }

    private fun coupons(viewModel: DealsViewModel) = viewModel.couponRows.value.orEmpty().filterIsInstance<SelmeTroUiModel>()

    /** Signs in An Claes, the seeded member of the Plus programme (profile P2), with the Ibiza look on. */
    private fun plusMemberHome(): HomeActivity = signedInIbizaHome("an.claes@example.com")

    private fun signedInIbizaHome(user: String): HomeActivity {
        AppStart.launch("https://www.dralera.be/login")
        AppStart.signInOnTheForm(AppStart.follow(LoginActivity::class.java), user)
        AppModule().provideKeyValueStorage(RuntimeEnvironment.getApplication()).setValue("be.dralera.my.ibiza_toggle", "On")
        val homeIntent = AppStart.startedIntents.last { it.component?.className == HomeActivity::class.java.name }
        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
        QueuedWork.run()
        return home
    }
}
