package start

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.checkout.delivery.OrderDetailsFragment
import app.ui.binding2.LoginFormBinding
import appcomponent.DaggerAppComponent
import be.dralera.core.platform.BaseApplication
import be.dralera.feature.checkout.ui.CheckoutActivity
import be.dralera.feature.home.HomeActivity
import be.dralera.feature.login.LoginActivity
import be.dralera.my.R
import login.LoginFragment
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Checkout and payment as the seeded customer goes through them, against the backend stand-in:
 * the basket's products, the checkout steps, the payment screen and the confirmed order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class CheckoutJobTest {

    @Before
    fun animationsOff() = AppStart.animations(on = false)

    @Before
    fun freshWorkQueue() = QueuedWork.forgetEnqueuers()

    @After
    fun animationsOn() = AppStart.animations(on = true)

    @After
    fun resetServer() = LocalBackend.server.state.reset()

    /**
     * Checkout starts on its first step as the basket opens it: the checkout screen with the
     * order-details step (the delivery method and the address) for the customer's cart.
     */
    @Test
    fun checkoutStartsOnTheOrderDetailsStep() {
        signIn()
        // The basket as the shop fills it: the customer's open cart on the stand-in.
        LocalBackend.server.state.locked {
            val customer = customers.getValue("C0001")
            amendCart(cartFor(customer, "current"), listOf("100008" to 6, "100007" to 4))
        }
        val checkout = openCheckout(0)
        stage(checkout, "order details") {
            AppStart.runUntil(20_000) { ScreenReport.fragments(checkout).any { it is OrderDetailsFragment && it.isResumed } }
        }
        // The screen's title is the first step's.
        val title = checkout.getString(R.string.order_details_screen_title)
        AppStart.runUntil(10_000) { title in ScreenReport.visibleTexts(checkout.window.decorView) }
    }

    /** Runs one step of a job; when it fails, what the screen shows is printed first. */
    private fun <T> stage(activity: FragmentActivity, name: String, block: () -> T): T = try {
        block()
    } catch (e: Throwable) {
        println("FAILED AT $name: " + ScreenReport.visibleTexts(activity.window.decorView))
        ScreenReport.fragments(activity).forEach { println("  FRAGMENT $it resumed=${it.isResumed}") }
        throw e
    }

    /** The seeded customer signs in on the login link's form and comes back to home. */
    private fun signIn(): HomeActivity {
        AppStart.launch("https://www.dralera.be/login")
        val login = AppStart.follow(LoginActivity::class.java)
        val form = login.supportFragmentManager.findFragmentById(R.id.fragment_login_container) as LoginFragment
        val binding = checkNotNull(DataBindingUtil.getBinding<LoginFormBinding>(form.requireView()))
        binding.usernameInput.setText("jan.peeters@example.com")
        binding.passwordInput.setText("Secret123")
        binding.secondaryButton.performClick()
        AppStart.runUntil { login.isFinishing }
        val homeIntent = AppStart.startedIntents.last { it.component?.className == HomeActivity::class.java.name }
        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
        AppStart.runUntil { home.window.decorView.isShown }
        QueuedWork.run()
        return home
    }

    /**
     * Checkout opens the way the basket's checkout button opens it: the cart screen's view model
     * asks the app's checkout navigator for the first step, which the visible screen starts.
     */
    private fun openCheckout(step: Int): CheckoutActivity {
        val component = (RuntimeEnvironment.getApplication() as BaseApplication).provisionComponent as DaggerAppComponent
        component.featureNavigator.openCheckoutStep(step, false)
        return AppStart.follow(CheckoutActivity::class.java, 20_000)
    }
}
