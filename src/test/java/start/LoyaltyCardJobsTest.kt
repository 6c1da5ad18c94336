package start

import android.app.job.JobScheduler
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.XmlResourceParser
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.JobIntentService
import be.dralera.feature.home.HomeActivity
import be.dralera.feature.widget.LoyaltyCardWidgetService
import be.dralera.my.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlin.concurrent.thread

/**
 * The loyalty card on the home-screen widget: the launcher places the widget that the manifest
 * declares, its provider queues the widget service's work, and the service binds the card that
 * the sign-in stored on the device.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class LoyaltyCardJobsTest {

    @get:Rule
    val start = AppStartRule()

    /** Jan signs in (his card 2600000000017 and its barcode are stored), then places the widget: it shows his card. */
    @Test
    fun theWidgetShowsTheSignedInCustomersCard() {
        LoyaltyStart.signIn()
        val widget = placeTheWidget()
        assertEquals("2600000000017", widget.requireViewById<TextView>(R.id.appwidget_text).text.toString())
        assertEquals(View.VISIBLE, widget.requireViewById<TextView>(R.id.appwidget_text).visibility)
        assertNotNull(widget.requireViewById<ImageView>(R.id.widget_barcode).drawable)
        assertEquals(View.VISIBLE, widget.requireViewById<ImageView>(R.id.widget_barcode).visibility)
        assertEquals(View.GONE, widget.requireViewById<View>(R.id.appwidget_text_no_loyalty_card_background).visibility)
    }

    /** A guest has no stored card: the widget asks to sign in and shows no barcode. */
    @Test
    fun aGuestsWidgetAsksToSignIn() {
        AppStart.launch()
        AppStart.follow(HomeActivity::class.java)
        val widget = placeTheWidget()
        val message = widget.requireViewById<TextView>(R.id.appwidget_text_no_loyalty_card)
        assertEquals(widget.context.getString(R.string.widget_not_logged_in_title), message.text.toString())
        assertEquals(View.VISIBLE, message.visibility)
        assertEquals(View.GONE, widget.requireViewById<ImageView>(R.id.widget_barcode).visibility)
    }

    /**
     * As the launcher does: finds the app's widget receiver in the manifest, reads its provider
     * info's first layout and places the widget, which calls the provider's onUpdate. The work
     * that onUpdate queued then runs on a worker thread, as JobIntentService runs it, while the
     * main looper turns; gives the widget's view once the service has updated it.
     */
    private fun placeTheWidget(): View {
        val app = RuntimeEnvironment.getApplication()
        val update = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.packageName)
        val receiver = app.packageManager.queryBroadcastReceivers(update, PackageManager.GET_META_DATA).single().activityInfo
        val info: XmlResourceParser = receiver.loadXmlMetaData(app.packageManager, AppWidgetManager.META_DATA_APPWIDGET_PROVIDER)
        while (info.eventType != XmlResourceParser.START_TAG) info.next()
        val layout = info.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0)
        @Suppress("UNCHECKED_CAST")
        val provider = Class.forName(receiver.name) as Class<out AppWidgetProvider>
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(provider, layout)

        val scheduler = app.getSystemService(JobScheduler::class.java)!!
        val job = scheduler.allPendingJobs.single { it.service.className == LoyaltyCardWidgetService::class.java.name }
        scheduler.cancel(job.id)
        val service = Robolectric.buildService(LoyaltyCardWidgetService::class.java).create().get()
        val onHandleWork = JobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
        onHandleWork.isAccessible = true
        val worker = thread { onHandleWork.invoke(service, Intent()) }
        AppStart.runUntil { !worker.isAlive }
        return widgets.getViewFor(id)
    }
}
