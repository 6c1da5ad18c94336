/*
 * Runs the launch screen. It first decides whether this launch should be dropped, then sets up the
 * view model, performance tracking and data binding, hands the incoming intent to the deep-link
 * handler and starts loading. During loading a loading view is shown, laid out under the system
 * bars and into the display cutout. When the view model emits a non-null error or maintenance
 * value, the saved system UI flags are restored and a SplashScreenFragment is added. A null value
 * switches back to loading and removes that fragment. The flags are captured only once, so every
 * restore returns to the first captured value.
 */
package be.dralera.feature.splashscreen

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.WindowManager

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider

import app.ui.base.BaseActivity
import app.ui.binding2.SplashScreenBinding

import app.deeplink2.DeepLinkHandler
import app.localization.SydalioViews
import app.misc.MiscUtils
import app.pager.createPagerAdapter
import app.navigation16.FragmentCommandNavigator
import app.navigation16.Navigator

import app.di.providers3.SplashStateSetter
import app.di.providers3.SplashScreenFragment
import app.di.providers3.SplashViewModel

import be.dralera.core.platform.DraleraApplication
import be.dralera.my.R

import javax.inject.Inject

import tracking2.ParentEvent
import tracking2.TrackingUtils

class SplashScreenActivity : BaseActivity() {
    /**
     * This reads the lateinit homeNavigationDelegate when first evaluated, so getNavigator must
     * not be called before injection; otherwise an UninitializedPropertyAccessException is thrown.
     */
    private val navigationDelegate: Lazy<FragmentCommandNavigator> = lazy { createPagerAdapter(this, R.id.content, homeNavigationDelegate) }
    @Inject
    lateinit var homeNavigationDelegate: Navigator
    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    override fun getNavigator() = navigationDelegate.value
    /**
     * This stays null until applyImmersiveMode first runs; afterwards it keeps the decor flags
     * from before immersive mode.
     */
    private var savedSystemUiVisibility: Int? = null

    lateinit var viewModel: SplashViewModel
    private lateinit var binding: SplashScreenBinding

    /**
     * deepLinkHandler and homeNavigationDelegate are lateinit, so this injection must happen
     * before onCreate reads them.
     */
    override fun injectDependencies() {
        DraleraApplication.applicationComponent.inject(this)
    }

    /**
     * Immersive flags are applied once the window is attached, before any content decision is
     * made.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        applyImmersiveMode()
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        SydalioViews.init(context)
        return super.onCreateView(name, context, attrs)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Example: the activity is not the task root, the intent has the launcher category and the
        // ACTION_MAIN action, and its flags are non-zero, so it is dropped. With flags equal to 0,
        // the same intent continues.
        val mainActionShouldBeIgnored = !isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) &&
                MiscUtils.isTrue(intent.action?.equals(Intent.ACTION_MAIN)) && intent.flags != 0
        if (mainActionShouldBeIgnored) {
            // Launched as the main activity although other activities already
            // run in this task, so we close this one immediately.
            finish()
            // Returning skips all setup. After finish() in onCreate the system goes straight to
            // onDestroy, so onStop never reads the uninitialised viewModel.
            return
        }

        viewModel = ViewModelProvider(this, viewModelFactory).get(SplashViewModel::class.java)
        // The overall launch event is tracked with enter_action and later with cancel_action in
        // onStop. The pre-render action gets enter_action here and leave_action after the views
        // and observers are set up.
        viewModel.analyticsTracker.track(ParentEvent("[PERF] Overall: Launch the app", "enter_action")) {
            TrackingUtils.trackActionSimple(
                viewModel.analyticsTracker,
                "[PERF] UI pre-render: Launch the app",
                "[PERF] Overall: Launch the app",
                "enter_action"
            )
        }
        observeViewModel(viewModel)
        binding = DataBindingUtil.setContentView<SplashScreenBinding>(this, R.layout.activity_splash_screen).apply {
            setLifecycleOwner(this@SplashScreenActivity)
        }
        deepLinkHandler.handle(intent, SplashStateSetter(this))

        // A non-null error shows the content fragment, and null falls back to the loading view.
        // Observation is tied to this activity's lifecycle.
        viewModel.errorLiveData.observe(this) {
            if (it != null) showContentFragment(this) else showLoading(this)
        }

        // The two observers act independently, so the latest emission wins. For example, an error
        // followed by a null maintenance value shows the loading view again and removes the
        // fragment.
        viewModel.maintenanceLiveData.observe(this) {
            if (it != null) showContentFragment(this) else showLoading(this)
        }

        TrackingUtils.trackActionSimple(
            viewModel.analyticsTracker,
            "[PERF] UI pre-render: Launch the app",
            "[PERF] Overall: Launch the app",
            "leave_action"
        )

        // Start-up runs only once the deep link is on the view model, since fetchStartupData
        // reads it when it builds its chain. The error screen's retry button runs it again.
        viewModel.loadInitialState()
    }

    /**
     * This runs on every stop, including after the content fragment is shown.
     */
    override fun onStop() {
        super.onStop()
        viewModel.analyticsTracker.track(ParentEvent("[PERF] Overall: Launch the app", "cancel_action"), null)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(SydalioViews.wrapContext(newBase))
    }

    companion object {
        const val DEFAULT_FLAGS = 0

        /**
         * The fragment tag is SplashScreenFragment::class.toString(), which gives "class" followed
         * by the qualified name. Both helpers use the same tag, so the lookup finds the fragment
         * that showContentFragment added.
         */
        private fun showLoading(activity: SplashScreenActivity) = with(activity) {
            applyImmersiveMode()

            binding.loadingView.isVisible = true
            supportFragmentManager.findFragmentByTag(SplashScreenFragment::class.toString())?.let {
                supportFragmentManager.commit {
                    remove(it)
                }
            }
        }

        /**
         * The saved flags are restored only if immersive mode captured them. The fragment is added
         * only when no fragment with its tag exists, so repeated emissions do not stack
         * duplicates.
         */
        private fun showContentFragment(activity: SplashScreenActivity) = with(activity) {
            binding.loadingView.isVisible = false
            savedSystemUiVisibility?.let { window.decorView.systemUiVisibility = it }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Restore the default display cutout handling
                window.attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT
            }

            if (supportFragmentManager.findFragmentByTag(SplashScreenFragment::class.toString()) == null) {
                supportFragmentManager.commit {
                    add(R.id.splash_screen_container, SplashScreenFragment(), SplashScreenFragment::class.toString())
                }
            }
        }
    }

    /**
     * DEFAULT_FLAGS is 0, so the result is 0x100 | 0x200 | 0x400 = 0x700. These layout flags only
     * place content behind the bars; they do not hide the bars.
     */
    private fun applyImmersiveMode() {
        if (savedSystemUiVisibility == null) savedSystemUiVisibility = window.decorView.systemUiVisibility

        window.decorView.systemUiVisibility = DEFAULT_FLAGS or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // The cutout mode attribute is set only on API 28 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Let the content extend into the display cutout area
            window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }
}
