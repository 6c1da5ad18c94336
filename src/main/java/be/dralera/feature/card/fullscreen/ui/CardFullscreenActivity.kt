/*
 * Shows a single loyalty card full screen. onCreate sets the layout and, on first creation only,
 * reads a Loyalty parcelable from the intent and opens LoyaltyFullscreenScreen for it in
 * R.id.container through the lazily built navigator. If the extra is missing or of another type,
 * nothing is opened and the container stays empty. The context is wrapped for localization at
 * attach and re-initialised on each view inflation.
 */
package be.dralera.feature.card.fullscreen.ui

import app.source.decorators.CachingSource
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.base.BaseActivity
import be.dralera.data.loyalty.entity.retrofit.response.Loyalty
import be.dralera.feature.card.fullscreen.R
import app.loyalty.fullscreen.LoyaltyFullscreenScreen
import androidx.core.content.IntentCompat
import localization.LocalizedContext
import app.navigation16.FragmentCommandNavigator
import app.pager.createPagerAdapterFromActivity

class CardFullscreenActivity : BaseActivity() {

    override fun attachBaseContext(baseContext: Context) {
        super.attachBaseContext(LocalizedContext.wrapContext(baseContext))
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        LocalizedContext.init(context)
        return super.onCreateView(name, context, attrs)
    }

    /**
     * The base activity reaches the same lazy navigator that onCreate uses.
     */
    override fun getViewModel(): FragmentCommandNavigator = navigator

    @get:JvmName("lazyNavigator")
    private val navigator: FragmentCommandNavigator by lazy {
        // Created on first use in onCreate, after setContentView has put R.id.container in place.
        createPagerAdapterFromActivity(this, R.id.container, 2)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ViewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_card_fullscreen)
        binding.lifecycleOwner = this@CardFullscreenActivity

        // Runs only on first creation. After recreation the fragment manager restores the existing
        // screen, and replaying CachingSource would rebuild it.
        if (savedInstanceState == null) {
            // Passing the class lets IntentCompat use the typed lookup where the platform offers
            // it. The call yields null when the extra is absent, and then the let block is
            // skipped.
            IntentCompat.getParcelableExtra(
                intent,
                "be.dralera.feature.card.fullscreen.feature.card.fullscreen.loyalty.key",
                Loyalty::class.java
            )?.let {
                navigator.applyCommands(arrayOf(CachingSource(LoyaltyFullscreenScreen(it))))
            }
        }
    }
}
