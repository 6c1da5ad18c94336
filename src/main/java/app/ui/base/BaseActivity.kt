/*
 * Base activity that injects its fields, wraps the base context with SydalioViews and applies the
 * configuration from LocaleUtils, then builds a progress dialog in onCreate. The navigator comes
 * from getNavigator(), which by default goes through commandHandler and getViewModel() to the
 * lazily built value. It is handed to navigatorHolder in onResumeFragments and taken back in
 * onPause. observeViewModel links a BaseViewModel to that dialog and to the keyboard, so it only
 * has an effect once onCreate has built the dialog.
 */
package app.ui.base

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.binding.combine.observeNonNull
import app.binding.combine.toggleKeyboard
import app.binding2.DialogProgressBinding
import app.data2.LocaleUtils
import app.localization.SydalioViews
import app.module.LogSink
import ru.terrakok.cicerone.NavigatorHolder
import app.navigation16.FragmentCommandNavigator
import app.pager.createPagerAdapterFromActivity
import be.dralera.core.module.R
import be.dralera.core.platform.BaseApplication
import javax.inject.Inject

/**
 * onDestroy, onPause, onResumeFragments and onSupportNavigateUp are final, so subclasses cannot
 * break the navigator pairing or the dialog cleanup.
 */
abstract class BaseActivity : AppCompatActivity() {
    /**
     * The three lateinit fields are set by injectDependencies() at the start of onCreate; reading
     * any of them earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var eventTracker: LogSink

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    /**
     * Built on the first getViewModel() call, which happens in onResumeFragments unless a
     * subclass overrides getViewModel() or getNavigator().
     */
    private val lazyViewModel =
        lazy {
            createPagerAdapterFromActivity(this)
        }

    /**
     * The navigator that receives this activity's commands. Subclasses supply theirs by
     * overriding either this or getNavigator().
     */
    open fun getViewModel(): FragmentCommandNavigator = lazyViewModel.value

    /** The name some activities override to supply their navigator; by default getViewModel(). */
    open val commandHandler: FragmentCommandNavigator
        get() = getViewModel()

    /**
     * Called on every onResumeFragments, so an override may hand back a different navigator on
     * each resume.
     */
    protected open fun getNavigator(): FragmentCommandNavigator = commandHandler

    /**
     * Null before onCreate and after onDestroy, so any use outside that window must be null-safe.
     */
    open protected var progressBinding: DialogProgressBinding? = null

    open var progressDialog: AlertDialog? = null

    override fun attachBaseContext(newBase: Context) {
        val wrappedContext = SydalioViews.wrapContext(newBase)
        super.attachBaseContext(wrappedContext)
        // Runs after super.attachBaseContext, because it needs the wrapped base, and before
        // anything reads resources, since applyOverrideConfiguration throws once resources have
        // been loaded.
        applyOverrideConfiguration(LocaleUtils.applyLocale(wrappedContext).resources.configuration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so the fields are already set when fragments
        // restored by super.onCreate attach.
        injectDependencies()
        super.onCreate(savedInstanceState)

        // On every API level except 26 (O) the orientation is fixed: portrait when R.bool.is_phone
        // is true, landscape otherwise. On 26 the requested orientation is left unchanged.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation =
                if (resources.getBoolean(R.bool.is_phone)) {
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                } else {
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
        }

        val layoutInflater =
            LayoutInflater.from(this)

        progressBinding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.dialog_progress,
                null,
                false,
                null,
            )

        // The dialog is not cancelable, so back presses cannot close it. In this class it closes
        // only when isLoading turns false or in onDestroy.
        progressDialog =
            AlertDialog
                .Builder(
                    this,
                    R.style.DialogTransparent,
                ).setView(progressBinding!!.root)
                .setCancelable(false)
                .create()
    }

    override fun onCreateView(
        name: String,
        context: Context,
        attrs: AttributeSet,
    ): View? {
        // SydalioViews.init runs with the inflating context for every view created through this
        // factory hook, before the default creation.
        SydalioViews.init(context)
        return super.onCreateView(name, context, attrs)
    }

    final override fun onDestroy() {
        // The dialog is dismissed while the window still exists; the references are cleared
        // afterwards.
        progressDialog?.dismiss()
        progressBinding =
            null
        progressDialog =
            null
        super.onDestroy()
    }

    final override fun onPause() {
        // This pairs with setNavigator in onResumeFragments. Cicerone holds commands sent while no
        // navigator is set and replays them on the next setNavigator.
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    final override fun onResumeFragments() {
        super.onResumeFragments()
        // Set after super.onResumeFragments, so the fragments are already resumed when buffered
        // commands are applied.
        navigatorHolder.setNavigator(
            getNavigator(),
        )
    }

    final override fun onSupportNavigateUp(): Boolean {
        // Up navigation is treated as a back press and reported as handled.
        onBackPressed()
        return true
    }

    /**
     * Throws ClassCastException if the application is not a BaseApplication.
     */
    protected open fun injectDependencies() {
        (application as BaseApplication).baseComponent.inject(this)
    }

    /**
     * Goes straight to AppCompatActivity.onBackPressed, bypassing any onBackPressed override in a
     * subclass.
     */
    fun handleSuperBackPress() {
        super.onBackPressed()
    }

    fun observeViewModel(viewModel: BaseViewModel) {
        // Both observers are bound to this activity's lifecycle. A true value shows the progress
        // dialog and false dismisses it.
        viewModel.isLoading.observeNonNull(this) {
            if (it!!) progressDialog?.show() else progressDialog?.dismiss()
        }
        viewModel.dialogVisibility.observeNonNull(this) {
            toggleKeyboard(it)
        }
    }
}
