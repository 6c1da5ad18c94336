package start

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import appmodules.AppModule
import app.ui.binding2.LoginFormBinding
import be.dralera.feature.home.HomeActivity
import be.dralera.feature.login.LoginActivity
import be.dralera.feature.splashscreen.SplashScreenActivity
import be.dralera.my.R
import com.adobe.marketing.mobile.MobileCore
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import login.LoginFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.MaintenanceStatus
import stubserver.shellState

/**
 * The program start as the launcher runs it, against the backend stand-in: splash, start-up
 * requests, then the screen that LaunchViewModel chooses.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class AppStartTest {

    @After
    fun endMaintenance() = LocalBackend.maintenance(MaintenanceStatus())

    @Test
    fun guestLaunchReachesHomeWithFiveTabs() {
        AppStart.launch()
        val home = AppStart.follow(HomeActivity::class.java)
        val tabs = ScreenReport.firstOf(home.window.decorView, BottomNavigationView::class.java)
        assertEquals(5, tabs.menu.size())
        println("HOME " + ScreenReport.visibleTexts(home.window.decorView))
        ScreenReport.screenshot(home, File("target/start/home.png"))
    }

    /**
     * The seeded customer (stubs/server/seed.json) signs in on the form that the login link
     * opens. The login screen closes back to home, and the device now holds the customer's
     * session: the token the server issued for that customer, no guest flag, and the login state
     * "login" that the start reads on the next launch.
     */
    @Test
    fun aCustomerSignsInWithEmailAndPassword() {
        AppStart.launch("https://www.dralera.be/login")
        val login = AppStart.follow(LoginActivity::class.java)
        assertEquals(emptyList<String>(), ScreenReport.unlabelled(login.window.decorView))
        AppStart.signInOnTheForm(login)

        val storage = AppModule().provideKeyValueStorage(RuntimeEnvironment.getApplication())
        val token = checkNotNull(storage.getStringOrNull("be.dralera.my.access_token")) { "No access token stored" }
        assertEquals("C0001", LocalBackend.server.state.customerForToken("Bearer $token"))
        assertNotNull(storage.getStringOrNull("be.dralera.my.refresh_token"))
        assertFalse(storage.getGuestMode())
        assertEquals("login", storage.getStringOrNull("be.dralera.my.authorization.repository.current_login_state"))
        // The loyalty step kept the customer's card and its barcode on the device.
        val files = RuntimeEnvironment.getApplication().filesDir
        assertEquals("2600000000017", File(files, "cached_card_id.txt").readText())
        assertTrue(File(files, "cached_barcode.jpg").exists())

        // Login was opened over home; closing it leaves the customer there.
        val homeIntent = AppStart.startedIntents.last { it.component?.className == HomeActivity::class.java.name }
        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
        AppStart.runUntil { home.window.decorView.isShown }
        assertEquals(5, ScreenReport.firstOf(home.window.decorView, BottomNavigationView::class.java).menu.size())
        println("HOME AFTER LOGIN " + ScreenReport.visibleTexts(home.window.decorView))
    }

    /** The sign-in's loyalty step also records that the customer has a card with its barcode. */
    @Test
    fun aSignedInCustomerIsRecordedAsHavingACard() {
        AppStart.launch("https://www.dralera.be/login")
        AppStart.signInOnTheForm(AppStart.follow(LoginActivity::class.java))
        val storage = AppModule().provideKeyValueStorage(RuntimeEnvironment.getApplication())
        assertEquals("true", storage.getValue("be.dralera.my.card.existence"))
    }

    /**
     * The configuration's switch for the device id on guest tokens, stored as the text "true": the
     * start still reaches home, and the guest token request carries the device's id.
     */
    @Test
    fun theGuestTokenCarriesTheDeviceIdWhenTheConfigurationAsksForIt() {
        LocalBackend.server.state.reset()
        AppModule().provideKeyValueStorage(RuntimeEnvironment.getApplication())
            .setValue("mobile.appx.device.id.enabled.for.client.credentials.authorization", "true")
        AppStart.launch()
        AppStart.follow(HomeActivity::class.java)
        assertNotNull(LocalBackend.server.state.locked { shellState(LocalBackend.server.state).deviceIds["anonymous"] })
    }

    /** The app's return from the background reports no pause to analytics (a screen's pause does). */
    @Test
    fun returningFromTheBackgroundReportsNoPause() {
        AppStart.launch()
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        MobileCore.dispatchedEvents.clear()
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        assertEquals(emptyList<String>(), MobileCore.dispatchedEvents.map { it.name })
    }

    @Test
    fun maintenanceStopsTheStartOnTheMaintenanceScreen() {
        LocalBackend.maintenance(MaintenanceStatus("-1", "Back soon", "The shop is being updated"))
        val splash = AppStart.launch() as SplashScreenActivity
        AppStart.runUntil { splash.viewModel.maintenanceLiveData.value != null }
        val texts = ScreenReport.visibleTexts(splash.window.decorView)
        assertTrue(texts.toString(), texts.any { it.contains("Back soon") })
    }
}
