package start

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.account.menu.MyAccountFragment
import app.loyalty.BaseMoreFragment
import app.loyalty.ItemSelectionHandler
import app.ui.base.ConfirmDialogFragment
import app.ui.binding2.FragmentGarviTecBinding
import app.ui.binding2.FragmentMyPaymentCardsBinding
import app.ui.binding2.SavedCardBinding
import androidx.databinding.DataBindingUtil
import be.dralera.feature.home.HomeActivity
import be.dralera.feature.myaccount.mypaymentcards.addnewcard.GarviTecActivity
import garvitec.GarviTecFragment
import checkout.paymentmethods.MyPaymentCardsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import android.view.View
import be.dralera.my.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubserver.PaymentProvider

/** The customer's saved payment cards, from the account menu, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class CheckoutCardsJobTest {

    @get:Rule
    val start = AppStartRule()

    @After
    fun closeScreens() = CheckoutSteps.closeAll()

    /**
     * More tab -> account row -> the menu's cards row (shown as the stand-in offers an online
     * method) lists Jan's saved Visa card; its delete button asks first, and the confirm deletes
     * it at the stand-in, after which the list is empty.
     */
    @Test
    fun theCustomerDeletesASavedCard() {
        val (home, _) = CheckoutSteps.signInWithABasket()
        val cards = openTheCards(home)
        val row = cards.binding.itemList.getChildAt(0)!!
        row.findViewById<View>(R.id.item_payment_method_delete)!!.performClick()
        var alert: ConfirmDialogFragment? = null
        CheckoutSteps.waitFor {
            alert = ScreenReport.fragments(home).filterIsInstance<ConfirmDialogFragment>().firstOrNull()
            alert?.dialog?.isShowing == true
        }
        (alert!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        CheckoutSteps.waitForRows { cards.binding.emptyGroup.visibility == View.VISIBLE && cards.binding.itemList.childCount == 0 }
        val provider = LocalBackend.server.state.part("checkout") { PaymentProvider(it.json.getAsJsonObject("payment")) }
        assertTrue(provider.savedCardsOf("C0001").getAsJsonArray("savedCards").size() == 0)
    }

    /**
     * The cards screen's add button opens the add-card screen (GarviTecActivity) for a result. It
     * loads the cart's card methods and the provider's key; the customer types a Visa card, whose
     * type the form finds from the number, and adds it: the card is encrypted in the app and the
     * stand-in keeps it (last digits 4305, not the default). The screen closes with RESULT_OK,
     * which the More tab hands to the cards screen (request 29381): it shows "Your card
     * was added" and reloads its list from the stand-in, which draws a row for each card.
     */
    @Test
    fun theCustomerAddsACard() {
        val (home, _) = CheckoutSteps.signInWithABasket()
        val cards = openTheCards(home)
        val (started, _) = addTheVisaCard(cards, "737")
        val screen = started.get()
        CheckoutSteps.stage(screen, "card added") { CheckoutSteps.waitFor { screen.isFinishing } }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val saved = provider().savedCardsOf("C0001").getAsJsonArray("savedCards").map { it.asJsonObject }
        val added = saved.single { it["number"].asString == "4305" }
        assertEquals("visa", added["paymentMethod"].asString)
        assertEquals("Jan Peeters", added["ccOwner"].asString)
        assertFalse(added["isDefault"].asBoolean)
        // Back on the cards screen, as Android hands the result to the screen that asked for it.
        started.pause().stop()
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK, null)
        CheckoutSteps.controllers.first().resume()
        // The screen tells that the card was added, and then draws the list that it reloaded from
        // the stand-in, a row for each card (the snackbar waits for the screen's frames, not for
        // the stand-in, so it is read first, while it stays).
        val view = cards.requireView()
        CheckoutSteps.stage(home, "card added message") {
            CheckoutSteps.waitForRows { "Your card was added" in ScreenReport.visibleTexts(view) }
        }
        CheckoutSteps.stage(home, "cards reloaded") {
            CheckoutSteps.waitForRows {
                val list = cards.binding.itemList
                list.childCount == 2 && ScreenReport.visibleTexts(list).filter { it.startsWith("Card ending in") } ==
                    listOf("Card ending in 1111", "Card ending in 4305")
            }
        }
    }

    /**
     * The add-card form's own CVC check (SecurityCodeValidator through Adyen's card utilities): a
     * two-digit CVC on a Visa card is refused on its field when the customer adds the card; the
     * screen stays open and the stand-in keeps no new card.
     */
    @Test
    fun aWrongCvcIsRefusedByTheAddCardForm() {
        val (home, _) = CheckoutSteps.signInWithABasket()
        val (started, binding) = addTheVisaCard(openTheCards(home), "73")
        val screen = started.get()
        CheckoutSteps.waitFor { binding.cvcLayout.error?.toString() == "This CVC is not valid." }
        assertFalse(screen.isFinishing)
        assertEquals(listOf("1111"), provider().savedCardsOf("C0001").getAsJsonArray("savedCards").map { it.asJsonObject["number"].asString })
    }

    /**
     * The add-card form's own card number check (CardNumberValidator through Adyen's card
     * utilities, which refuse under 8 digits even with the Luhn check off): a seven-digit Visa
     * number is refused on its field; the screen stays open and the stand-in keeps no new card.
     */
    @Test
    fun aShortCardNumberIsRefusedByTheAddCardForm() {
        val (home, _) = CheckoutSteps.signInWithABasket()
        val (started, binding) = addTheVisaCard(openTheCards(home), "737", "4988 438")
        CheckoutSteps.waitFor { binding.cardNumberLayout.error?.toString() == "This card number is not valid." }
        assertFalse(started.get().isFinishing)
        assertEquals(listOf("1111"), provider().savedCardsOf("C0001").getAsJsonArray("savedCards").map { it.asJsonObject["number"].asString })
    }

    /**
     * With no default card at the stand-in, the cards screen selects none and its save button
     * shows the not-selected message; once the customer picks the Visa card, the save makes it
     * the default at the stand-in (PATCH .../payments/savedcards) and goes back to the account menu.
     */
    @Test
    fun theCustomerMakesASavedCardTheDefault() {
        val (home, _) = CheckoutSteps.signInWithABasket()
        val visa = provider().savedCardsOf("C0001").getAsJsonArray("savedCards").single().asJsonObject
        visa.addProperty("isDefault", false)
        val cards = openTheCards(home)
        cards.binding.actionButton.performClick()
        CheckoutSteps.waitFor { "Choose a card first" in ScreenReport.visibleTexts(home.window.decorView) }
        assertFalse(visa["isDefault"].asBoolean)
        DataBindingUtil.getBinding<SavedCardBinding>(cards.binding.itemList.getChildAt(0)!!)!!.cardLayout.performClick()
        CheckoutSteps.waitFor { cards.viewModel.selectedPaymentMethod.value?.paymentCode == "SC-VISA-1111" }
        cards.binding.actionButton.performClick()
        CheckoutSteps.waitFor { visa["isDefault"].asBoolean }
        // The save leaves the cards screen for the account menu.
        CheckoutSteps.waitFor { ScreenReport.fragments(home).filterIsInstance<MyAccountFragment>().any { it.isVisible } }
    }

    /**
     * On the add-card form the customer puts the cursor inside the expiry date 03/30 (after its
     * first 3) and pastes two more digits: the form keeps the first four digits, 03/39, and stays
     * open rather than crash on a cursor beyond the shortened text.
     */
    @Test
    fun digitsPastedInsideTheExpiryDateAreMaskedOnTheAddCardForm() {
        val (home, _) = CheckoutSteps.signInWithABasket()
        (openTheCards(home).binding as FragmentMyPaymentCardsBinding).addCardButton.performClick()
        val screen = CheckoutSteps.follow(CheckoutSteps.controllers.first(), GarviTecActivity::class.java).get()
        var form: GarviTecFragment? = null
        CheckoutSteps.waitFor {
            form = CheckoutSteps.fragments(screen).filterIsInstance<GarviTecFragment>().firstOrNull { it.view != null }
            form?.binding?.viewModelState?.paymentMethodTypes?.value?.isNotEmpty() == true
        }
        val field = form!!.binding.expirationDateLayout.editText!!
        field.setText("0330")
        CheckoutSteps.waitFor { field.text.toString() == "03/30" }
        field.setSelection(4)
        field.text.insert(4, "99")
        assertEquals("03/39", field.text.toString())
        assertEquals("03/39", form!!.binding.viewModelState!!.expirationDateInput.value)
        assertFalse(screen.isFinishing)
    }

    /**
     * The cards screen's "Add new card" opens the add-card screen (GarviTecActivity), which loads
     * the card methods; the customer types Jan's Visa card 4988 4388 4388 4305 (the form finds its
     * type), or another Visa [number], 03/30 and [cvc], and taps add. Returns the started screen
     * and the form's binding.
     */
    private fun addTheVisaCard(cards: MyPaymentCardsFragment, cvc: String, number: String = "4988 4388 4388 4305"): Pair<ActivityController<GarviTecActivity>, FragmentGarviTecBinding> {
        (cards.binding as FragmentMyPaymentCardsBinding).addCardButton.performClick()
        val started = CheckoutSteps.follow(CheckoutSteps.controllers.first(), GarviTecActivity::class.java)
        val screen = started.get()
        var form: GarviTecFragment? = null
        CheckoutSteps.stage(screen, "card methods") {
            CheckoutSteps.waitFor {
                form = CheckoutSteps.fragments(screen).filterIsInstance<GarviTecFragment>().firstOrNull { it.view != null }
                form?.binding?.viewModelState?.paymentMethodTypes?.value?.isNotEmpty() == true
            }
        }
        val binding = form!!.binding
        val viewModel = binding.viewModelState!!
        binding.cardNumberLayout.editText!!.setText(number)
        CheckoutSteps.stage(screen, "card type") { CheckoutSteps.waitFor { viewModel.cardType == "VISA" && viewModel.cvcRequired.value == true } }
        binding.cardHolderNameLayout.editText!!.setText("Jan Peeters")
        binding.expirationDateLayout.editText!!.setText("0330")
        binding.cvcEdit.setText(cvc)
        CheckoutSteps.waitFor { viewModel.expirationDateInput.value == "03/30" }
        binding.scanCardButton.performClick()
        return started to binding
    }

    private fun provider() = LocalBackend.server.state.part("checkout") { PaymentProvider(it.json.getAsJsonObject("payment")) }

    /** More tab -> account row -> the menu's cards row, once it lists Jan's saved Visa card. */
    private fun openTheCards(home: HomeActivity): MyPaymentCardsFragment {
        val tabs = ScreenReport.firstOf(home.window.decorView, BottomNavigationView::class.java)
        CheckoutSteps.waitFor { tabs.menu.size() == 5 }
        tabs.selectedItemId = tabs.menu.getItem(4).itemId
        CheckoutSteps.waitFor { tabs.selectedItemId == 4 }
        val tab = home.supportFragmentManager.fragments.single { it.id == R.id.content && it.isVisible }
        val more = ScreenReport.descendants(tab).filterIsInstance<BaseMoreFragment>().single()
        CheckoutSteps.waitFor { more.moreViewModel.timeSlots.value.orEmpty().any { it.rowId == "1" } }
        ItemSelectionHandler(more.moreViewModel).invoke(more.moreViewModel.timeSlots.value!!.first { it.rowId == "1" })
        var menu: MyAccountFragment? = null
        CheckoutSteps.waitFor {
            menu = ScreenReport.fragments(home).filterIsInstance<MyAccountFragment>().firstOrNull { it.isVisible }
            menu?.menuAdapter?.items.orEmpty().any { it.type == 3 }
        }
        menu!!.menuAdapter.onProfileMenuListener(menu!!.menuAdapter.items.first { it.type == 3 })
        var cards: MyPaymentCardsFragment? = null
        CheckoutSteps.waitForRows {
            cards = ScreenReport.fragments(home).filterIsInstance<MyPaymentCardsFragment>().firstOrNull { it.isVisible }
            cards?.view?.let { "Card ending in 1111" in ScreenReport.visibleTexts(it) } == true
        }
        return cards!!
    }
}
