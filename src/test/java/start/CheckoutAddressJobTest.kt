package start

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import address.manage.EditAddressFragment
import app.checkout.delivery.OrderDetailsFragment
import app.ui.binding2.OptionsBinding
import be.dralera.feature.address.edit.EditAddressActivity
import be.dralera.feature.checkout.ui.CheckoutActivity
import be.dralera.my.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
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
import stubserver.accountAddresses
import stubserver.checkoutChoices
import timeslot.SlotSelectionFragment
import addressselection.OrderDetailsFragment as AddressPageFragment

/**
 * Choosing another address of the customer's book on the checkout's order-details step, against
 * the backend stand-in, with the address form's floor and lift made required (the configuration's
 * `validation.rule.optional.GroceryAddress.floor` and `.lift` set to "false").
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class CheckoutAddressJobTest {

    @get:Rule
    val start = AppStartRule()

    private val settings = LocalBackend.server.state.seed.json.getAsJsonObject("configuration")
    private val rules = listOf("validation.rule.optional.GroceryAddress.floor", "validation.rule.optional.GroceryAddress.lift")

    /** The screens close and the stand-in's configuration leaves the floor and lift optional again. */
    @After
    fun closeScreens() {
        CheckoutSteps.closeAll()
        LocalBackend.server.state.locked { rules.forEach(settings::remove) }
    }

    /**
     * Jan's second address (A0777, postcode 1020, a box but no floor or lift) is picked on the
     * delivery page; the step's button asks the stand-in to book it, which refuses it
     * (`liftAndFloorNeedToBeSpecified`); the step shows the lift-and-floor alert, and its update
     * button opens the address form on that address. No address is booked on the cart.
     */
    @Test
    fun aPickedAddressWithoutFloorAndLiftIsRefusedAndItsUpdateOpensTheForm() {
        val (checkout, cart) = pickOnTheDeliveryPage(JsonObject().apply { addProperty("box", "3") })
        val title = checkout.getString(R.string.alert_lift_and_floor_missing_title)
        val update = checkout.getString(R.string.alert_lift_and_floor_missing_update_button)
        fun updateButton() = ShadowDialog.getShownDialogs()
            .filter { it.isShowing && title in ScreenReport.visibleTexts(it.window!!.decorView) }
            .firstNotNullOfOrNull { shownButton(it.window!!.decorView, update) }
        CheckoutSteps.stage(checkout, "lift and floor alert") { CheckoutSteps.waitFor { updateButton() != null } }
        assertNull(LocalBackend.server.checkoutChoices(cart.code).toMap()["deliveryAddress"])
        updateButton()!!.performClick()
        val edit = CheckoutSteps.stage(checkout, "address form") {
            CheckoutSteps.follow(CheckoutSteps.controllers.last(), EditAddressActivity::class.java).get()
        }
        val form = edit.supportFragmentManager.fragments.filterIsInstance<EditAddressFragment>().single()
        CheckoutSteps.waitForRows { form.viewModel.formHolder.postCode.valueLiveData.value == "1020" }
        assertTrue(CheckoutSteps.fragments(checkout).none { it is SlotSelectionFragment })
    }

    /**
     * The same address with its floor and lift given is picked on the delivery page; the step's
     * button books it on the stand-in's cart and the checkout goes on to the time-slot step.
     */
    @Test
    fun aPickedAddressWithItsFloorAndLiftIsBooked() {
        val (checkout, cart) = pickOnTheDeliveryPage(JsonObject().apply {
            addProperty("box", "3"); addProperty("floor", "2"); addProperty("liftAvailable", true)
        })
        CheckoutSteps.stage(checkout, "time slot step") { CheckoutSteps.waitForStep(checkout, SlotSelectionFragment::class.java) }
        assertEquals("A0777", LocalBackend.server.checkoutChoices(cart.code).toMap()["deliveryAddress"])
    }

    /**
     * With floor and lift required at the stand-in and A0777 (with [details]) in Jan's book, Jan
     * checks out from the basket; on the order-details step (next-day delivery) the delivery page's
     * sheet is dragged open, A0777's delivery box is ticked (the book's shipping address becomes
     * A0777 at the stand-in) and the step's button is tapped.
     */
    private fun pickOnTheDeliveryPage(details: JsonObject): Pair<CheckoutActivity, stubserver.BackendState.Cart> {
        LocalBackend.server.state.locked {
            rules.forEach { settings.addProperty(it, "false") }
            LocalBackend.server.accountAddresses.byCustomer.getValue("C0001").add(details.apply {
                addProperty("id", "A0777"); addProperty("addressUid", "A0777"); addProperty("firstName", "Jan")
                addProperty("lastName", "Peeters"); addProperty("streetName", "Kerkstraat"); addProperty("houseNumberName", "5")
                addProperty("line1", "Kerkstraat"); addProperty("line2", "5"); addProperty("postalCode", "1020")
                addProperty("town", "Laken"); addProperty("formattedAddress", "Kerkstraat 5 1020 Laken")
                addProperty("visibleInAddressBook", true)
                add("country", JsonObject().apply { addProperty("isocode", "BE"); addProperty("name", "Belgium") })
            })
        }
        val (home, cart) = CheckoutSteps.signInWithABasket()
        val checkout = CheckoutSteps.fromTheBasket(home)
        val step = CheckoutSteps.stage(checkout, "order details") {
            CheckoutSteps.waitForStep(checkout, OrderDetailsFragment::class.java).also { step ->
                CheckoutSteps.waitFor {
                    step.viewModel.selectedServiceType.value == 1 && step.viewModel.isLoading.value != true &&
                        "Next-day delivery" in ScreenReport.visibleTexts(step.requireView())
                }
            }
        }
        // The user drags the delivery page's sheet up.
        step.bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        fun row() = CheckoutSteps.fragments(checkout).filterIsInstance<AddressPageFragment>().mapNotNull { it.view }
            .map { page -> ScreenReport.firstOf(page, androidx.recyclerview.widget.RecyclerView::class.java) }
            .flatMap { list -> (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) as? OptionsBinding } }
            .firstOrNull { it.optionsState?.rowId == "A0777" && it.optionTwo.isEnabled && it.root.height > 0 }
        CheckoutSteps.stage(checkout, "address rows") { CheckoutSteps.waitForRows { row() != null } }
        val box = row()!!.optionTwo
        val now = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { box.dispatchTouchEvent(MotionEvent.obtain(now, now, it, 0f, 0f, 0)) }
        CheckoutSteps.stage(checkout, "address picked") {
            CheckoutSteps.waitFor {
                step.viewModel.pendingFreeTypedAddress == "A0777" && LocalBackend.server.state.locked {
                    LocalBackend.server.accountAddresses.byCustomer.getValue("C0001").filter { it["shippingAddress"]?.asBoolean == true }.map { it["id"].asString } == listOf("A0777")
                }
            }
        }
        ScreenReport.firstOf(step.requireView(), MaterialButton::class.java).performClick()
        return checkout to cart
    }

    /** The shown button under [root] whose text is [text], or null. */
    private fun shownButton(root: View, text: String): Button? = when {
        root is Button && root.text.toString() == text && root.isShown -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { shownButton(root.getChildAt(it), text) }
        else -> null
    }
}
