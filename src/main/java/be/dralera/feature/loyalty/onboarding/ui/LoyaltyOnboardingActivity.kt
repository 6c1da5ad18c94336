/*
 * Hosts the loyalty onboarding flow. onCreate inflates the data-bound layout. Only on a fresh
 * start does it read an action code and an optional LinkNavigation from the Intent and push a
 * LoyaltyOnboardingScreen, wrapped in CachingSource, to the lazily built navigator. A back press
 * goes first to the first visible fragment, and the default handling runs only if that fragment
 * does not report the press as handled.
 */
package be.dralera.feature.loyalty.onboarding.ui

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.core.content.IntentCompat
import app.localization.SydalioViews
import onboarding2.LoyaltyOnboardingScreen
import app.loyalty.onboarding2.LoyaltyOnboardingBinding
import app.misc.MiscUtils
import app.pager.createPagerAdapterFromActivity
import app.navigation16.FragmentCommandNavigator
import app.navigation16.LinkNavigation
import app.source.decorators.CachingSource
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import be.dralera.feature.loyalty.onboarding.R

class LoyaltyOnboardingActivity : BaseActivity() {

    private val router: FragmentCommandNavigator by lazy {
        createPagerAdapterFromActivity(this, R.id.container_loyalty_onboarding, 2)
    }

    /**
     * Exposes the navigator to BaseActivity as the view model; handleIntent pushes the first
     * screen through it.
     */
    override fun getViewModel() = router

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(SydalioViews.wrapContext(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<LoyaltyOnboardingBinding>(
            this,
            R.layout.activity_loyalty_onboarding)

        binding.lifecycleOwner = this
        // Saved state is passed on so that a recreated activity does not push the first screen a
        // second time.
        handleIntent(savedInstanceState)
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        SydalioViews.init(context)
        return super.onCreateView(name, context, attrs)
    }

    private fun handleIntent(savedInstanceState: Bundle?) {
        when {
            // This is the only branch, so on recreation nothing is pushed and the restored
            // fragments stay as they are.
            savedInstanceState == null -> {
                // May be null; it is passed to the screen unchanged.
                val link = IntentCompat.getParcelableExtra(
                    intent,
                    "be.dralera.feature.ibiza.welcome.loyalty.onboarding.next.screen.link.navigation",
                    LinkNavigation::class.java)
                // A missing extra gives -1, which fails the check below; for example, code 3 or an
                // absent code makes onCreate throw IllegalArgumentException.
                val actionCode = intent.getIntExtra("loyalty.onboarding.action.code", -1)
                val isValidCode = actionCode == 1
                    || actionCode == 2

                if (isValidCode) {
                    val screen = LoyaltyOnboardingScreen(actionCode, link)
                    getViewModel().applyCommands(arrayOf(CachingSource(screen)))
                } else {
                    throw IllegalArgumentException("The action code $actionCode isn't supported. See all available codes in LoyaltyOnBoardingActions")
                }
            }
        }
    }

    override fun onBackPressed() {
        // Takes the first fragment, in fragment manager order, whose isVisible is true.
        val current = supportFragmentManager.fragments.firstOrNull { it.isVisible }
        // Null when no fragment is visible or the visible one is not a BaseFragment.
        val backPressedHandled = (current as? BaseFragment)?.onBackPressed()

        // Unless MiscUtils.isTrue accepts the fragment's answer, the default back behaviour runs.
        if (!MiscUtils.isTrue(backPressedHandled)) {
            super.onBackPressed()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
