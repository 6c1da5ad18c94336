package start

import android.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.payment.binding.FragmentOrderConfirmedBinding
import payment.dropin2.OrderConfirmedFragment
import appmodules.AppModule
import app.navigation13.HomeActivityScreen
import be.dralera.feature.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.shellState

/**
 * The order survey: the home that the closed order confirmation opens (HomeActivityScreen's
 * showOrderSurvey) shows the last order's Mopinion form once; the form is on the survey stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class ShellSurveyTest {

    @get:Rule
    val start = AppStartRule()

    @Before
    fun surveyServer() {
        System.setProperty("mopinion.endpoint", LocalBackend.server.baseUrl)
    }

    @After
    fun noSurveyServer() {
        CheckoutSteps.closeAll()
        System.clearProperty("mopinion.endpoint")
    }

    /**
     * From the start: the customer pays her basket on delivery and closes the confirmation; the
     * home that opens shows the placed order's survey, and her answer reaches the stand-in.
     */
    @Test
    @Config(shadows = [PlayWithoutStore::class], instrumentedPackages = ["com.google.android.play.core.review"])
    fun theClosedOrderConfirmationShowsTheOrderSurvey() {
        val (home, cart) = CheckoutSteps.signInWithABasket()
        val (payment, page) = CheckoutSteps.toThePaymentPage(home)
        CheckoutSteps.payOnDelivery(payment, page).performClick()
        val confirmed = CheckoutSteps.stage(payment, "order confirmed") { CheckoutSteps.waitForStep(payment, OrderConfirmedFragment::class.java) }
        val close = DataBindingUtil.getBinding<FragmentOrderConfirmedBinding>(confirmed.requireView())!!.secondaryButton
        CheckoutSteps.stage(payment, "close") { CheckoutSteps.waitFor { close.isShown } }
        close.performClick()
        val after = CheckoutSteps.stage(payment, "home") { CheckoutSteps.follow(CheckoutSteps.controllers.last(), HomeActivity::class.java).get() }
        val survey = CheckoutSteps.stage(after, "survey") { surveyShown() }
        shadowOf(survey).clickOnItem(1)
        CheckoutSteps.waitFor { shellState(LocalBackend.server.state).surveyAnswers.isNotEmpty() }
        assertEquals(listOf("feedback_en" to "Well"), shellState(LocalBackend.server.state).surveyAnswers)
        assertTrue(LocalBackend.server.state.locked { customers.getValue("C0001").orders.any { it.code == cart.code } })
    }

    /** The survey form's dialog, once it shows. */
    private fun surveyShown(): AlertDialog {
        var survey: AlertDialog? = null
        CheckoutSteps.waitFor {
            survey = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
                .firstOrNull { it.isShowing && shadowOf(it).title == "How did your last order go?" }
            survey != null
        }
        return survey!!
    }

    /**
     * The survey form of the app's language shows over the home after an order; the customer picks
     * an answer, which reaches the stand-in, and the survey is stored as shown.
     */
    @Test
    fun theHomeAfterAnOrderShowsTheOrderSurvey() {
        AppStart.launch()
        val first = AppStart.follow(HomeActivity::class.java)
        AppStart.runUntil { first.window.decorView.isShown }

        val afterOrder = HomeActivityScreen(showOrderSurvey = true).createIntent(RuntimeEnvironment.getApplication())
        Robolectric.buildActivity(HomeActivity::class.java, afterOrder).setup()
        var survey: AlertDialog? = null
        AppStart.runUntil {
            survey = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
                .firstOrNull { it.isShowing && shadowOf(it).title == "How did your last order go?" }
            survey != null
        }
        shadowOf(survey).clickOnItem(1)
        AppStart.runUntil { shellState(LocalBackend.server.state).surveyAnswers.isNotEmpty() }
        assertEquals(listOf("feedback_en" to "Well"), shellState(LocalBackend.server.state).surveyAnswers)
        val storage = AppModule().provideKeyValueStorage(RuntimeEnvironment.getApplication())
        assertTrue(storage.getBoolean("be.dralera.my.last_order_survey_shown", false))
    }
}
