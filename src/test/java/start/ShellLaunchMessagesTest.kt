package start

import android.content.DialogInterface
import be.dralera.feature.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.shellState

/**
 * In-app messages on the process's own triggers: ProcessLifecycleOwner's ON_START sends
 * "app_launch" at the start and "on_foreground" on every later return. ProcessLifecycleOwner and
 * androidx.startup keep one state per JVM, so this job has its class (and JVM) of its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class ShellLaunchMessagesTest {

    @get:Rule
    val start = AppStartRule()

    @Before
    fun campaignServer() {
        System.setProperty("firebase.inappmessaging.endpoint", LocalBackend.server.baseUrl)
    }

    @After
    fun noCampaignServer() {
        System.clearProperty("firebase.inappmessaging.endpoint")
    }

    /**
     * The launch brings the stand-in's "app_launch" campaign; the customer closes it, leaves the
     * app and comes back, and the "on_foreground" trigger brings the welcome-back campaign. The
     * server counts one impression of each.
     */
    @Test
    fun theLaunchAndTheReturnToTheAppShowTheirMessages() {
        AppStart.launch()
        AppStart.follow(HomeActivity::class.java)
        val launch = shownMessage("Fresh this week")
        assertEquals("New recipes and offers are waiting for you.", shadowOf(launch).message)
        launch.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.runUntil { !launch.isShowing }

        AppStart.toTheBackgroundAndBack()
        val back = shownMessage("Welcome back")
        back.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.runUntil {
            val impressions = shellState(LocalBackend.server.state).impressions
            !back.isShowing && impressions["IAM-2"] == 1 && impressions["IAM-3"] == 1
        }
    }

}
