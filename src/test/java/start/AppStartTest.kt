package start

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.binding2.LoginFormBinding
import be.dralera.feature.home.HomeActivity
import be.dralera.feature.login.LoginActivity
import be.dralera.feature.splashscreen.SplashScreenActivity
import be.dralera.my.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import login.LoginFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.MaintenanceStatus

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
        val tabs = firstOf(home.window.decorView, BottomNavigationView::class.java)
        assertEquals(5, tabs.menu.size())
        println("HOME " + ScreenReport.visibleTexts(home.window.decorView))
        ScreenReport.screenshot(home, File("target/start/home.png"))
    }

    @Test
    fun aGuestFollowingALoginLinkIsSentToLogin() {
        AppStart.launch("https://www.dralera.be/login")
        val login = AppStart.follow(LoginActivity::class.java)
        val form = checkNotNull(login.supportFragmentManager.findFragmentById(R.id.fragment_login_container) as? LoginFragment) {
            "LoginActivity shows no login form"
        }
        val binding = checkNotNull(DataBindingUtil.getBinding<LoginFormBinding>(form.requireView()))
        assertTrue(binding.usernameInput.isShown && binding.passwordInput.isShown)
        println("LOGIN " + ScreenReport.visibleTexts(login.window.decorView))
    }

    private fun <T : View> firstOf(view: View, type: Class<T>): T =
        checkNotNull(firstOrNull(view, type)) { "No ${type.simpleName} on the screen" }

    private fun <T : View> firstOrNull(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstOrNull(view.getChildAt(it), type) }
        else -> null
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
