package start

import android.graphics.drawable.BitmapDrawable
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.renmeno.RenmeNoFragment
import app.talsarel.PlusCardFragment
import app.talsarel.PlusCardViewModel
import appmodules.AppModule
import be.dralera.feature.home.HomeActivity
import be.dralera.my.R
import loyalty.link.LinkNewCardFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import selnodor.LinkOldLoyaltyCardFragment
import shimmer.FragmentFenvoRixBindingImpl

/**
 * The loyalty card's screens for the signed-in seeded customer (Jan, card 2600000000017) with the
 * Ibiza look: My Plus card from its link, and the household's card rows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class RewardsCardJobsTest {

    @get:Rule
    val start = AppStartRule()

    /**
     * The My Plus card link (`/my-account/loyalty/cards`, which the splash resolves for a
     * signed-in customer) opens the card on the Profile tab: the stand-in's active card, its
     * barcode drawn from the number, and the points balance the stand-in keeps.
     */
    @Test
    fun theMyPlusCardLinkShowsHerCard() {
        LoyaltyStart.signIn()
        val storage = AppModule().provideKeyValueStorage(RuntimeEnvironment.getApplication())
        storage.setValue("be.dralera.my.ibiza_toggle", "On")
        storage.setBoolean("be.dralera.my.ibiza.release.happened", true)
        AppStart.launch("https://www.dralera.be/my-account/loyalty/cards")
        val home = AppStart.follow(HomeActivity::class.java)
        val card = LoyaltyStart.visible<PlusCardFragment>(home)
        val viewModel = ViewModelProvider(card)[PlusCardViewModel::class.java]
        AppStart.runUntil { viewModel.barcodeBitmap.value != null && viewModel.cardNumberText.value != null }
        assertEquals("2600000000017", viewModel.plusCard.value!!.cardNumberNoFormatting)
        assertEquals(true, viewModel.isBarcodeVisible.value)
        assertEquals(home.getString(R.string.my_points_section_value_formatted, 1250), viewModel.cardNumberText.value)
        // On screen: the formatted number, the points and the barcode drawn from the number.
        val screen = ScreenReport.visibleTexts(card.requireView())
        assertTrue(screen.toString(), screen.contains("2 600000 000017"))
        assertTrue(screen.contains(viewModel.cardNumberText.value!!))
        val barcode = DataBindingUtil.getBinding<FragmentFenvoRixBindingImpl>(card.requireView())!!.barcode
        assertTrue(barcode.isShown && (barcode.drawable as BitmapDrawable).bitmap === viewModel.barcodeBitmap.value)
        // The shown card raises the window to full brightness for the scanner at the till.
        assertEquals(1.0f, home.window.attributes.screenBrightness)
    }

    /**
     * With the old-card transfer on in the stand-in's configuration, the household's "link old
     * card" row opens the old card's form, which takes the stand-in's limit of link attempts.
     */
    @Test
    fun theHouseholdOpensTheOldCardTransfer() = withSettings(
        "feature.ibiza.transition.points.transfer.active" to "true", "link.loyalty.card.maximum.attempts.number" to "3"
    ) {
        val home = openHousehold()
        val household = LoyaltyStart.visible<RenmeNoFragment>(home)
        tapRow(household, home.getString(R.string.my_household_link_old_card_title))
        val form = LoyaltyStart.visible<LinkOldLoyaltyCardFragment>(home)
        AppStart.runUntil { form.viewModel.maxAttempts != null }
        assertEquals(3, form.viewModel.maxAttempts)
    }

    /**
     * The old card's typed number reaches the form: with the stand-in's card rule of 13 digits,
     * "12345" and the keyboard's Done show the rule's message under the field; the 13 digits of
     * the old card clear it.
     */
    @Test
    fun aTypedOldCardNumberIsCheckedAgainstTheCardRules() = withSettings(
        "feature.ibiza.transition.points.transfer.active" to "true", "link.loyalty.card.maximum.attempts.number" to "3",
        "validation.rule.exactLength.generic.loyaltyCardNumber" to "13"
    ) {
        val home = openHousehold()
        val household = LoyaltyStart.visible<RenmeNoFragment>(home)
        tapRow(household, home.getString(R.string.my_household_link_old_card_title))
        val form = LoyaltyStart.visible<LinkOldLoyaltyCardFragment>(home)
        AppStart.runUntil { form.viewModel.maxAttempts != null }
        val input = form.binding.cardNumberInput
        val message = home.getString(R.string.loyalty_linking_plus_card_length_invalid_error, 13)
        input.setText("12345")
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        AppStart.runUntil { AppStart.nextFrame(); ScreenReport.visibleTexts(form.requireView()).contains(message) }
        assertEquals("12345", form.viewModel.getHolder().loyaltyCardNumber.valueLiveData.value)
        input.setText("2500000000013")
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        AppStart.runUntil { AppStart.nextFrame(); !ScreenReport.visibleTexts(form.requireView()).contains(message) }
        assertEquals("2500000000013", form.viewModel.getHolder().loyaltyCardNumber.valueLiveData.value)
    }

    /**
     * With the physical card replacement on, the household's first row offers a new plastic card
     * and opens the new card's form, which takes the stand-in's limit of link attempts.
     */
    @Test
    fun theHouseholdOpensThePhysicalCardReplacement() = withSettings(
        "feature.loyalty.physical.card.replace.enabled" to "true", "link.loyalty.card.maximum.attempts.number" to "3"
    ) {
        val home = openHousehold()
        val household = LoyaltyStart.visible<RenmeNoFragment>(home)
        tapRow(household, home.getString(R.string.household_link_new_physical_card))
        val form = LoyaltyStart.visible<LinkNewCardFragment>(home)
        val viewModel = ViewModelProvider(form)[loyalty.link.LoyaltyLinkViewModel::class.java]
        AppStart.runUntil { viewModel.holder.maxLength != null }
        assertEquals(3, viewModel.holder.maxLength)
    }

    private fun openHousehold(): HomeActivity {
        val home = LoyaltyStart.ibizaHome()
        val row = home.getString(R.string.profile_menu_my_card_item_title)
        LoyaltyStart.tap(LoyaltyStart.rowShowing(LoyaltyStart.openProfileMenu(home, row).requireView(), row))
        return home
    }

    private fun tapRow(household: RenmeNoFragment, text: String) {
        AppStart.runUntil { AppStart.nextFrame(); ScreenReport.visibleTexts(household.requireView()).contains(text) }
        LoyaltyStart.tap(LoyaltyStart.rowShowing(household.requireView(), text))
    }

    /** Runs [block] with the stand-in's configuration holding [settings], and takes them out after. */
    private fun withSettings(vararg settings: Pair<String, String>, block: () -> Unit) {
        val configuration = LocalBackend.server.state.seed.json.getAsJsonObject("configuration")
        settings.forEach { (key, value) -> configuration.addProperty(key, value) }
        try {
            block()
        } finally {
            settings.forEach { (key, _) -> configuration.remove(key) }
        }
    }
}
