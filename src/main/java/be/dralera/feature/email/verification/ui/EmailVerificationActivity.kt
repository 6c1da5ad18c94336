/*
 * Opens an email screen chosen from intent extras. After the data-bound layout is set, onCreate
 * picks either ScreenRoute(0) or an EmailVerificationFragmentRoute and applies it to a lazily
 * built navigator. Unlike a savedInstanceState-guarded start, the command is applied on every
 * onCreate, recreation included. Contexts are wrapped and initialised through SydalioViews as in
 * the other activities.
 */
package be.dralera.feature.email.verification.ui

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.databinding.DataBindingUtil
import app.localization.SydalioViews
import app.pager.createPagerAdapterFromActivity
import app.navigation16.FragmentCommandNavigator
import app.navigation18.ScreenRoute
import app.navigation18.EmailVerificationFragmentRoute
import app.navigation2.FragmentScreen
import app.source.decorators.CachingSource
import app.ui.base.BaseActivity
import be.dralera.my.R
import app.ui.binding2.ContentFrameBinding

class EmailVerificationActivity : BaseActivity() {

    private val controllerLazy = lazy {
        createPagerAdapterFromActivity(this, R.id.email_verification_container, 2)
    }

    override fun getViewModel(): FragmentCommandNavigator = controllerLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (DataBindingUtil.setContentView<ContentFrameBinding>(this, R.layout.activity_email_verification)).lifecycleOwner = this
        // Defaults to false when the extra is absent.
        val completeProfile = intent.getBooleanExtra("be.dralera.core.module.is_in_scope.complete_profile", false)

        val currentFragmentKey = intent.getStringExtra("fragment_key")
        // Only the exact key "email_adding_fragment" selects ScreenRoute(0); a missing key (null)
        // or any other value falls to the else branch.
        val fragmentScreen: FragmentScreen = when (currentFragmentKey) {
            "email_adding_fragment" -> ScreenRoute(0)
            else -> {
                // A missing "extra_email" becomes "", e.g. no extras at all gives
                // EmailVerificationFragmentRoute("", false).
                EmailVerificationFragmentRoute(intent.getStringExtra("extra_email") ?: "", completeProfile)
            }
        }
        // Wraps the chosen screen in a CachingSource and passes it to the navigator as a
        // one-element command array.
        getViewModel().applyCommands(arrayOf(CachingSource(fragmentScreen)))
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapped before super stores the context, as in attachBaseContext elsewhere.
        super.attachBaseContext(SydalioViews.wrapContext(newBase))
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // Runs before the view is created, so the view is built after SydalioViews is initialised
        // with its context.
        SydalioViews.init(context)
        return super.onCreateView(name, context, attrs)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
