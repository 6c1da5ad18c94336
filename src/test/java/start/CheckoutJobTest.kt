package start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.timeslot.binding.SlotSelectionBinding
import app.timeslot.binding.SlotTimeBinding
import checkout2.OrderSummaryFragment
import stubserver.BackendState
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.cart.ui.CartFragment
import app.checkout.delivery.OrderDetailsFragment
import app.shop.home.CategoriesFragment
import be.dralera.core.view.cart.CartView
import be.dralera.feature.cart.CartActivity
import be.dralera.feature.checkout.ui.CheckoutActivity
import be.dralera.feature.payment.ui.PaymentActivity
import payment.dropin2.DropinPaymentFragment
import payment.picker.PaymentMethodPickerBottomSheet
import paymentbinding.OfflinePaymentMethodBinding
import be.dralera.feature.home.HomeActivity
import be.dralera.feature.login.LoginActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import be.dralera.my.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import timeslot.TimeSlotSelectionViewModel
import timeslot.SlotSelectionFragment
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import stubserver.checkoutChoices
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Checkout and payment as the seeded customer goes through them, against the backend stand-in:
 * the basket's checkout button, the checkout steps, the payment screen and the confirmed order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class CheckoutJobTest {

    @get:Rule
    val start = AppStartRule()

    /** The screens this test opened are closed, so that no work of theirs outlives the test. */
    @After
    fun closeScreens() = CheckoutSteps.closeAll()

    /**
     * The signed-in customer's basket goes to checkout: the order-details step offers home
     * delivery to the customer's address, and its bottom button books the address on the cart
     * and goes on to the time-slot step, whose calendar shows the stand-in's slot days.
     */
    @Test
    fun aCustomerChecksOutToTheTimeSlotStep() {
        val (home, cart) = CheckoutSteps.signInWithABasket()
        val checkout = CheckoutSteps.fromTheBasket(home)
        CheckoutSteps.stage(checkout, "delivery address") {
            val step = CheckoutSteps.toTheSlotStep(checkout)
            val slots = step.getViewModel() as TimeSlotSelectionViewModel
            CheckoutSteps.waitFor { !slots.slotDays.value.isNullOrEmpty() }
            // The calendar row shows each of the stand-in's slot days by its number.
            val days = LocalBackend.server.state.timeSlots.values.map { it.date }.distinct()
            CheckoutSteps.waitForRows { days.all { "${it.dayOfMonth}" in ScreenReport.visibleTexts(step.requireView()) } }
            assertEquals(days.size, slots.slotDays.value!!.size)
        }
        // The stand-in booked the customer's address on the cart for home delivery.
        assertEquals("A0001", LocalBackend.server.checkoutChoices(cart.code).toMap()["deliveryAddress"])
        assertEquals("HOME_DELIVERY", cart.deliveryModeCode)
        assertTrue(checkout.getString(R.string.order_details_screen_title) !in ScreenReport.visibleTexts(checkout.window.decorView))
    }

    /**
     * On the time-slot step the day page shows the stand-in's slots of the chosen day; the
     * customer picks one and taps the step's button: the stand-in books the slot on the cart and
     * the checkout goes on to the order summary.
     */
    @Test
    fun aCustomerPicksATimeSlotInCheckout() {
        val (home, cart) = CheckoutSteps.signInWithABasket()
        val checkout = CheckoutSteps.fromTheBasket(home)
        val step = CheckoutSteps.stage(checkout, "delivery address") { CheckoutSteps.toTheSlotStep(checkout) }
        val picked = CheckoutSteps.stage(checkout, "time slot") { CheckoutSteps.pickASlot(step) }
        CheckoutSteps.stage(checkout, "order summary") { CheckoutSteps.waitForStep(checkout, OrderSummaryFragment::class.java) }
        assertEquals(picked, LocalBackend.server.state.locked { cart.timeSlotCode })
    }

    /**
     * The order summary fills its phone fields from the account (+32 470123456; the prefix field
     * keeps what its dropdown shows after the "+") and computes the order's total; its button runs
     * the checks (phone, harvest rules, limits, expired codes, minimum spend) and opens payment.
     */
    @Test
    fun theOrderSummaryGoesOnToPayment() {
        val (home, cart) = CheckoutSteps.signInWithABasket()
        val (_, page) = CheckoutSteps.toThePaymentPage(home) { summary ->
            assertEquals(emptyList<String>(), ScreenReport.unlabelled(summary.requireView()))
            // The summary's total is the basket's (Brie x6, Gouda slices x4: € 32,50) plus the
            // slot's delivery cost, as the stand-in prices them, over its ten products.
            val (subTotal, fees) = LocalBackend.server.state.locked { cartSubTotal(cart) to deliveryCost(cart) }
            fun euros(amount: Double) = "€ %.2f".format(java.util.Locale.ROOT, amount).replace('.', ',')
            val data = summary.expandStateContract.summaryItems.value!!
            // The screen's payment summary shows the basket's subtotal (€ 32,50), the cart's price line,
            // and below it the fees (the slot's € 4,95).
            CheckoutSteps.waitForRows { ScreenReport.visibleTexts(summary.binding.listBinding.secondList).containsAll(listOf(euros(subTotal), euros(fees))) }
            // The fees' title row opens the section: its line, the delivery fee, shows below it.
            val feesRow = summary.binding.listBinding.secondList.getChildAt(1)
            feesRow.performClick()
            CheckoutSteps.waitForRows { "Delivery fee" in ScreenReport.visibleTexts(summary.binding.listBinding.secondList) }
            assertEquals(listOf("€ 37,45", 10), listOf(data.totalPriceInfo.totalPriceFormatted, data.productCount))
            assertEquals(euros(subTotal + fees), data.totalPriceInfo.totalPriceFormatted)
        }
        // The page has its view, and its terms label opens the terms page (TermsTextPresenter).
        assertTrue(page.binding.sectionFour.termsAndConditionsLabel.hasOnClickListeners())
    }

    /**
     * The payment page's terms label (TermsTextPresenter) looks up the terms page
     * ("termsandconditions") and opens it in the browser.
     */
    @Test
    fun thePaymentTermsLinkOpensTheTermsPage() {
        val (home, _) = CheckoutSteps.signInWithABasket()
        val (payment, page) = CheckoutSteps.toThePaymentPage(home)
        // The label beside the terms box says what ticking it accepts.
        assertTrue(payment.getString(R.string.terms_and_conditions_checkbox) in ScreenReport.visibleTexts(page.binding.sectionFour.root))
        page.binding.sectionFour.termsAndConditionsLabel.performClick()
        val address = payment.getString(R.string.application_terms_and_condition_link)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        CheckoutSteps.waitFor { generateSequence { app.nextStartedActivity }.any { it.action == Intent.ACTION_VIEW && it.dataString == address } }
    }

    /**
     * The basket shrank at the stand-in (Brie x1, € 3,50 under the minimum of 30) while the
     * summary was open: its button refetches the cart, the minimum-spend check refuses it, and the
     * summary shows the minimum-amount dialog instead of opening payment.
     */
    @Test
    fun theOrderSummaryRefusesAnOrderUnderTheMinimumSpend() {
        val (home, cart) = CheckoutSteps.signInWithABasket()
        val checkout = CheckoutSteps.fromTheBasket(home)
        val step = CheckoutSteps.stage(checkout, "delivery address") { CheckoutSteps.toTheSlotStep(checkout) }
        CheckoutSteps.stage(checkout, "time slot") { CheckoutSteps.pickASlot(step) }
        val summary = CheckoutSteps.stage(checkout, "order summary") { CheckoutSteps.waitForStep(checkout, OrderSummaryFragment::class.java) }
        CheckoutSteps.waitFor { "470123456" in ScreenReport.visibleTexts(summary.requireView()) && summary.binding.button.isEnabled }
        LocalBackend.server.state.locked { amendCart(cart, listOf("100008" to 1, "100007" to 0)) }
        summary.binding.button.performClick()
        val title = checkout.getString(R.string.order_summary_error_minimum_amount_not_reached_title)
        CheckoutSteps.stage(checkout, "minimum dialog") {
            CheckoutSteps.waitFor { ShadowDialog.getShownDialogs().any { it.isShowing && title in ScreenReport.visibleTexts(it.window!!.decorView) } }
        }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(generateSequence { app.nextStartedActivity }.none { it.component?.className == PaymentActivity::class.java.name })
    }

    /**
     * The basket shrank at the stand-in (Brie x1) while the checkout showed its slot step: Back
     * asks the checkout's redirection for the page to return to, which forces the minimum-amount
     * page, and the checkout screen shows the minimum-spend dialog (MinimumSpendDialogAction).
     */
    @Test
    fun theCheckoutShowsTheMinimumSpendWhenTheBasketFellUnderIt() {
        val (home, cart) = CheckoutSteps.signInWithABasket()
        val checkout = CheckoutSteps.fromTheBasket(home)
        CheckoutSteps.stage(checkout, "delivery address") { CheckoutSteps.toTheSlotStep(checkout) }
        LocalBackend.server.state.locked { amendCart(cart, listOf("100008" to 1, "100007" to 0)) }
        checkout.onBackPressed()
        val title = checkout.getString(R.string.application_minimum_amount_spend_error_dialog_title)
        CheckoutSteps.stage(checkout, "minimum dialog") {
            CheckoutSteps.waitFor { ShadowDialog.getShownDialogs().any { it.isShowing && title in ScreenReport.visibleTexts(it.window!!.decorView) } }
        }
    }
}

/** The steps a checkout test takes. */
object CheckoutSteps {

    /**
     * The seeded customer signs in on the login link's form and comes back to home, with the
     * basket as the shop fills it: the customer's open cart on the stand-in.
     */
    fun signInWithABasket(): Pair<HomeActivity, BackendState.Cart> {
        AppStart.launch("https://www.dralera.be/login")
        AppStart.signInOnTheForm(AppStart.follow(LoginActivity::class.java))
        val homeIntent = AppStart.startedIntents.last { it.component?.className == HomeActivity::class.java.name }
        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().also(controllers::add).get()
        waitFor { home.window.decorView.isShown }
        QueuedWork.run()
        val cart = LocalBackend.server.state.locked {
            cartFor(customers.getValue("C0001"), "current").also { amendCart(it, listOf("100008" to 6, "100007" to 4)) }
        }
        return home to cart
    }

    /** The Shop tab's basket icon, then the basket once it shows the customer's lines. */
    fun openTheBasket(home: HomeActivity): CartFragment {
        val tabs = ScreenReport.firstOf(home.window.decorView, BottomNavigationView::class.java)
        tabs.selectedItemId = tabs.menu.getItem(1).itemId
        waitFor { ScreenReport.fragments(home).any { it is CategoriesFragment && it.isVisible } }
        val shop = ScreenReport.fragments(home).first { it is CategoriesFragment }
        ScreenReport.firstOf(shop.requireView(), CartView::class.java).performClick()
        val cart = follow(null, CartActivity::class.java).get()
        waitFor { ScreenReport.fragments(cart).any { it is CartFragment && it.isResumed } }
        val basket = ScreenReport.fragments(cart).first { it is CartFragment } as CartFragment
        waitFor { "Brie" in ScreenReport.visibleTexts(basket.requireView()).joinToString() }
        return basket
    }

    /** The basket's checkout button once the basket allows it. */
    fun fromTheBasket(home: HomeActivity): CheckoutActivity {
        val basket = openTheBasket(home)
        waitFor { basket.binding.button.isEnabled }
        basket.binding.button.performClick()
        return follow(controllers.last(), CheckoutActivity::class.java).get()
    }

    /** The order-details step offers home delivery to the customer's address; its bottom button goes on to the slot step. */
    fun toTheSlotStep(checkout: FragmentActivity): SlotSelectionFragment {
        val details = waitForStep(checkout, OrderDetailsFragment::class.java)
        waitFor { "Next-day delivery" in ScreenReport.visibleTexts(details.requireView()) }
        ScreenReport.firstOf(details.requireView(), MaterialButton::class.java).performClick()
        return waitForStep(checkout, SlotSelectionFragment::class.java)
    }

    /**
     * Taps the first open slot on the day page that the step shows, then the step's button;
     * returns the slot's code.
     */
    fun pickASlot(step: SlotSelectionFragment): String {
        var row: SlotTimeBinding? = null
        waitForRows {
            row = shownSlotRows(step).firstOrNull { it.slotTime?.isEnabled == true }
            row != null
        }
        assertEquals(emptyList<String>(), ScreenReport.unlabelled(step.requireView()))
        pick(step, row!!)
        return row!!.slotTime!!.slotCode
    }

    /** Taps the slot [row], waits until the page marks it (the pick has reached the view models), then the step's button. */
    fun pick(step: SlotSelectionFragment, row: SlotTimeBinding) {
        row.rootLayout.performClick()
        waitFor { row.slotTime!!.isSelected }
        shadowOf(Looper.getMainLooper()).idle()
        DataBindingUtil.getBinding<SlotSelectionBinding>(step.requireView())!!.checkoutButton.performClick()
    }

    /** The slot rows that the slot step's current day page has laid out now (none before the page shows). */
    fun shownSlotRows(step: SlotSelectionFragment): List<SlotTimeBinding> {
        val pager = ScreenReport.firstOf(step.requireView(), ViewPager::class.java)
        val page = step.childFragmentManager.findFragmentByTag("android:switcher:${pager.id}:${pager.currentItem}")
        val list = page?.view?.let { ScreenReport.firstOf(it, RecyclerView::class.java) }
        return list?.let { (0 until it.childCount).mapNotNull { i -> DataBindingUtil.getBinding<ViewDataBinding>(it.getChildAt(i)) } }
            .orEmpty().filterIsInstance<SlotTimeBinding>()
    }

    /**
     * From the basket through the checkout's steps to the payment page: the summary fills its phone
     * fields from the account and its button opens payment, which loads the stand-in's methods for
     * the cart (checkout/webmobile) and puts its drop-in page in place. [onSummary] is handed the
     * summary once its phone fields are filled, before its button is tapped.
     */
    fun toThePaymentPage(home: HomeActivity, onSummary: (OrderSummaryFragment) -> Unit = {}): Pair<PaymentActivity, DropinPaymentFragment> {
        val checkout = fromTheBasket(home)
        val step = stage(checkout, "delivery address") { toTheSlotStep(checkout) }
        stage(checkout, "time slot") { pickASlot(step) }
        val summary = stage(checkout, "order summary") { waitForStep(checkout, OrderSummaryFragment::class.java) }
        stage(checkout, "phone fields") {
            waitFor { summary.expandStateContract.focusOnPrefix.value == "32" && "470123456" in ScreenReport.visibleTexts(summary.requireView()) }
            waitFor { summary.binding.button.isEnabled }
        }
        // Loaded, the summary shows no progress dialog: one left showing takes a finger's tap on the button.
        AppStart.nextFrame()
        assertTrue("A progress dialog shows over the loaded summary", !ScreenReport.progressShowing())
        onSummary(summary)
        summary.binding.button.performClick()
        val payment = stage(checkout, "payment") { follow(controllers.last(), PaymentActivity::class.java).get() }
        stage(payment, "payment page") { waitFor { fragments(payment).any { it is DropinPaymentFragment && it.view != null } } }
        return payment to fragments(payment).first { it is DropinPaymentFragment } as DropinPaymentFragment
    }

    /**
     * On the payment page, the customer opens the offline section and changes its method in the
     * picker to "Pay on delivery"; returns the page's place-order button once the section shows the
     * method and the button is enabled.
     */
    fun payOnDelivery(payment: PaymentActivity, page: DropinPaymentFragment): Button {
        val header = page.binding.sectionOne
        stage(payment, "offline section") {
            waitFor { header.root.isShown }
            header.root.performClick()
            waitFor { header.headerTitle.isShown }
        }
        header.headerTitle.performClick()
        val picker = stage(payment, "method picker") {
            waitFor { page.childFragmentManager.fragments.any { it is PaymentMethodPickerBottomSheet && it.view != null } }
            page.childFragmentManager.fragments.first { it is PaymentMethodPickerBottomSheet }
        }
        val list = ScreenReport.firstOf(picker.requireView(), RecyclerView::class.java)
        // The method's row (the picker's header row has a title of its own).
        fun row() = (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) }
            .filterIsInstance<OfflinePaymentMethodBinding>().firstOrNull { it.nameText.text == "Pay on delivery" }?.root
        // The rows are scrolled into view one after the other until the method's row is laid out.
        var next = 0
        stage(payment, "method rows") {
            waitForRows { row() != null || false.also { list.scrollToPosition(next++ % maxOf(1, list.adapter?.itemCount ?: 1)) } }
        }
        row()!!.performClick()
        val accept = page.binding.sectionFour.acceptButton
        stage(payment, "place order") {
            waitFor { "Pay on delivery" in ScreenReport.visibleTexts(header.root) && accept.isEnabled }
        }
        return accept
    }

    /** Waits for a state of the screens, with the time that a slower machine needs for the stand-in's answers. */
    fun waitFor(done: () -> Boolean) = AppStart.runUntil(timeoutMs = 90_000, done = done)

    /**
     * Waits for rows of a list, a frame at a time, so that the list lays out the rows it was
     * given. (Only for lists: the clock that moves on here also runs the app's delayed work.)
     */
    fun waitForRows(done: () -> Boolean) = waitFor {
        AppStart.nextFrame()
        done()
    }

    /**
     * Pauses, stops and destroys the activities that the test started, the last first, so that
     * their view models dispose of the work still running; then the main looper runs what is left.
     */
    fun closeAll() {
        AppStart.close(controllers)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The activities this test started, in order, to pause the one under a new one. */
    val controllers = ArrayList<ActivityController<*>>()

    /**
     * Waits until the app starts an activity of [target] and starts it as Android would: the
     * screen under it ([under]) is paused first, so the new screen's navigator takes the commands.
     */
    fun <T : Activity> follow(under: ActivityController<*>?, target: Class<T>): ActivityController<T> {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var started: Intent? = null
        waitFor {
            generateSequence { app.nextStartedActivity }.forEach { if (it.component?.className == target.name) started = it }
            started != null
        }
        under?.pause()
        return Robolectric.buildActivity(target, started).setup().also {
            controllers.add(it)
            waitFor { true }
        }
    }

    /** Every attached fragment of [activity], each followed by its child fragments. */
    fun fragments(activity: FragmentActivity): List<Fragment> = activity.supportFragmentManager.fragments.flatMap(::withChildren)

    private fun withChildren(fragment: Fragment): List<Fragment> =
        listOf(fragment) + if (fragment.isAdded) fragment.childFragmentManager.fragments.flatMap(::withChildren) else emptyList()

    fun <T : Fragment> waitForStep(activity: FragmentActivity, step: Class<T>): T {
        waitFor { fragments(activity).any { step.isInstance(it) && it.isResumed } }
        return step.cast(fragments(activity).first { step.isInstance(it) && it.isResumed })
    }

    /** Runs one step of a job; when it fails, what the screen shows is printed first. */
    fun <T> stage(activity: FragmentActivity, name: String, block: () -> T): T = try {
        block()
    } catch (e: Throwable) {
        println("FAILED AT $name: " + ScreenReport.visibleTexts(activity.window.decorView))
        fragments(activity).filterIsInstance<DialogFragment>().forEach { dialog ->
            println("  DIALOG " + dialog.dialog?.window?.decorView?.let(ScreenReport::visibleTexts))
        }
        fragments(activity).forEach { println("  FRAGMENT $it resumed=${it.isResumed}") }
        throw e
    }
}
