package start

import android.Manifest
import android.app.NotificationManager
import android.content.pm.ShortcutManager
import android.os.Looper
import be.dralera.core.service.DraleraFirebaseMessagingService
import be.dralera.feature.home.HomeActivity
import be.dralera.feature.login.LoginActivity
import be.dralera.feature.scanner.ScannerActivity
import be.dralera.feature.scanner.barcode.BarcodeView
import be.dralera.my.R
import be.dralera.feature.splashscreen.SplashScreenActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Links into the app: a push notification that Firebase hands to the app's messaging service,
 * tapped by the user, and a deep link on the launch.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class ShellLinksTest {

    @get:Rule
    val start = AppStartRule()

    /**
     * A push whose payload carries a login link: the service shows a notification with the
     * payload's title and text; tapping it starts the app with the link, which takes a guest to
     * the login form.
     */
    @Test
    fun aTappedPushNotificationOpensItsLink() {
        val service = Robolectric.buildService(DraleraFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(
            RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("title", "Your basket is waiting")
                .addData("alert", "Sign in to finish your order")
                .addData("data", "{\"deeplink\":\"https://www.dralera.be/login\"}")
                .build()
        )

        val manager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        val notification = manager.allNotifications.single()
        val extras = notification.extras
        assertEquals("Your basket is waiting", extras.getString("android.title"))
        assertEquals("Sign in to finish your order", extras.getCharSequence("android.text").toString())

        // The tap: the notification's intent starts the splash with the payload's link.
        val tapped = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashScreenActivity::class.java.name, tapped.component?.className)
        assertEquals("https://www.dralera.be/login", tapped.getStringExtra("deeplink"))
        Robolectric.buildActivity(SplashScreenActivity::class.java, tapped).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val login = AppStart.follow(LoginActivity::class.java)
        AppStart.runUntil { login.window.decorView.isShown }
    }

    /**
     * A guest taps the empties shortcut that the start published (the stand-in's empties setting
     * on): the link resolver's ScannerEmptiesScreen reaches home, which opens the empties scanner
     * (the deposit barcode type, the card's empties title, no product scan).
     */
    @Test
    fun theEmptiesShortcutOpensTheEmptiesScanner() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        AppStart.launch()
        AppStart.follow(HomeActivity::class.java)
        val shortcuts = RuntimeEnvironment.getApplication().getSystemService(ShortcutManager::class.java)!!
        AppStart.runUntil { shortcuts.dynamicShortcuts.isNotEmpty() }

        val empties = shortcuts.dynamicShortcuts.single { it.id == "scanner-empties" }
        Robolectric.buildActivity(SplashScreenActivity::class.java, empties.intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        AppStart.follow(HomeActivity::class.java)
        val scanner = AppStart.follow(ScannerActivity::class.java)
        AppStart.runUntil { runCatching { ScreenReport.firstOf(scanner.window.decorView, BarcodeView::class.java) }.isSuccess }
        assertEquals(listOf(256), scanner.intent.getIntArrayExtra("barcodesKey")!!.toList())
        assertEquals(R.string.my_plus_card_scan_empties_screen_title, scanner.intent.getIntExtra("scanTitleKey", 0))
        assertEquals(false, scanner.intent.getBooleanExtra("isScanProduct", true))
    }

    /**
     * The start publishes the app shortcuts: the loyalty card, the points and, with the stand-in's
     * empties setting on, the empties scanner; each starts the splash with its link on the app's
     * link host.
     */
    @Test
    fun theStartPublishesTheAppShortcuts() {
        AppStart.launch()
        AppStart.follow(HomeActivity::class.java)
        val shortcuts = RuntimeEnvironment.getApplication().getSystemService(ShortcutManager::class.java)!!
        AppStart.runUntil { shortcuts.dynamicShortcuts.isNotEmpty() }

        assertEquals(listOf("plus-card", "points", "scanner-empties"), shortcuts.dynamicShortcuts.map { it.id })
        val points = shortcuts.dynamicShortcuts.single { it.id == "points" }
        assertEquals("My points", points.longLabel.toString())
        assertEquals(SplashScreenActivity::class.java.name, points.intent!!.component?.className)
        assertEquals("https://dralera.page.link/points", points.intent!!.getStringExtra("deeplink"))
        assertEquals("shortcut", points.intent!!.getStringExtra("name"))
    }

    /**
     * A guest taps the loyalty-card shortcut that the start published: its intent starts the
     * splash with the short link, which the Firebase resolver hands to the app's link parser as a
     * shortcut's link; the card needs an account, so the guest lands on the login form.
     */
    @Test
    fun aTappedShortcutOpensItsScreen() {
        AppStart.launch()
        AppStart.follow(HomeActivity::class.java)
        val shortcuts = RuntimeEnvironment.getApplication().getSystemService(ShortcutManager::class.java)!!
        AppStart.runUntil { shortcuts.dynamicShortcuts.isNotEmpty() }

        val card = shortcuts.dynamicShortcuts.single { it.id == "plus-card" }
        Robolectric.buildActivity(SplashScreenActivity::class.java, card.intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val login = AppStart.follow(LoginActivity::class.java)
        AppStart.runUntil { login.window.decorView.isShown }
    }
}
