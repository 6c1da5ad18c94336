package start

import android.animation.ValueAnimator
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.account.menu.MyAccountFragment
import app.loyalty.BaseMoreFragment
import app.loyalty.ItemSelectionHandler
import app.loyalty11.LoyaltyOfferFragment
import app.ui.binding2.LoginFormBinding
import be.dralera.feature.home.HomeActivity
import be.dralera.feature.login.LoginActivity
import be.dralera.my.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import login.LoginFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.time.Duration

/**
 * Starts the app the way the launcher does and follows the activities it opens. The app's
 * network calls run on real background threads, so the main looper is run until the wanted
 * screen appears or the time is up.
 */
object AppStart {

    /** [deepLink], when given, travels as the "deeplink" extra that a notification puts on the launch. */
    fun launch(deepLink: String? = null): Activity {
        val context = RuntimeEnvironment.getApplication()
        val intent = checkNotNull(context.packageManager.getLaunchIntentForPackage(context.packageName)) {
            "The manifest declares no launcher activity"
        }
        deepLink?.let { intent.putExtra("deeplink", it) }
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<Activity>
        controllers.clear()
        return Robolectric.buildActivity(launcher, intent).setup().also { controllers.add(it) }.get()
    }

    /** The activities that [launch] and [follow] started, in order. */
    private val controllers = ArrayList<ActivityController<out Activity>>()

    /**
     * At the end of a test: the activities that [launch] and [follow] started are closed ([close]),
     * so that their view models dispose of the work still running before the app terminates and
     * its databases close.
     */
    fun closeAll() {
        close(controllers)
        runCatching { shadowOf(Looper.getMainLooper()).idle() }
    }

    /** Pauses, stops and destroys the activities of [screens], the last first, and forgets them. */
    fun close(screens: MutableList<out ActivityController<*>>) {
        screens.asReversed().forEach { controller ->
            val state = (controller.get() as? LifecycleOwner)?.lifecycle?.currentState ?: Lifecycle.State.DESTROYED
            runCatching {
                if (state.isAtLeast(Lifecycle.State.RESUMED)) controller.pause()
                if (state.isAtLeast(Lifecycle.State.STARTED)) controller.stop()
                if (state != Lifecycle.State.DESTROYED) controller.destroy()
            }
        }
        screens.clear()
    }

    /** As [follow], but the started screen's controller is given back, to pause and resume the screen later. */
    fun <T : Activity> start(target: Class<T>): ActivityController<T> {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var started: Intent? = null
        runUntil {
            generateSequence { app.nextStartedActivity }.forEach { if (it.component?.className == target.name) started = it }
            started != null
        }
        return Robolectric.buildActivity(target, started).setup().also { nextFrame() }
    }

    /**
     * The user leaves the app (every started activity pauses and stops, and the process lifecycle's
     * delay passes) and comes back to the last one.
     */
    fun toTheBackgroundAndBack() {
        controllers.forEach { it.pause().stop() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        controllers.last().restart().resume()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper until [done] holds, or fails after [timeoutMs]. */
    fun runUntil(timeoutMs: Long = 30_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            if (System.currentTimeMillis() >= end) {
                // What the app reported to its crash reporter says why it stopped on the way.
                FirebaseCrashlytics.getInstance().recordedExceptions.forEach { it.printStackTrace() }
                throw IllegalStateException("Timed out waiting for the app")
            }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Advances the main looper's clock by one frame, so that lists lay out the rows they were just given. */
    fun nextFrame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))

    /**
     * Every activity intent the app started while [follow] waited, in order; the screens under
     * the followed one (home under login) can be started from here when the user comes back.
     */
    val startedIntents = ArrayList<Intent>()

    /**
     * Android's return from a finished activity to the one below it: that one pauses while the
     * finished one is paused, stopped and destroyed, then resumes (its screens take their tab's
     * navigation back from the finished one's).
     */
    fun back(finished: Activity) {
        val controller = controllers.last { it.get() === finished }
        controllers.remove(controller)
        controllers.lastOrNull()?.pause()
        controller.pause().stop().destroy()
        controllers.lastOrNull()?.resume()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits until the app starts an activity of [target] and starts it as Android would. */
    fun <T : Activity> follow(target: Class<T>, timeoutMs: Long = 30_000): T {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var started: Intent? = null
        runUntil(timeoutMs) {
            generateSequence { app.nextStartedActivity }.forEach {
                startedIntents.add(it)
                if (it.component?.className == target.name) started = it
            }
            started != null
        }
        return Robolectric.buildActivity(target, started).setup().also { controllers.add(it) }.get().also {
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Animations off (or back on), as the developer option "Animator duration scale" sets them, so
     * that the indeterminate loading spinners end at once instead of asking for frame after frame
     * while the main looper is run.
     */
    fun animations(on: Boolean) {
        ReflectionHelpers.callStaticMethod<Any>(
            ValueAnimator::class.java, "setDurationScale", ClassParameter.from(Float::class.javaPrimitiveType, if (on) 1f else 0f)
        )
    }

    /**
     * Taps a date field as a finger does (down, up), waits for the date picker it opens, presses OK
     * and waits until the field shows the picked date; returns that date as dd/MM/yyyy.
     */
    fun pickTheDateOffered(field: TextView): String {
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            field.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, action, 0f, 0f, 0))
        }
        var picker: DatePickerDialog? = null
        runUntil { nextFrame(); picker = ShadowDialog.getLatestDialog() as? DatePickerDialog; picker?.isShowing == true }
        val date = with(picker!!.datePicker) { "%02d/%02d/%04d".format(dayOfMonth, month + 1, year) }
        picker!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        runUntil { nextFrame(); field.text.toString() == date }
        return date
    }

    /** Types a seeded customer's e-mail (Jan Peeters unless [user]) and password into the legacy login form and waits until it closes. */
    fun signInOnTheForm(login: LoginActivity, user: String = "jan.peeters@example.com") {
        val form = login.supportFragmentManager.findFragmentById(R.id.fragment_login_container) as LoginFragment
        val binding = checkNotNull(DataBindingUtil.getBinding<LoginFormBinding>(form.requireView()))
        binding.usernameInput.setText(user)
        binding.passwordInput.setText("Secret123")
        // The sign-in button is the one that the binding gives its clickListener variable.
        binding.secondaryButton.performClick()
        runUntil { login.isFinishing }
    }

    /** The signed-in customer's More tab, its "Plus card" row tapped: the loyalty card page opens on the tab. */
    fun openPlusCard(home: HomeActivity): LoyaltyOfferFragment {
        val tabs = ScreenReport.firstOf(home.window.decorView, BottomNavigationView::class.java)
        tabs.selectedItemId = tabs.menu.getItem(4).itemId
        val more = LoyaltyStart.visible<BaseMoreFragment>(home)
        val title = home.getString(R.string.more_menu_item_plus_card_title)
        runUntil { nextFrame(); ScreenReport.visibleTexts(more.binding.recyclerList).contains(title) }
        LoyaltyStart.tap(LoyaltyStart.rowShowing(more.binding.recyclerList, title))
        return LoyaltyStart.visible(home)
    }

    /**
     * Signed in through the /login link: More tab → account row → the account menu, once its rows
     * are drawn and one of them is of [rowType].
     */
    fun openAccountMenu(rowType: Int): Pair<HomeActivity, MyAccountFragment> {
        val home = LoyaltyStart.signedInHome()
        val tabs = ScreenReport.firstOf(home.window.decorView, BottomNavigationView::class.java)
        runUntil { tabs.menu.size() == 5 }
        tabs.selectedItemId = tabs.menu.getItem(4).itemId
        runUntil { tabs.selectedItemId == 4 }
        val tab = home.supportFragmentManager.fragments.single { it.id == R.id.content && it.isVisible }
        val more = ScreenReport.descendants(tab).filterIsInstance<BaseMoreFragment>().single()
        runUntil { more.moreViewModel.timeSlots.value.orEmpty().any { it.rowId == "1" } }
        ItemSelectionHandler(more.moreViewModel).invoke(more.moreViewModel.timeSlots.value!!.first { it.rowId == "1" })
        var menu: MyAccountFragment? = null
        runUntil {
            menu = ScreenReport.fragments(home).filterIsInstance<MyAccountFragment>().firstOrNull { it.isVisible }
            menu?.menuAdapter?.items.orEmpty().any { it.type == rowType }
        }
        return home to menu!!
    }
}

/**
 * What each start test needs around it: animations off, a fresh work queue and the stand-in's seeded state before, and after it
 * the animations back on and the stand-in's seeded state again.
 */
class AppStartRule : org.junit.rules.ExternalResource() {
    override fun before() {
        AppStart.animations(on = false)
        QueuedWork.forgetEnqueuers()
        LocalBackend.server.state.reset()
    }

    override fun after() {
        AppStart.closeAll()
        AppStart.animations(on = true)
        LocalBackend.server.state.reset()
    }
}
