package start

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import app.ui.binding2.StatusLabelBinding
import app.checkout.delivery.OrderDetailsFragment
import app.checkout.store.SearchStoreFragment
import be.dralera.feature.checkout.ui.CheckoutActivity
import be.dralera.my.R
import com.google.android.material.button.MaterialButton
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.checkoutChoices
import timeslot.SlotSelectionFragment

/**
 * The delivery method on the checkout's order-details step, against the backend stand-in: the
 * refusals that the step rests on (pickup with no store chosen, an address outside the delivery
 * area). A class of its own, so that it runs in a JVM of its own, apart from the other checkout tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class CheckoutPickupJobTest {

    @get:Rule
    val start = AppStartRule()

    /** The delivery types that the stand-in offers, as its seed gives them, before a test adds click and collect. */
    private val deliveryTypes = LocalBackend.server.state.seed.json.getAsJsonArray("deliveryTypes")
    private val collect = JsonObject().apply {
        addProperty("code", "CLICK_AND_COLLECT")
        addProperty("name", "Pick up in store")
        addProperty("cost", 0.0)
    }
    /** The customer's seeded address (postcode 1000, in the delivery area). */
    private val address = LocalBackend.server.state.seed.json.getAsJsonObject("payment").getAsJsonArray("addresses")[0].asJsonObject

    /** The screens close and the stand-in offers its seed's delivery types and address again. */
    @After
    fun closeScreens() {
        CheckoutSteps.closeAll()
        LocalBackend.server.state.locked { deliveryTypes.remove(collect) }
        address.addProperty("postalCode", "1000")
    }

    /**
     * On the store page the customer touches the search field and types "Brussels": the stand-in's
     * store search answers with its Brussels store (S001), whose row the customer taps. The chosen
     * store shows under the page's title and its "Change store" button, which opens the search box
     * again. The step's button, once the change of service is confirmed, books the store on the
     * stand-in's cart (click and collect) and the checkout goes on to its collection time-slot step,
     * whose slots cost no fee, as the placed collect order charges none.
     */
    @Test
    fun aCustomerSearchesAndChoosesAPickupStore() {
        LocalBackend.server.state.locked { deliveryTypes.add(collect) }
        val (home, cart) = CheckoutSteps.signInWithABasket()
        val checkout = CheckoutSteps.fromTheBasket(home)
        val (details, page) = toTheStorePage(checkout)
        assertEquals(emptyList<String>(), ScreenReport.unlabelled(details.requireView()))
        val field = page.binding.searchBox.queryEditText
        val now = SystemClock.uptimeMillis()
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        field.setText("Brussels")
        val list = page.binding.resultsList
        fun row() = (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<StatusLabelBinding>(list.getChildAt(it)) }
            .firstOrNull { it.model?.id == "S001" && it.root.isShown }
        CheckoutSteps.stage(checkout, "store rows") { CheckoutSteps.waitForRows { row() != null } }
        row()!!.container.performClick()
        CheckoutSteps.stage(checkout, "store chosen") { CheckoutSteps.waitFor { details.viewModel.selectedSlot?.id == "S001" } }
        // The chosen store stands under the page's title and its button, which has a word; the
        // button opens the store search again, which is how a customer changes the chosen store.
        val change = page.binding.actionButton
        CheckoutSteps.stage(checkout, "chosen store shown") { CheckoutSteps.waitFor { change.isShown && page.binding.filters.titleView.text.isNotBlank() } }
        assertEquals(emptyList<String>(), ScreenReport.unlabelled(page.requireView()))
        assertTrue(ScreenReport.oneUnderAnother(listOf(page.binding.titleText.parent as View, page.binding.filters.root)))
        change.performClick()
        CheckoutSteps.stage(checkout, "search again") { CheckoutSteps.waitFor { page.binding.searchBox.isShown } }
        ScreenReport.firstOf(details.requireView(), MaterialButton::class.java).performClick()
        // The cart was for home delivery, so the step asks to confirm the change of service.
        val confirm = checkout.getString(R.string.change_service_alert_confirm)
        fun confirmButton() = ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { shownButton(it.window!!.decorView, confirm) }
        CheckoutSteps.stage(checkout, "change of service") { CheckoutSteps.waitFor { confirmButton() != null } }
        confirmButton()!!.performClick()
        val step = CheckoutSteps.stage(checkout, "collection slot step") { CheckoutSteps.waitForStep(checkout, SlotSelectionFragment::class.java) }
        assertEquals("S001", LocalBackend.server.checkoutChoices(cart.code).toMap()["store"])
        assertEquals("CLICK_AND_COLLECT", LocalBackend.server.state.locked { cart.deliveryModeCode })
        // The collection slots are priced as the collect order is: no fee.
        var open: List<String> = emptyList()
        CheckoutSteps.stage(checkout, "collection slots") {
            CheckoutSteps.waitForRows {
                open = CheckoutSteps.shownSlotRows(step).filter { it.slotTime?.isEnabled == true }.map { it.labelView.text.toString() }
                open.isNotEmpty()
            }
        }
        assertTrue(open.toString(), open.all { it == "€ 0,00" })
    }

    /**
     * On the store page with no store chosen, the step's button refuses to go on ("No store
     * chosen"): the checkout stays on the step and the stand-in's cart has no store.
     */
    @Test
    fun pickupWithoutAChosenStoreIsRefused() {
        LocalBackend.server.state.locked { deliveryTypes.add(collect) }
        val (home, cart) = CheckoutSteps.signInWithABasket()
        val checkout = CheckoutSteps.fromTheBasket(home)
        val (details, _) = toTheStorePage(checkout)
        ScreenReport.firstOf(details.requireView(), MaterialButton::class.java).performClick()
        val title = checkout.getString(R.string.order_details_alert_dialog_store_not_selected_title)
        CheckoutSteps.stage(checkout, "no store dialog") {
            CheckoutSteps.waitFor { ShadowDialog.getShownDialogs().any { it.isShowing && title in ScreenReport.visibleTexts(it.window!!.decorView) } }
        }
        assertTrue(CheckoutSteps.fragments(checkout).none { it is SlotSelectionFragment })
        assertNull(LocalBackend.server.checkoutChoices(cart.code).toMap()["store"])
    }

    /**
     * The customer's address lies outside the stand-in's delivery area (postcode 3000, not among
     * the seed's `deliveryPostcodes`): the order-details step's button asks the stand-in to book
     * it for home delivery, which refuses it; the step shows the error and stays, and no address
     * is booked on the cart.
     */
    @Test
    fun anAddressOutsideTheDeliveryAreaIsRefused() {
        address.addProperty("postalCode", "3000")
        val (home, cart) = CheckoutSteps.signInWithABasket()
        val checkout = CheckoutSteps.fromTheBasket(home)
        val details = CheckoutSteps.stage(checkout, "order details") {
            CheckoutSteps.waitForStep(checkout, OrderDetailsFragment::class.java).also { step ->
                CheckoutSteps.waitFor { step.viewModel.selectedServiceType.value == 1 && step.viewModel.isLoading.value != true }
            }
        }
        // The step's first delivery info load, before a service is chosen, shows no error dialog;
        // only a dialog shown after the button's tap counts as the refusal.
        val title = checkout.getString(R.string.application_error_dialog_title)
        assertTrue(ShadowDialog.getShownDialogs().none { title in ScreenReport.visibleTexts(it.window!!.decorView) })
        val earlier = ShadowDialog.getShownDialogs().size
        ScreenReport.firstOf(details.requireView(), MaterialButton::class.java).performClick()
        CheckoutSteps.stage(checkout, "refusal") {
            CheckoutSteps.waitFor {
                ShadowDialog.getShownDialogs().drop(earlier).any { it.isShowing && title in ScreenReport.visibleTexts(it.window!!.decorView) }
            }
        }
        assertTrue(CheckoutSteps.fragments(checkout).none { it is SlotSelectionFragment })
        assertNull(LocalBackend.server.checkoutChoices(cart.code).toMap()["deliveryAddress"])
    }

    /**
     * The order-details step once both services show with next-day delivery preselected; the
     * customer taps "Collect", and the step's pager shows its store page.
     */
    private fun toTheStorePage(checkout: CheckoutActivity): Pair<OrderDetailsFragment, SearchStoreFragment> {
        val details = CheckoutSteps.stage(checkout, "order details") {
            CheckoutSteps.waitForStep(checkout, OrderDetailsFragment::class.java).also { step ->
                CheckoutSteps.waitFor {
                    step.viewModel.selectedServiceType.value == 1 && step.viewModel.isLoading.value != true &&
                        step.view?.findViewById<RadioGroup>(R.id.order_details_select_service_radio_group)?.isShown == true
                }
            }
        }
        // With click and collect offered beside next-day delivery, collect takes the second button.
        details.requireView().requireViewById<View>(R.id.order_details_second_service_radio_button).performClick()
        return CheckoutSteps.stage(checkout, "store page") {
            CheckoutSteps.waitFor { details.viewModel.selectedServiceType.value == 2 && details.binding.pager.currentItem == 2 }
            details to CheckoutSteps.fragments(checkout).first { it is SearchStoreFragment && it.view != null } as SearchStoreFragment
        }
    }

    /** The shown button under [root] whose text is [text], or null. */
    private fun shownButton(root: View, text: String): Button? = when {
        root is Button && root.text.toString() == text && root.isShown -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { shownButton(root.getChildAt(it), text) }
        else -> null
    }
}
