package start

import be.dralera.feature.payment.ui.PaymentActivity
import checkout2.OrderSummaryFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The order summary's own fields, as the seeded customer fills them in checkout, against the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class CheckoutDetailsJobTest {

    @get:Rule
    val start = AppStartRule()

    @After
    fun closeScreens() = CheckoutSteps.closeAll()

    /**
     * The summary's phone number is checked as it is typed: an emptied number is refused on its
     * field. A malformed one ("12") passes the typing check (a filled number is checked there
     * only when the checkbox asks for it), but the summary's button checks it against the stand-in's
     * Belgian pattern and refuses it on its field; payment does not open.
     */
    @Test
    fun theOrderSummaryRefusesAnInvalidPhoneNumber() {
        val (home, _) = CheckoutSteps.signInWithABasket()
        val checkout = CheckoutSteps.fromTheBasket(home)
        val step = CheckoutSteps.stage(checkout, "delivery address") { CheckoutSteps.toTheSlotStep(checkout) }
        CheckoutSteps.stage(checkout, "time slot") { CheckoutSteps.pickASlot(step) }
        val summary = CheckoutSteps.stage(checkout, "order summary") { CheckoutSteps.waitForStep(checkout, OrderSummaryFragment::class.java) }
        val fields = summary.binding.formFieldsBinding
        CheckoutSteps.stage(checkout, "phone fields") {
            CheckoutSteps.waitFor { "470123456" in ScreenReport.visibleTexts(summary.requireView()) && summary.binding.button.isEnabled }
        }
        CheckoutSteps.stage(checkout, "empty phone") {
            fields.secondaryEdit.setText("")
            CheckoutSteps.waitFor { !fields.secondaryLayout.error.isNullOrEmpty() }
        }
        CheckoutSteps.stage(checkout, "malformed phone") {
            fields.secondaryEdit.setText("12")
            CheckoutSteps.waitFor { fields.secondaryLayout.error.isNullOrEmpty() }
            summary.binding.button.performClick()
            CheckoutSteps.waitFor { !fields.secondaryLayout.error.isNullOrEmpty() }
        }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(generateSequence { app.nextStartedActivity }.none { it.component?.className == PaymentActivity::class.java.name })
    }
}
