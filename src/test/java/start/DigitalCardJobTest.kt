package start

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.loyalty11.LoyaltyOfferFragment
import app.loyalty7.LoyaltyCardValidationFragment
import app.ui.binding2.StoreSearchBinding
import be.dralera.feature.home.HomeActivity
import be.dralera.my.R
import loyalty.link2.LoyaltyLinkFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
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

    /**
     * Jan ticks "Recipe ideas" beside the newsletter that the stand-in has ticked for him and the
     * privacy box: the stand-in records the request with both newsletters and the e-deals list opens.
     */
    @Test
    fun theRequestWithThePrivacyPolicyAcceptedIsRecordedAndTheEDealsOpen() {
        val home = LoyaltyStart.signedInHome()
        val request = openTheRequest(home)
        val newsletters = request.binding.recyclerView
        LoyaltyStart.diagnose(home) { AppStart.runUntil { AppStart.nextFrame(); "Recipe ideas" in ScreenReport.visibleTexts(newsletters) } }
        LoyaltyStart.tap(LoyaltyStart.rowShowing(newsletters, "Recipe ideas"))
        LoyaltyStart.tap(request.binding.checkBox)
        LoyaltyStart.tap(LoyaltyStart.buttonShowing(request.requireView(), home.getString(R.string.request_loyalty_digital_card_button)))
        LoyaltyStart.visible<CyteRaFragment>(home)
        assertEquals(listOf("WEEKLY_PROMOTIONS", "RECIPE_IDEAS"), requested())
    }

    /**
     * Jan asked for his digital card before (the stand-in holds his request): a second request is
     * refused by its reason (loyaltyCardAlreadyInUse), and the app shows its "already exists" dialog
     * instead of the generic error; the stand-in keeps the first request's newsletters. Its button
     * opens the loyalty root, the card link screen.
     */
    @Test
    fun aSecondRequestIsRefusedWithTheAlreadyExistsDialog() {
        val home = LoyaltyStart.signedInHome()
        val request = openTheRequest(home)
        LocalBackend.server.state.locked { LocalBackend.server.loyaltyState.account("C0001").digitalCardNewsletters = listOf("RECIPE_IDEAS") }
        LoyaltyStart.tap(request.binding.checkBox)
        LoyaltyStart.tap(LoyaltyStart.buttonShowing(request.requireView(), home.getString(R.string.request_loyalty_digital_card_button)))
        val title = home.getString(R.string.request_loyalty_digital_card_already_exists_title_error)
        val message = home.getString(R.string.request_loyalty_digital_card_already_exists_message_error)
        fun shown() = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { ScreenReport.visibleTexts(it.window!!.decorView) }
        LoyaltyStart.diagnose(home) { AppStart.runUntil { AppStart.nextFrame(); shown().any { it.containsAll(listOf(title, message)) } } }
        assertEquals(listOf("RECIPE_IDEAS"), requested())
        // The dialog's button leads to the loyalty root, the card link screen.
        LoyaltyStart.tapInDialog(home, home.getString(R.string.request_loyalty_digital_card_already_exists_button_error))
        LoyaltyStart.visible<LoyaltyLinkFragment>(home)
    }

    /**
     * The card link screen, opened from the "already exists" dialog, shows its form: the number field,
     * the privacy box and the link button. A number of the wrong length ("12345") is refused under the
     * field by the stand-in's card rule, and nothing is sent.
     */
    @Test
    fun theLinkScreenShowsItsFormAndRefusesAShortNumber() {
        // The stand-in's card rule: 13 digits.
        LocalBackend.server.state.seed.json.getAsJsonObject("configuration").addProperty("validation.rule.exactLength.generic.loyaltyCardNumber", "13")
        try {
            val home = LoyaltyStart.signedInHome()
            val form = openTheLinkScreen(home)
            assertEquals(home.getString(R.string.loyalty_link_card_link_button), form.primaryButton.text.toString())

            form.searchField.setText("12345")
            LoyaltyStart.tap(form.optionCheckBox)
            LoyaltyStart.tap(form.primaryButton)
            val refusal = home.getString(R.string.loyalty_linking_plus_card_length_invalid_error, 13)
            LoyaltyStart.diagnose(home) { AppStart.runUntil { AppStart.nextFrame(); form.inputLayout.error?.toString() == refusal } }
        } finally {
            LocalBackend.server.state.seed.json.getAsJsonObject("configuration").remove("validation.rule.exactLength.generic.loyaltyCardNumber")
        }
    }

    /**
     * Jan types the number of an issued card that nobody holds (the stand-in's free card), ticks the
     * privacy box and links it: the stand-in's customer holds the card and the card screen opens.
     */
    @Test
    fun aFreeCardTypedOnTheLinkScreenIsLinkedAndTheCardOpens() {
        val home = LoyaltyStart.signedInHome()
        val form = openTheLinkScreen(home)
        form.searchField.setText("2600000000055")
        LoyaltyStart.tap(form.optionCheckBox)
        LoyaltyStart.tap(form.primaryButton)
        LoyaltyStart.visible<LoyaltyOfferFragment>(home)
        assertEquals("2600000000055", LocalBackend.server.state.locked { LocalBackend.server.state.customers.getValue("C0001").loyaltyCardId })
    }

    /** A number that no issued card has is refused by the stand-in, and the app shows its "cannot find" dialog. */
    @Test
    fun anUnknownCardNumberIsRefusedWithTheCannotFindDialog() {
        val home = LoyaltyStart.signedInHome()
        val form = openTheLinkScreen(home)
        form.searchField.setText("2600000000062")
        LoyaltyStart.tap(form.optionCheckBox)
        LoyaltyStart.tap(form.primaryButton)
        val message = home.getString(R.string.loyalty_link_card_cannot_find_number_error_dialog_body)
        LoyaltyStart.diagnose(home) { AppStart.runUntil { AppStart.nextFrame(); ShadowDialog.getShownDialogs().any { it.isShowing && message in ScreenReport.visibleTexts(it.window!!.decorView) } } }
        assertEquals("2600000000017", LocalBackend.server.state.locked { LocalBackend.server.state.customers.getValue("C0001").loyaltyCardId })
    }

    /**
     * Jan types a free card whose holder the stand-in checks first (2600000000079, its holder born on
     * 14/05/1986): the check by date of birth opens. A wrong date is refused with the "Invalid card
     * owner" dialog and Jan keeps his card; the holder's date links the card and the card screen opens.
     */
    @Test
    fun aCardIsLinkedOnlyWithItsHoldersDateOfBirth() {
        val home = LoyaltyStart.signedInHome()
        val form = openTheLinkScreen(home)
        form.searchField.setText("2600000000079")
        LoyaltyStart.tap(form.optionCheckBox)
        LoyaltyStart.tap(form.primaryButton)
        val check = LoyaltyStart.visible<LoyaltyCardValidationFragment>(home)
        val link = home.getString(R.string.loyalty_link_card_link_button)
        LoyaltyStart.diagnose(home) { AppStart.runUntil { AppStart.nextFrame(); check.binding.fifthInputEdit.isShown } }

        pickBirthDate(check, 1990, 0, 1)
        LoyaltyStart.tap(LoyaltyStart.buttonShowing(check.requireView(), link))
        val owner = home.getString(R.string.loyalty_card_validation_invalid_card_owner_error_dialog_title)
        LoyaltyStart.diagnose(home) { AppStart.runUntil { AppStart.nextFrame(); ShadowDialog.getShownDialogs().any { it.isShowing && owner in ScreenReport.visibleTexts(it.window!!.decorView) } } }
        assertEquals("2600000000017", LocalBackend.server.state.locked { LocalBackend.server.state.customers.getValue("C0001").loyaltyCardId })
        LoyaltyStart.tapInDialog(home, home.getString(R.string.loyalty_card_validation_cancel_dialog_button))

        pickBirthDate(check, 1986, 4, 14)
        assertEquals("14/05/1986", check.binding.fifthInputEdit.text.toString())
        LoyaltyStart.tap(LoyaltyStart.buttonShowing(check.requireView(), link))
        LoyaltyStart.visible<LoyaltyOfferFragment>(home)
        assertEquals("2600000000079", LocalBackend.server.state.locked { LocalBackend.server.state.customers.getValue("C0001").loyaltyCardId })
    }

    /** A tap on the date of birth field, then the date set in its picker and confirmed. */
    private fun pickBirthDate(check: LoyaltyCardValidationFragment, year: Int, month: Int, day: Int) {
        // The picker opens once the form's data (the picker's bounds) has loaded.
        fun shown() = (ShadowDialog.getLatestDialog() as? DatePickerDialog)?.isShowing == true
        AppStart.runUntil { if (!shown()) LoyaltyStart.tap(check.binding.fifthInputEdit); AppStart.nextFrame(); shown() }
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(year, month, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.nextFrame()
    }

    /** A second digital card request's "already exists" dialog, then its button: the card link screen's form. */
    private fun openTheLinkScreen(home: HomeActivity): StoreSearchBinding {
        val request = openTheRequest(home)
        LocalBackend.server.state.locked { LocalBackend.server.loyaltyState.account("C0001").digitalCardNewsletters = listOf("RECIPE_IDEAS") }
        LoyaltyStart.tap(request.binding.checkBox)
        LoyaltyStart.tap(LoyaltyStart.buttonShowing(request.requireView(), home.getString(R.string.request_loyalty_digital_card_button)))
        val button = home.getString(R.string.request_loyalty_digital_card_already_exists_button_error)
        LoyaltyStart.diagnose(home) { AppStart.runUntil { AppStart.nextFrame(); ShadowDialog.getShownDialogs().any { it.isShowing && button in ScreenReport.visibleTexts(it.window!!.decorView) } } }
        LoyaltyStart.tapInDialog(home, button)
        val form = LoyaltyStart.visible<LoyaltyLinkFragment>(home).binding
        AppStart.runUntil { AppStart.nextFrame(); form.searchField.isShown && form.optionCheckBox.isShown && form.primaryButton.isShown }
        return form
    }

    private fun requested() =
        LocalBackend.server.state.locked { LocalBackend.server.loyaltyState.account("C0001").digitalCardNewsletters }

    /** More, "Plus card", then the opt-in row's link: the request screen, its newsletters loaded. */
    private fun openTheRequest(home: HomeActivity): DigitalCardFragment {
        val plusCard = AppStart.openPlusCard(home)
        val optIn = home.getString(R.string.loyalty_card_personal_offer_opt_in_link)
        LoyaltyStart.diagnose(home) { AppStart.runUntil { AppStart.nextFrame(); optIn in ScreenReport.visibleTexts(plusCard.requireView()) } }
        LoyaltyStart.tap(textShowing(plusCard.requireView(), optIn))
        val request = LoyaltyStart.visible<DigitalCardFragment>(home)
        // The newsletters to tick have loaded.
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
