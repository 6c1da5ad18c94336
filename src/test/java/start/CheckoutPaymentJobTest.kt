package start

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.provider.CalendarContract
import app.payment.binding.FragmentOrderConfirmedBinding
import java.text.SimpleDateFormat
import java.util.TimeZone
import org.robolectric.RuntimeEnvironment
import android.widget.Button
import be.dralera.feature.payment.service.PaymentDropInService
import com.adyen.checkout.card.CardComponentState
import com.adyen.checkout.components.ActionComponentData
import com.adyen.checkout.components.GenericComponentState
import com.adyen.checkout.components.PaymentComponentState
import com.adyen.checkout.components.model.payments.request.GenericPaymentMethod
import com.adyen.checkout.components.model.payments.response.Action
import com.adyen.checkout.components.model.payments.response.QrCodeAction
import android.content.pm.PackageInfo
import org.json.JSONObject
import com.adyen.checkout.card.data.CardType
import com.adyen.checkout.cse.CardEncrypter
import com.adyen.checkout.cse.UnencryptedCard
import com.adyen.checkout.components.model.payments.request.CardPaymentMethod
import com.adyen.checkout.components.model.payments.request.PaymentComponentData
import com.adyen.checkout.dropin.DropIn
import com.adyen.checkout.dropin.service.BaseDropInServiceResult
import com.adyen.checkout.dropin.service.DropInServiceResult
import com.adyen.checkout.dropin.ui.DropInActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import be.dralera.feature.home.HomeActivity
import be.dralera.feature.checkout.melnolio.MelnolioActivity
import be.dralera.feature.payment.ui.PaymentActivity
import be.dralera.my.R
import org.robolectric.shadows.ShadowDialog
import payment.dropin2.DropinPaymentFragment
import payment.dropin2.OrderConfirmedFragment
import payment.picker.PaymentMethodPickerBottomSheet
import stubserver.PaymentProvider
import paymentbinding.OfflinePaymentMethodBinding

/**
 * Paying for the order on the payment page, for the signed-in customer, against the backend
 * stand-in. A class of its own, so that it runs in a JVM of its own, apart from the checkout tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class CheckoutPaymentJobTest {

    @get:Rule
    val start = AppStartRule()

    /** The screens this test opened are closed, so that no work of theirs outlives the test. */
    @After
    fun closeScreens() = CheckoutSteps.closeAll()

    /**
     * The customer opens the offline section, changes its method in the picker to "Pay on
     * delivery" (one of the stand-in's two offline methods) and places the order: the stand-in
     * turns the basket into an order, taking its quantities from the stock (a new, empty basket
     * follows), and the shopper's confirmation opens (CheckoutRunnable ->
     * AmendedOrderConfirmedScreen puts OrderConfirmedFragment in place).
     */
    @Test
    fun aCustomerPaysOnDeliveryAndSeesTheOrderConfirmed() {
        val (home, cart) = CheckoutSteps.signInWithABasket()
        val (payment, accept) = payOnDelivery(home)
        // The place-order section names its button and shows the amount to pay: the basket and the slot's fee.
        val due = LocalBackend.server.state.locked { cartSubTotal(cart) + deliveryCost(cart) }
        assertEquals("Place order", accept.text.toString())
        assertTrue("€ %.2f".format(java.util.Locale.ROOT, due).replace('.', ',') in ScreenReport.visibleTexts(accept.parent as android.view.View))
        val brie = LocalBackend.server.state.locked { products.getValue("100008") }
        val stock = brie.stock
        accept.performClick()
        val confirmed = confirmation(payment)
        val customer = LocalBackend.server.state.locked { customers.getValue("C0001") }
        val order = LocalBackend.server.state.locked { customer.orders.first() }
        assertEquals(mapOf("100008" to 6, "100007" to 4), order.entries)
        // Placing the order takes its quantities from the stand-in's stock.
        assertEquals(stock - 6, brie.stock)
        assertTrue(LocalBackend.server.state.locked { cart.code !in carts && cartFor(customer, "current").entries.isEmpty() })
        // The order number is the placed cart's code; the rows tell the slot's day and hours.
        val slot = LocalBackend.server.state.locked { timeSlots.getValue(order.timeSlotCode!!) }
        val day = slot.date.format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        CheckoutSteps.stage(payment, "order number and rows") {
            CheckoutSteps.waitForRows {
                val texts = ScreenReport.visibleTexts(confirmed.root)
                "Your order number is ${cart.code}." in texts &&
                    texts.any { "on $day between %02d:00 - %02d:00".format(slot.startHour, slot.endHour) in it }
            }
        }
        assertEquals(cart.code, order.code)
    }

    /**
     * The confirmation's calendar button hands the calendar app the slot (from its date with its
     * hours, as the cart holds them) and the delivery address; its close button opens home, which
     * asks for a rating (the stand-in's rate interval allows one after the first order).
     */
    @Test
    @Config(shadows = [PlayWithoutStore::class], instrumentedPackages = ["com.google.android.play.core.review"])
    fun theConfirmationAddsTheOrderToTheCalendarAndItsCloseAsksForARating() {
        PlayWithoutStore.launchedOver.clear()
        val app = RuntimeEnvironment.getApplication()
        val calendar = Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI)
        shadowOf(app.packageManager).addResolveInfoForIntent(calendar, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "calendar"; name = "calendar.Edit"; applicationInfo = ApplicationInfo().apply { packageName = "calendar" } }
        })
        val (home, cart) = CheckoutSteps.signInWithABasket()
        val (payment, accept) = payOnDelivery(home)
        accept.performClick()
        val confirmed = confirmation(payment)
        val slot = LocalBackend.server.state.locked { timeSlots.getValue(cart.timeSlotCode!!) }
        CheckoutSteps.stage(payment, "calendar") { CheckoutSteps.waitFor { confirmed.primaryButton.isShown } }
        assertEquals(listOf("Add to calendar", "Close"), listOf(confirmed.primaryButton.text, confirmed.secondaryButton.text).map { it.toString() })
        confirmed.primaryButton.performClick()
        var event: Intent? = null
        CheckoutSteps.stage(payment, "calendar event") {
            CheckoutSteps.waitFor {
                generateSequence { shadowOf(app).nextStartedActivity }.forEach { if (it.action == Intent.ACTION_INSERT) event = it }
                event != null
            }
        }
        val begin = SimpleDateFormat("dd/MM/yyyy HH:mm").apply { timeZone = TimeZone.getTimeZone(app.getString(R.string.client_time_zone)) }
            .format(java.util.Date(event!!.getLongExtra("beginTime", 0)))
        assertEquals(slot.date.format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")) + " %02d:00".format(slot.startHour), begin)
        assertEquals((slot.endHour - slot.startHour) * 3_600_000L, event!!.getLongExtra("endTime", 0) - event!!.getLongExtra("beginTime", 0))
        confirmed.secondaryButton.performClick()
        val after = CheckoutSteps.stage(payment, "home") { CheckoutSteps.follow(CheckoutSteps.controllers.last(), HomeActivity::class.java).get() }
        CheckoutSteps.stage(after, "rating") { CheckoutSteps.waitFor { PlayWithoutStore.launchedOver.isNotEmpty() } }
        assertEquals(listOf(after), PlayWithoutStore.launchedOver)
    }

    /** Without a calendar app, the confirmation's calendar button shows the no-calendars dialog and starts nothing. */
    @Test
    fun withoutACalendarAppTheCalendarButtonShowsTheNoCalendarsDialog() {
        val (home, _) = CheckoutSteps.signInWithABasket()
        val (payment, accept) = payOnDelivery(home)
        accept.performClick()
        val confirmed = confirmation(payment)
        CheckoutSteps.stage(payment, "calendar") { CheckoutSteps.waitFor { confirmed.primaryButton.isShown } }
        confirmed.primaryButton.performClick()
        fun shown() = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { ScreenReport.visibleTexts(it.window!!.decorView) }
        CheckoutSteps.stage(payment, "no calendars") {
            CheckoutSteps.waitFor { shown().any { payment.getString(R.string.order_no_calendars_error_message) in it } }
        }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(generateSequence { app.nextStartedActivity }.none { it.action == Intent.ACTION_INSERT })
    }

    /** The confirmation that the placed order opened, once its view is bound. */
    private fun confirmation(payment: PaymentActivity): FragmentOrderConfirmedBinding {
        val fragment = CheckoutSteps.stage(payment, "order confirmed") { CheckoutSteps.waitForStep(payment, OrderConfirmedFragment::class.java) }
        return DataBindingUtil.getBinding<FragmentOrderConfirmedBinding>(fragment.requireView())!!
    }

    /**
     * The customer pays by card through Adyen's Drop-in: the card section's "Pay online" starts
     * Drop-in with the stand-in's online methods. Drop-in's own screens are a device here: the
     * test plays them, handing the app's drop-in service the customer's saved VISA card as
     * Drop-in's card form would (the service places the order at the stand-in) and the service's
     * result back to the page, which opens the confirmation. The page stays open throughout: its
     * strings update (loaded) asks no app restart.
     */
    @Test
    fun aCustomerPaysByCardThroughDropInAndSeesTheOrderConfirmed() {
        val (home, cart) = CheckoutSteps.signInWithABasket()
        val (payment, page) = CheckoutSteps.toThePaymentPage(home)
        payThroughDropIn(payment, page, {
            // The customer's saved card, as the page handed it to Drop-in.
            val saved = page.paymentMethods.storedPaymentMethods.orEmpty().single()
            assertEquals("1111", saved.lastFour)
            CardPaymentMethod().apply { type = saved.type; storedPaymentMethodId = saved.id }
        }, "", "1111", "Authorised") {
            val confirmed = confirmation(payment)
            CheckoutSteps.stage(payment, "order number") {
                CheckoutSteps.waitFor { "Your order number is ${cart.code}." in ScreenReport.visibleTexts(confirmed.root) }
            }
        }
        val customer = LocalBackend.server.state.locked { customers.getValue("C0001") }
        assertEquals(mapOf("100008" to 6, "100007" to 4), LocalBackend.server.state.locked { customer.orders.first().entries })
        assertTrue(LocalBackend.server.state.locked { cart.code !in carts })
        assertFalse("payment page closed", payment.isFinishing)
    }

    /**
     * The customer types a card that the stand-in's provider refuses (the seed's refused card,
     * encrypted with the stand-in's key as Drop-in's card form does): the service ends Drop-in
     * with "Error", the page shows the payment-authorization dialog and stays, and no order is
     * placed: the basket is kept for another try.
     */
    @Test
    fun aRefusedCardShowsTheErrorAndKeepsTheBasket() {
        val (home, cart) = CheckoutSteps.signInWithABasket()
        val (payment, page) = CheckoutSteps.toThePaymentPage(home)
        val orders = LocalBackend.server.state.locked { customers.getValue("C0001").orders.size }
        val key = LocalBackend.server.state.part("checkout") { PaymentProvider(it.json.getAsJsonObject("payment")) }.publicKey
        val typed = CardEncrypter.encryptFields(UnencryptedCard.Builder().setNumber("4000300011112220").setExpiryMonth("03")
            .setExpiryYear("2030").setCvc("737").build(), key)
        val card = CardPaymentMethod().apply {
            type = "scheme"; encryptedCardNumber = typed.encryptedCardNumber; encryptedExpiryMonth = typed.encryptedExpiryMonth
            encryptedExpiryYear = typed.encryptedExpiryYear; encryptedSecurityCode = typed.encryptedSecurityCode
        }
        payThroughDropIn(payment, page, { card }, "400030", "2220", "Error") {
            fun shown() = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { ScreenReport.visibleTexts(it.window!!.decorView) }
            CheckoutSteps.stage(payment, "refusal") {
                CheckoutSteps.waitFor { shown().any { payment.getString(R.string.order_summary_error_payment_authorization_message) in it } }
            }
        }
        assertTrue(LocalBackend.server.state.locked { cart.code in carts && customers.getValue("C0001").orders.size == orders })
        assertTrue("confirmed", CheckoutSteps.fragments(payment).none { it is OrderConfirmedFragment })
    }

    /**
     * The customer types a Mastercard in Drop-in's card form: the service sends it under the brand
     * that Drop-in reads from its number (MASTERCARD), and the stand-in places the order, paid with
     * MASTERCARD, and the confirmation opens.
     */
    @Test
    fun aTypedMastercardPaysTheOrder() {
        val (home, cart) = CheckoutSteps.signInWithABasket()
        val (payment, page) = CheckoutSteps.toThePaymentPage(home)
        val provider = LocalBackend.server.state.part("checkout") { PaymentProvider(it.json.getAsJsonObject("payment")) }
        payThroughDropIn(payment, page, "scheme", {
            CardComponentState(PaymentComponentData<CardPaymentMethod>().apply { paymentMethod = typedCard("5555341244441115") },
                true, true, CardType.MASTERCARD, "555534", "1115")
        }, "Authorised", null) { confirmation(payment) }
        val placed = LocalBackend.server.state.locked { customers.getValue("C0001").orders.first() }
        assertEquals(cart.code to "MASTERCARD", placed.code to provider.paidWith[placed.code])
    }

    /**
     * The customer types a card whose issuer asks for 3-D Secure (the seed's 3-D Secure card): the
     * stand-in answers the order with a challenge, which the service hands Drop-in as its action;
     * the challenge passed ("Y"), the service's details call authorises the cart
     * (authorize3dSecure), which places the order, and the confirmation opens.
     */
    @Test
    fun aCardThatAsksFor3DSecureIsAuthenticatedAndTheOrderConfirmed() {
        val (home, cart) = CheckoutSteps.signInWithABasket()
        val (payment, page) = CheckoutSteps.toThePaymentPage(home)
        payThroughDropIn(payment, page, { typedCard("4917610000000000") }, "491761", "0000", "Authorised", challengeResult("Y")) {
            val confirmed = confirmation(payment)
            CheckoutSteps.stage(payment, "order number") {
                CheckoutSteps.waitFor { "Your order number is ${cart.code}." in ScreenReport.visibleTexts(confirmed.root) }
            }
        }
        val placed = LocalBackend.server.state.locked { customers.getValue("C0001").orders.first() }
        assertEquals(cart.code to mapOf("100008" to 6, "100007" to 4), placed.code to placed.entries)
        assertTrue(LocalBackend.server.state.locked { cart.code !in carts })
    }

    /**
     * The customer pays with the Bancontact app (Payconiq by Bancontact), one of the stand-in's
     * online methods, which the page hands Drop-in as "bcmc_mobile_app". The app's drop-in service
     * finds the banking app on the device and sends the payment (BCMC_MOBILE); the stand-in answers
     * with its pay link, which the service hands Drop-in as a QR-code action (bcmc_mobile) whose
     * link Drop-in opens. The banking app pays (the test plays it at the stand-in), Drop-in hands
     * the service the result the app got back, the details call places the order, paid with
     * BCMC_MOBILE, and the confirmation opens.
     */
    @Test
    fun aCustomerPaysWithTheBancontactAppAndSeesTheOrderConfirmed() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = "mobi.inthepocket.bcmc.bancontact" })
        val (home, cart) = CheckoutSteps.signInWithABasket()
        val (payment, page) = CheckoutSteps.toThePaymentPage(home)
        val provider = LocalBackend.server.state.part("checkout") { PaymentProvider(it.json.getAsJsonObject("payment")) }
        payThroughDropIn(payment, page, BANCONTACT_APP, ::bancontactApp, "Authorised", { action ->
                assertEquals("qrCode" to "bcmc_mobile", action.type to action.paymentMethodType)
                val link = (action as QrCodeAction).url!!
                assertTrue(link, link.startsWith("https://telvivia.com/pay/"))
                JSONObject().put("redirectResult", provider.payInApp(link)!!)
            }) {
            val confirmed = confirmation(payment)
            CheckoutSteps.stage(payment, "order number") {
                CheckoutSteps.waitFor { "Your order number is ${cart.code}." in ScreenReport.visibleTexts(confirmed.root) }
            }
        }
        val placed = LocalBackend.server.state.locked { customers.getValue("C0001").orders.first() }
        assertEquals(Triple(cart.code, mapOf("100008" to 6, "100007" to 4), "BCMC_MOBILE"), Triple(placed.code, placed.entries, provider.paidWith[placed.code]))
    }

    /**
     * Without the banking app on the device, the drop-in service sends no Bancontact app payment
     * (BasePaymentDropInService's check) and ends Drop-in with "Error": the page shows the
     * payment-authorization dialog, no order is placed and the basket stays.
     */
    @Test
    fun withoutTheBankingAppABancontactAppPaymentIsRefusedAndTheBasketKept() {
        val (home, cart) = CheckoutSteps.signInWithABasket()
        val (payment, page) = CheckoutSteps.toThePaymentPage(home)
        val orders = LocalBackend.server.state.locked { customers.getValue("C0001").orders.size }
        payThroughDropIn(payment, page, BANCONTACT_APP, ::bancontactApp, "Error", null) {
            fun shown() = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { ScreenReport.visibleTexts(it.window!!.decorView) }
            CheckoutSteps.stage(payment, "refusal") {
                CheckoutSteps.waitFor { shown().any { payment.getString(R.string.order_summary_error_payment_authorization_message) in it } }
            }
        }
        assertTrue(LocalBackend.server.state.locked { cart.code in carts && customers.getValue("C0001").orders.size == orders })
        assertTrue("confirmed", CheckoutSteps.fragments(payment).none { it is OrderConfirmedFragment })
    }

    /** Drop-in's state for its "Bancontact app" entry, which has no form: the method alone. */
    private fun bancontactApp() = GenericComponentState(PaymentComponentData<GenericPaymentMethod>().apply {
        paymentMethod = GenericPaymentMethod(BANCONTACT_APP)
    }, true, true)

    /** A failed 3-D Secure challenge ("N"): the stand-in refuses the cart, the page shows the payment-authorization dialog, the basket stays. */
    @Test
    fun aFailed3DSecureChallengeShowsTheErrorAndKeepsTheBasket() {
        val (home, cart) = CheckoutSteps.signInWithABasket()
        val (payment, page) = CheckoutSteps.toThePaymentPage(home)
        payThroughDropIn(payment, page, { typedCard("4917610000000000") }, "491761", "0000", "Error", challengeResult("N")) {
            fun shown() = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { ScreenReport.visibleTexts(it.window!!.decorView) }
            CheckoutSteps.stage(payment, "refusal") {
                CheckoutSteps.waitFor { shown().any { payment.getString(R.string.order_summary_error_payment_authorization_message) in it } }
            }
        }
        assertTrue(LocalBackend.server.state.locked { cart.code in carts })
        assertTrue("confirmed", CheckoutSteps.fragments(payment).none { it is OrderConfirmedFragment })
    }

    /** The issuer's challenge result as Drop-in's 3-D Secure component hands it on: Base64 JSON with its transStatus. */
    private fun challengeResult(status: String) = java.util.Base64.getEncoder().encodeToString("{\"transStatus\":\"$status\"}".toByteArray())

    /** A typed [number] (with its [cvc], when the form asks one) encrypted with the stand-in's key, as Drop-in's card form does. */
    private fun typedCard(number: String, cvc: String? = "737"): CardPaymentMethod {
        val key = LocalBackend.server.state.part("checkout") { PaymentProvider(it.json.getAsJsonObject("payment")) }.publicKey
        val typed = CardEncrypter.encryptFields(UnencryptedCard.Builder().setNumber(number).setExpiryMonth("03")
            .setExpiryYear("2030").apply { cvc?.let { setCvc(it) } }.build(), key)
        return CardPaymentMethod().apply {
            type = "scheme"; encryptedCardNumber = typed.encryptedCardNumber; encryptedExpiryMonth = typed.encryptedExpiryMonth
            encryptedExpiryYear = typed.encryptedExpiryYear; encryptedSecurityCode = typed.encryptedSecurityCode
        }
    }

    /**
     * The cart's slot filled up at the stand-in while the payment page was open: the stand-in
     * refuses the order (slotDisabled; stock and basket stay as they were), the page shows the
     * slot-disabled dialog and the confirmation does not open.
     */
    @Test
    fun anOrderWhoseSlotFilledUpIsRefused() {
        val (home, cart) = CheckoutSteps.signInWithABasket()
        val (payment, accept) = payOnDelivery(home)
        val orders = LocalBackend.server.state.locked { customers.getValue("C0001").orders.size }
        LocalBackend.server.state.locked { timeSlots.getValue(cart.timeSlotCode!!).let { it.used = it.capacity } }
        accept.performClick()
        fun shown() = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { ScreenReport.visibleTexts(it.window!!.decorView) }
        CheckoutSteps.stage(payment, "refusal") {
            try {
                CheckoutSteps.waitFor { shown().any { payment.getString(R.string.order_summary_error_slot_disabled_title) in it } }
            } finally {
                println("DIALOGS " + shown())
            }
        }
        assertEquals(orders, LocalBackend.server.state.locked { customers.getValue("C0001").orders.size })
        assertTrue(LocalBackend.server.state.locked { cart.code in carts })
        assertTrue(CheckoutSteps.fragments(payment).none { it is OrderConfirmedFragment })
    }

    /**
     * From the basket to the payment page, where the customer opens the offline section and changes
     * its method in the picker to "Pay on delivery"; returns the page's place-order button once the
     * section shows the method and the button is enabled.
     */
    /**
     * The card section's "Pay online" starts Drop-in; the test plays Drop-in's screens: the app's
     * drop-in service takes the [card] read once Drop-in started (with its [bin] and [lastFour]) as Drop-in's card form would,
     * its result is to be [expected], and that result goes back to the page; [then] waits for the
     * page's answer while the service still runs.
     */
    private fun payThroughDropIn(payment: PaymentActivity, page: DropinPaymentFragment, card: () -> CardPaymentMethod,
                                 bin: String, lastFour: String, expected: String, challenge: String? = null, then: () -> Unit) =
        payThroughDropIn(payment, page, "scheme", {
            CardComponentState(PaymentComponentData<CardPaymentMethod>().apply { paymentMethod = card() }, true, true, CardType.VISA, bin, lastFour)
        }, expected, challenge?.let { result ->
            { action: Action ->
                // The payment asks for 3-D Secure: Drop-in runs the issuer's challenge and hands its result to the details call.
                assertEquals("threeDS2Challenge", action.type)
                JSONObject().put("threeds2.challengeResult", result)
            }
        }, then)

    /**
     * Drop-in as above for the entry of [method] that the page handed it: the service takes the
     * [state] that Drop-in's screen for it gives; an action in the service's answer is played by
     * [act], whose details go to the service's details call.
     */
    private fun payThroughDropIn(payment: PaymentActivity, page: DropinPaymentFragment, method: String, state: () -> PaymentComponentState<*>,
                                 expected: String, act: ((Action) -> JSONObject)?, then: () -> Unit) {
        val pay = page.binding.sectionTwo.actionButton
        CheckoutSteps.stage(payment, "card section") {
            CheckoutSteps.waitFor { pay.isShown && page.paymentMethods.paymentMethods.orEmpty().any { it.type == method } }
        }
        pay.performClick()
        var started: ShadowActivity.IntentForResult? = null
        CheckoutSteps.stage(payment, "drop-in") {
            CheckoutSteps.waitFor {
                generateSequence { shadowOf(payment).nextStartedActivityForResult }
                    .forEach { if (it.intent.component?.className == DropInActivity::class.java.name) started = it }
                started != null
            }
        }
        val service = Robolectric.buildService(PaymentDropInService::class.java).create()
        var result: BaseDropInServiceResult? = null
        val results = GlobalScope.launch(Dispatchers.Unconfined) { service.get().observeResult { result = it } }
        try {
            service.get().requestPaymentsCall(state())
            CheckoutSteps.stage(payment, "payments call") { CheckoutSteps.waitFor { result != null } }
            if (act != null) {
                val action = (result as DropInServiceResult.Action).action
                val answer = act(action)
                result = null
                service.get().requestDetailsCall(ActionComponentData().apply { paymentData = action.paymentData; details = answer })
                CheckoutSteps.stage(payment, "details call") { CheckoutSteps.waitFor { result != null } }
            }
            assertEquals(expected, (result as DropInServiceResult.Finished).result)
            shadowOf(payment).receiveResult(started!!.intent, Activity.RESULT_OK, Intent().putExtra(DropIn.RESULT_KEY, expected))
            then()
        } finally {
            results.cancel()
            service.destroy()
        }
    }

    /**
     * The customer pays with a Bancontact card, the stand-in's "Bancontact card" method, which the
     * page hands Drop-in as its "bcmc" entry. Drop-in's Bancontact form (BcmcComponent) asks no
     * CVC and gives the typed card as a "scheme" card with no brand; the service sends it as
     * BANCONTACT with a CVC that the app encrypts itself, and the stand-in places the order, paid
     * with BANCONTACT, and the confirmation opens.
     */
    @Test
    fun aCustomerPaysWithABancontactCardAndSeesTheOrderConfirmed() {
        val (home, cart) = CheckoutSteps.signInWithABasket()
        val (payment, page) = CheckoutSteps.toThePaymentPage(home)
        val provider = LocalBackend.server.state.part("checkout") { PaymentProvider(it.json.getAsJsonObject("payment")) }
        payThroughDropIn(payment, page, "bcmc", {
            GenericComponentState(PaymentComponentData<CardPaymentMethod>().apply { paymentMethod = typedCard("6703444444444449", null) }, true, true)
        }, "Authorised", null) {
            val confirmed = confirmation(payment)
            CheckoutSteps.stage(payment, "order number") {
                CheckoutSteps.waitFor { "Your order number is ${cart.code}." in ScreenReport.visibleTexts(confirmed.root) }
            }
        }
        val placed = LocalBackend.server.state.locked { customers.getValue("C0001").orders.first() }
        assertEquals(Triple(cart.code, mapOf("100008" to 6, "100007" to 4), "BANCONTACT"), Triple(placed.code, placed.entries, provider.paidWith[placed.code]))
    }

    /**
     * A second try after a refused payment: the stand-in's provider refuses the typed card, the
     * page shows the payment-authorization dialog and its OK closes it; the card section's "Pay
     * online" starts Drop-in again, where the customer's saved Visa card pays: the stand-in places
     * the order and the confirmation opens.
     */
    @Test
    fun afterARefusedCardTheCustomerPaysAgainWithTheSavedCard() {
        val (home, cart) = CheckoutSteps.signInWithABasket()
        val (payment, page) = CheckoutSteps.toThePaymentPage(home)
        payThroughDropIn(payment, page, { typedCard("4000300011112220") }, "400030", "2220", "Error") {
            val message = payment.getString(R.string.order_summary_error_payment_authorization_message)
            var refusal: android.app.Dialog? = null
            CheckoutSteps.stage(payment, "refusal") {
                CheckoutSteps.waitFor {
                    refusal = ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && message in ScreenReport.visibleTexts(it.window!!.decorView) }
                    refusal != null
                }
            }
            (refusal as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            CheckoutSteps.waitFor { !refusal!!.isShowing }
        }
        assertTrue(LocalBackend.server.state.locked { cart.code in carts })
        payThroughDropIn(payment, page, {
            val saved = page.paymentMethods.storedPaymentMethods.orEmpty().single()
            CardPaymentMethod().apply { type = saved.type; storedPaymentMethodId = saved.id }
        }, "", "1111", "Authorised") {
            val confirmed = confirmation(payment)
            CheckoutSteps.stage(payment, "order number") {
                CheckoutSteps.waitFor { "Your order number is ${cart.code}." in ScreenReport.visibleTexts(confirmed.root) }
            }
        }
        val placed = LocalBackend.server.state.locked { customers.getValue("C0001").orders.first() }
        assertEquals(cart.code to mapOf("100008" to 6, "100007" to 4), placed.code to placed.entries)
    }

    /** The 3-D Secure screen opened without its auth data closes at once with result 998. */
    @Test
    fun theSecureCheckWithoutAuthDataClosesWithItsResult() {
        val check = Robolectric.buildActivity(MelnolioActivity::class.java, Intent()).setup().get()
        assertTrue(check.isFinishing)
        assertEquals(998, shadowOf(check).resultCode)
    }

    private companion object {
        /** Drop-in's entry for the Bancontact app, as the page hands the stand-in's BCMC_MOBILE method on. */
        const val BANCONTACT_APP = "bcmc_mobile_app"
    }

    private fun payOnDelivery(home: HomeActivity): Pair<PaymentActivity, Button> {
        val (payment, page) = CheckoutSteps.toThePaymentPage(home)
        return payment to CheckoutSteps.payOnDelivery(payment, page)
    }
}
