package start

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.binding2.ItemPromoCodeBinding
import be.dralera.feature.payment.ui.PaymentActivity
import be.dralera.my.R
import checkout2.OrderSummaryFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.basketPromos

/**
 * Promo codes on the signed-in customer's basket, against the backend stand-in: the order
 * summary's promo field sends the code to the stand-in, which applies it to the cart or refuses it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class BasketPromoJobTest {

    @get:Rule
    val start = AppStartRule()

    /** The stand-in's settings, as its seed gives them, before a test turns the expiry check on. */
    private val configuration = LocalBackend.server.state.seed.json.getAsJsonObject("configuration")
    private val expiryCheck = "feature.check.promo.codes.expiration.before.payment.enabled"

    /** The screens close and the stand-in's settings are the seed's again. */
    @After
    fun closeScreens() {
        CheckoutSteps.closeAll()
        LocalBackend.server.state.locked { configuration.remove(expiryCheck) }
    }

    /**
     * Brie x6 and Gouda slices x4 (€ 32,50): an empty field is refused by the app, a code the
     * stand-in does not know by the stand-in, and WELCOME5 (€ 5 off from € 25) is applied to the
     * cart at the stand-in; its remove icon takes it off again.
     */
    @Test
    fun aWrongPromoCodeIsRefusedAndAGoodOneIsAppliedAndRemoved() {
        val (home, cart) = CheckoutSteps.signInWithABasket()
        val checkout = CheckoutSteps.fromTheBasket(home)
        val step = CheckoutSteps.stage(checkout, "delivery address") { CheckoutSteps.toTheSlotStep(checkout) }
        CheckoutSteps.stage(checkout, "time slot") { CheckoutSteps.pickASlot(step) }
        val summary = CheckoutSteps.stage(checkout, "order summary") { CheckoutSteps.waitForStep(checkout, OrderSummaryFragment::class.java) }
        val promo = summary.binding.listBinding
        fun applied() = LocalBackend.server.state.locked { basketPromos(this).applied[cart.code].orEmpty().toList() }
        fun send(code: String, shown: String) = CheckoutSteps.stage(checkout, "promo code '$code'") {
            promo.searchInput.setText(code)
            promo.actionButton.performClick()
            CheckoutSteps.waitFor { shown in ScreenReport.visibleTexts(checkout.window.decorView) }
        }

        send("", checkout.getString(R.string.order_summary_promo_code_empty_error))
        send("NOSUCHCODE", checkout.getString(R.string.order_summary_promo_code_invalid_error))
        assertEquals(emptyList<String>(), applied())

        promo.searchInput.setText("welcome5")
        promo.actionButton.performClick()
        CheckoutSteps.waitFor { applied() == listOf("WELCOME5") }
        // The summary lists the applied code.
        CheckoutSteps.stage(checkout, "applied code") {
            CheckoutSteps.waitForRows { "WELCOME5" in ScreenReport.visibleTexts(summary.requireView()) }
        }

        // The applied code's remove icon takes it off the cart at the stand-in and off the list.
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        fun codeRow() = views(summary.requireView())
            .mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? ItemPromoCodeBinding }
            .firstOrNull { it.actionText.text.toString() == "WELCOME5" }
        CheckoutSteps.stage(checkout, "removed code") {
            CheckoutSteps.waitForRows { codeRow()?.actionImage?.isShown == true }
            codeRow()!!.actionImage.performClick()
            CheckoutSteps.waitFor { applied().isEmpty() }
            CheckoutSteps.waitForRows { "WELCOME5" !in ScreenReport.visibleTexts(summary.requireView()) }
        }
    }

    /**
     * The stand-in turns on the check of the applied codes before payment, and the customer's cart
     * holds SUMMER3, applied before it expired: the order summary's button asks the stand-in for
     * the cart's expired codes and shows "Promotion code expired" instead of opening payment; the
     * dialog's "Continue" takes the code off the cart at the stand-in.
     */
    @Test
    fun anExpiredCodeIsShownAndTakenOffTheCartBeforePayment() {
        LocalBackend.server.state.locked { configuration.addProperty(expiryCheck, "true") }
        val (home, cart) = CheckoutSteps.signInWithABasket()
        LocalBackend.server.state.locked { basketPromos(this).applied.getOrPut(cart.code) { LinkedHashSet() }.add("SUMMER3") }
        fun applied() = LocalBackend.server.state.locked { basketPromos(this).applied[cart.code].orEmpty().toList() }
        val checkout = CheckoutSteps.fromTheBasket(home)
        val step = CheckoutSteps.stage(checkout, "delivery address") { CheckoutSteps.toTheSlotStep(checkout) }
        CheckoutSteps.stage(checkout, "time slot") { CheckoutSteps.pickASlot(step) }
        val summary = CheckoutSteps.stage(checkout, "order summary") { CheckoutSteps.waitForStep(checkout, OrderSummaryFragment::class.java) }
        CheckoutSteps.stage(checkout, "phone fields") {
            CheckoutSteps.waitFor { "470123456" in ScreenReport.visibleTexts(summary.requireView()) && summary.binding.button.isEnabled }
        }
        summary.binding.button.performClick()
        val title = checkout.getString(R.string.order_summary_expiration_alert_title)
        val message = checkout.getString(R.string.order_summary_expiration_alert_message_android, "SUMMER3", "21/09/2026")
        fun dialog() = ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && title in ScreenReport.visibleTexts(it.window!!.decorView) }
        CheckoutSteps.stage(checkout, "expired dialog") { CheckoutSteps.waitFor { dialog() != null } }
        assertTrue(ScreenReport.visibleTexts(dialog()!!.window!!.decorView).toString(), message in ScreenReport.visibleTexts(dialog()!!.window!!.decorView))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(generateSequence { app.nextStartedActivity }.none { it.component?.className == PaymentActivity::class.java.name })

        // The dialog's "Continue" takes the expired code off.
        val proceed = checkout.getString(R.string.edeals_no_loyalty_dialog_continue_button)
        fun buttons(v: View): List<Button> = listOf(v).filterIsInstance<Button>() +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { buttons(g.getChildAt(it)) } } ?: emptyList())
        buttons(dialog()!!.window!!.decorView).first { it.isShown && it.text.toString() == proceed }.performClick()
        CheckoutSteps.stage(checkout, "code taken off") { CheckoutSteps.waitFor { applied().isEmpty() } }
        AppStart.nextFrame()
        assertTrue("A progress dialog shows over the summary", !ScreenReport.progressShowing())
    }
}
