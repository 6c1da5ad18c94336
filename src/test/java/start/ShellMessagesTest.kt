package start

import android.app.AlertDialog
import android.content.DialogInterface
import be.dralera.feature.home.HomeActivity
import be.dralera.feature.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.shellState

/**
 * In-app messages on the app's triggers: the In-App Messaging stand-in fetches the campaigns of a
 * triggered event from the backend stand-in (seed-shell.json) and shows them over the app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class ShellMessagesTest {

    @get:Rule
    val start = AppStartRule()

    /** The campaigns are on the backend stand-in. */
    @Before
    fun campaignServer() {
        System.setProperty("firebase.inappmessaging.endpoint", LocalBackend.server.baseUrl)
    }

    @After
    fun noCampaignServer() {
        System.clearProperty("firebase.inappmessaging.endpoint")
    }

    /**
     * The signed-in customer opens the points hub; its "on_points" trigger brings the stand-in's
     * points campaign over the hub; the customer taps the message's button, the message goes and
     * the server counts one impression, so the show-once campaign is not served again.
     */
    @Test
    fun thePointsHubShowsItsInAppMessage() {
        AppStart.launch("https://www.dralera.be/login")
        // The launch's own message comes first.
        shownMessage("Fresh this week").getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.signInOnTheForm(AppStart.follow(LoginActivity::class.java))
        val homeIntent = AppStart.startedIntents.last { it.component?.className == HomeActivity::class.java.name }
        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
        AppStart.runUntil { home.window.decorView.isShown }

        // The points hub, as the offers item of the bar opens it.
        home.homeViewModel.selectPage("OffersOverview", false)
        val message = shownMessage("Double points week")
        assertEquals("This week every euro you spend earns two points.", shadowOf(message).message)

        message.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.runUntil { !message.isShowing && shellState(LocalBackend.server.state).impressions["IAM-1"] == 1 }
    }
}

/** Waits until the in-app message titled [title] shows. */
internal fun shownMessage(title: String): AlertDialog {
    var message: AlertDialog? = null
    AppStart.runUntil {
        message = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
            .firstOrNull { it.isShowing && shadowOf(it).title == title }
        message != null
    }
    return message!!
}
