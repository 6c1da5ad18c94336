package start

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.checkout.delivery.OrderDetailsFragment
import app.checkout.store.SearchStoreFragment
import app.ui.binding2.LoginFormBinding
import appcomponent.DaggerAppComponent
import be.dralera.core.platform.BaseApplication
import be.dralera.core.view.SearchBox
import be.dralera.feature.checkout.ui.CheckoutActivity
import be.dralera.feature.home.HomeActivity
import be.dralera.feature.login.LoginActivity
import be.dralera.my.R
import java.io.File
import login.LoginFragment
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import timeslot.SlotSelectionFragment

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

    @Test
    fun aCustomerChoosesPickupInAStoreAndATimeSlot() {
        val home = signIn()
        // The basket as the shop fills it: the customer's open cart on the stand-in.
        LocalBackend.server.state.locked {
            val customer = customers.getValue("C0001")
            amendCart(cartFor(customer, "current"), listOf("100008" to 6, "100007" to 4))
        }
        val checkout = openCheckout(home, 0)
        val details = stage(checkout, "order details") {
            AppStart.runUntil(20_000) { ScreenReport.fragments(checkout).any { it is OrderDetailsFragment && it.isResumed } }
            ScreenReport.fragments(checkout).first { it is OrderDetailsFragment } as OrderDetailsFragment
        }
        settle(2_000)
        println("CHECKOUT " + ScreenReport.visibleTexts(checkout.window.decorView))
        ScreenReport.screenshot(checkout, File("target/start/checkout-details.png"))

        // Pickup in store: the second delivery type.
        stage(checkout, "pickup page") {
            val radios = radioButtons(details.requireView())
            println("RADIOS " + radios.map { it.text })
            radios[1].performClick()
            AppStart.runUntil(10_000) { ScreenReport.fragments(checkout).any { it is SearchStoreFragment && it.isResumed } }
        }
        val search = ScreenReport.fragments(checkout).first { it is SearchStoreFragment } as SearchStoreFragment
        stage(checkout, "store search") {
            ScreenReport.firstOf(search.requireView(), SearchBox::class.java).queryEditText.setText("Brussels")
            AppStart.runUntil(15_000) { "Grocery Brussels Centre" in ScreenReport.visibleTexts(search.requireView()) }
        }
        stage(checkout, "store chosen") {
            val list = ScreenReport.firstOf(search.requireView(), RecyclerView::class.java)
            val row = (0 until list.childCount).map { list.getChildAt(it) }.first { "Grocery Brussels Centre" in ScreenReport.visibleTexts(it) }
            row.performClick()
            settle(2_000)
            println("STORE CHOSEN " + ScreenReport.visibleTexts(checkout.window.decorView))
            val next = ScreenReport.firstOf(details.requireView(), Button::class.java)
            println("NEXT " + next.text + " enabled=" + next.isEnabled)
            next.performClick()
            AppStart.runUntil(15_000) { LocalBackend.server.state.locked { carts.values.any { it.customerId == "C0001" && it.deliveryModeCode == "PICKUP" } } }
        }
        stage(checkout, "time slot step") {
            AppStart.runUntil(15_000) { ScreenReport.fragments(checkout).any { it is SlotSelectionFragment && it.isResumed } }
            settle(2_000)
            println("SLOTS " + ScreenReport.visibleTexts(checkout.window.decorView))
            ScreenReport.screenshot(checkout, File("target/start/checkout-slots.png"))
        }
    }

    /** Runs one step of a job; when it fails, what the screen shows is printed first. */
    private fun <T> stage(activity: FragmentActivity, name: String, block: () -> T): T = try {
        block()
    } catch (e: Throwable) {
        println("FAILED AT $name: " + ScreenReport.visibleTexts(activity.window.decorView))
        ScreenReport.fragments(activity).forEach { println("  FRAGMENT $it resumed=${it.isResumed}") }
        throw e
    }

    private fun radioButtons(view: View): List<RadioButton> = when (view) {
        is RadioButton -> if (view.isShown) listOf(view) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { radioButtons(view.getChildAt(it)) }
        else -> emptyList()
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
    private fun openCheckout(home: HomeActivity, step: Int): CheckoutActivity {
        val component = (RuntimeEnvironment.getApplication() as BaseApplication).provisionComponent as DaggerAppComponent
        component.featureNavigator.openCheckoutStep(step, false)
        return AppStart.follow(CheckoutActivity::class.java, 20_000)
    }

    /** Lets the app's background calls and the main looper run for [ms]. */
    private fun settle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        AppStart.runUntil(ms + 5_000) { System.currentTimeMillis() >= end }
    }
}
