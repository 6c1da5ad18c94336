/*
 * Shows a single loyalty screen in a full-screen container. onCreate reads a Loyalty parcelable
 * and a URL from the intent, wraps a LoyaltyScreen built from them in CachingSource, and passes it
 * to the navigator. The navigator is the inner FenvoRixNavigator, created lazily on first access.
 * It is bound to this activity's support fragment manager and to R.id.container.
 */
package be.dralera.feature.ibiza.fenvorix.ui

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.base.BaseActivity
import be.dralera.data.loyalty.entity.retrofit.response.Loyalty
import be.dralera.feature.ibiza.fenvorix.R
import app.source.decorators.CachingSource
import app.source.decorators.NavigationCommand
import app.localization.SydalioViews
import app.fenvorix.LoyaltyScreen
import app.navigation16.FragmentCommandNavigator
import app.navigation.screens.CloseFlowScreen

class FenvoRixActivity : BaseActivity() {

    /**
     * The getter is emitted under the JVM name lazyNavigator, so it does not share a signature
     * with the getNavigator() override below, which returns this same instance.
     */
    @get:JvmName("lazyNavigator")
    private val navigator: FragmentCommandNavigator by lazy { FenvoRixNavigator() }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(SydalioViews.wrapContext(newBase))
    }

    /**
     * The first caller, whether this method or onCreate, creates the navigator; every later call
     * returns that instance.
     */
    override fun getNavigator(): FragmentCommandNavigator {
        return this.navigator
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.actvity_ibiza_my_plus_card)
        binding.lifecycleOwner = this

        // Both extras may be missing. The nullable cast and getStringExtra then pass null to
        // LoyaltyScreen instead of failing; the tab falls back to its default.
        val loyalty =
            intent.getParcelableExtra("be.dralera.feature.ibiza.fenvorix.feature.ibiza.my_plus_card.my_loyalty_content") as Loyalty?
        val telviviaUrl = intent.getStringExtra("be.dralera.feature.ibiza.fenvorix.feature.ibiza.my_plus_card.telvivia_url")
        // The command array holds one entry, so the loyalty screen is the only thing this activity
        // asks the navigator to show.
        navigator.applyCommands(
            arrayOf(
                CachingSource(
                    LoyaltyScreen(
                        loyalty,
                        telviviaUrl = telviviaUrl,
                        isInsideBottomNavigation = false
                    )
                )
            )
        )
    }

    /**
     * SydalioViews.init receives the inflating context before the base class creates each view
     * from the layout.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        SydalioViews.init(context)
        return super.onCreateView(name, context, attrs)
    }

    /**
     * Declared inner so it can reach supportFragmentManager and this activity's onBackPressed.
     */
    inner class FenvoRixNavigator : FragmentCommandNavigator(
        fragmentActivity = this@FenvoRixActivity,
        fragmentManager = supportFragmentManager,
        containerId = R.id.container
    ) {
        override fun applyCommand(command: NavigationCommand) {
            // A CloseFlowScreen command is handled as a back press. It never reaches the base
            // navigator's handling; every other command does.
            if (command is CloseFlowScreen) {
                onBackPressed()
            } else {
                super.applyCommand(command)
            }
        }
    }

    companion object {
        const val initialValue = 0
    }
}
