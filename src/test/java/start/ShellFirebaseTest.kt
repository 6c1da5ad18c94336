package start

import be.dralera.feature.login.LoginActivity
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.installations.FirebaseInstallations
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.shellState
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * The app's FirebaseApp starts from its own google-services values (FirebaseInitProvider), and
 * Firebase Installations gives UserIdProvider the device's installation id, which it registered
 * at the stand-in; with the device id on, the sign-in's password grant carries that id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class ShellFirebaseTest {

    @get:Rule
    val start = AppStartRule()

    @Test
    fun theSignInCarriesTheInstallationIdThatTheStandInRegistered() {
        AppStart.launch("https://www.dralera.be/login")
        val login = AppStart.follow(LoginActivity::class.java)
        assertEquals("dralera-local", FirebaseApp.getInstance().options.projectId)
        AppStart.signInOnTheForm(login)

        // The installation's id and auth token, read off the main thread as Tasks.await requires;
        // the token waits for the registration that the start began.
        val installations = FirebaseInstallations.getInstance()
        val worker = Executors.newSingleThreadExecutor()
        val (fid, token) = try {
            worker.submit(Callable {
                Tasks.await(installations.id, 30, TimeUnit.SECONDS) to
                    Tasks.await(installations.getToken(false), 30, TimeUnit.SECONDS).token
            }).get(40, TimeUnit.SECONDS)
        } finally {
            worker.shutdown()
        }
        val state = LocalBackend.server.state
        assertEquals(fid, state.locked { shellState(state).deviceIds["C0001"] })
        assertTrue(token, token.startsWith("fis-auth-$fid-"))
    }
}
