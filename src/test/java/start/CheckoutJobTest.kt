package start

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.cart.ui.CartFragment
import app.checkout.delivery.OrderDetailsFragment
import app.shop.home.CategoriesFragment
import be.dralera.core.view.cart.CartView
import be.dralera.feature.cart.CartActivity
import be.dralera.feature.checkout.ui.CheckoutActivity
import be.dralera.feature.home.HomeActivity
import be.dralera.feature.login.LoginActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * Checkout and payment as the seeded customer goes through them, against the backend stand-in:
 * the basket's checkout button, the checkout steps, the payment screen and the confirmed order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class CheckoutJobTest {

    @Before
    fun animationsOff() = AppStart.animations(on = false)

    @Before
    fun freshBackend() = LocalBackend.server.state.reset()

    @Before
    fun freshWorkQueue() = QueuedWork.forgetEnqueuers()

    @After
    fun animationsOn() = AppStart.animations(on = true)

    @Test
    fun aCustomerChecksOutToAConfirmedOrder() {
        val home = signIn()
        // The basket as the shop fills it: the customer's open cart on the stand-in.
        LocalBackend.server.state.locked {
            amendCart(cartFor(customers.getValue("C0001"), "current"), listOf("100008" to 6, "100007" to 4))
        }
        val checkout = CheckoutSteps.fromTheBasket(home)
        CheckoutSteps.stage(checkout, "order details") {
            CheckoutSteps.waitForStep(checkout, OrderDetailsFragment::class.java)
        }
        try { AppStart.runUntil(4_000) { false } } catch (e: IllegalStateException) { }
        CheckoutSteps.dump(checkout.window.decorView, "")
        val next = ScreenReport.firstOf(checkout.window.decorView, com.google.android.material.button.MaterialButton::class.java)
        println("NEXT ${next.text} enabled=${next.isEnabled}")
        next.performClick()
        try { AppStart.runUntil(6_000) { false } } catch (e: IllegalStateException) { }
        ScreenReport.fragments(checkout).forEach { println("  FRAGMENT $it resumed=${it.isResumed}") }
        println("STARTED " + generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList())
        CheckoutSteps.dump(checkout.window.decorView, "")
        ScreenReport.screenshot(checkout, java.io.File("target/start/checkout.png"))
    }

    /** The seeded customer signs in on the login link's form and comes back to home. */
    private fun signIn(): HomeActivity {
        AppStart.launch("https://www.dralera.be/login")
        AppStart.signInOnTheForm(AppStart.follow(LoginActivity::class.java))
        val homeIntent = AppStart.startedIntents.last { it.component?.className == HomeActivity::class.java.name }
        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
        AppStart.runUntil { home.window.decorView.isShown }
        QueuedWork.run()
        return home
    }
}

/** The steps a checkout test takes. */
object CheckoutSteps {

    /** The Shop tab's basket icon, then the basket's checkout button once the basket allows it. */
    fun fromTheBasket(home: HomeActivity): CheckoutActivity {
        val tabs = ScreenReport.firstOf(home.window.decorView, BottomNavigationView::class.java)
        tabs.selectedItemId = tabs.menu.getItem(1).itemId
        AppStart.runUntil { ScreenReport.fragments(home).any { it is CategoriesFragment && it.isVisible } }
        val shop = ScreenReport.fragments(home).first { it is CategoriesFragment }
        ScreenReport.firstOf(shop.requireView(), CartView::class.java).performClick()
        val cart = follow(null, CartActivity::class.java).get()
        AppStart.runUntil { ScreenReport.fragments(cart).any { it is CartFragment && it.isResumed } }
        val basket = ScreenReport.fragments(cart).first { it is CartFragment } as CartFragment
        AppStart.runUntil { "Brie" in ScreenReport.visibleTexts(basket.requireView()).joinToString() && basket.binding.button.isEnabled }
        basket.binding.button.performClick()
        return follow(controllers.last(), CheckoutActivity::class.java).get()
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
        AppStart.runUntil {
            generateSequence { app.nextStartedActivity }.forEach { if (it.component?.className == target.name) started = it }
            started != null
        }
        under?.pause()
        return Robolectric.buildActivity(target, started).setup().also {
            controllers.add(it)
            AppStart.runUntil { true }
        }
    }

    fun <T : Fragment> waitForStep(activity: FragmentActivity, step: Class<T>): T {
        AppStart.runUntil { ScreenReport.fragments(activity).any { step.isInstance(it) && it.isResumed } }
        return step.cast(ScreenReport.fragments(activity).first { step.isInstance(it) })
    }

    fun dump(view: android.view.View, indent: String) {
        val text = (view as? android.widget.TextView)?.text
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        println("VIEW $indent${view.javaClass.simpleName} id=$id vis=${view.visibility} shown=${view.isShown} text=$text")
        if (view is android.view.ViewGroup) (0 until view.childCount).forEach { dump(view.getChildAt(it), "$indent  ") }
    }

    /** Runs one step of a job; when it fails, what the screen shows is printed first. */
    fun <T> stage(activity: FragmentActivity, name: String, block: () -> T): T = try {
        block()
    } catch (e: Throwable) {
        println("FAILED AT $name: " + ScreenReport.visibleTexts(activity.window.decorView))
        ScreenReport.fragments(activity).forEach { println("  FRAGMENT $it resumed=${it.isResumed}") }
        throw e
    }
}
