/*
 * Hosts a pager-based navigator in the child container. When the intent carries a data bundle, it
 * opens the alternatives screen for a product, parent index and slot. Sydalio wraps the base
 * context and prepares the inflater before views are created.
 */
package be.dralera.feature.alternatives

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseActivity
import be.dralera.core.platform.DraleraApplication
import be.dralera.my.R
import databinding.FrameActivityBinding
import app.pager.createPagerAdapter
import javax.inject.Inject
import alternatives.nav.AlternativesFragmentScreen
import app.navigation16.Navigator
import com.sydalio.android.Sydalio
import app.source.decorators.CachingSource

/**
 * Activity which hosts the Find Alternatives flow.
 */
class FindAlternativesActivity : BaseActivity() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    @Inject
    lateinit var homeNavigationDelegate: Navigator

    override fun getViewModel() = navigator.value
    /**
     * Built on first access, so the lateinit homeNavigationDelegate must be injected by then, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    private val navigator = lazy { createPagerAdapter(this, R.id.child_container, homeNavigationDelegate) }

    /** @inheritDoc */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<FrameActivityBinding>(this, R.layout.activity_find_alternatives)
        binding.lifecycleOwner = this

        // Without this bundle extra, no screen command is issued here.
        intent.getBundleExtra("be.dralera.debug.navigator.extra.data.key")
            ?.let {
                // Missing ids fall back to empty strings, and a missing parent index reads as 0
                // from getInt.
                val productId = it.getString("be.dralera.my.feature.alternatives.activity.product.id") ?: ""
                val indexOfVariant = it.getInt("be.dralera.my.feature.alternatives.activity.parent")
                val slotId = it.getString("be.dralera.my.feature.alternatives.activity.slot.id") ?: ""
                // The screen is wrapped in CachingSource and passed to the navigator as a
                // one-element command array.
                getViewModel().applyCommands(arrayOf(CachingSource(
                    AlternativesFragmentScreen(
                        productId = productId,
                        parent = indexOfVariant,
                        slotId = slotId
                    )
                )))
            }
    }

    override fun onCreateView(
        name: String, context: Context, attrs: AttributeSet
    ): View? {
        // Runs before the default view creation so that Sydalio's inflater is ready for this
        // context.
        Sydalio.prepareInflater(context)

        return super.onCreateView(name, context, attrs)
    }

    override fun attachBaseContext(newBase: Context) {
        // The activity's base context is the one returned by Sydalio.wrapContext, not the raw
        // newBase.
        super.attachBaseContext(Sydalio.wrapContext(newBase))
    }

    /**
     * @see [BaseActivity.injectDependencies]
     */
    override fun injectDependencies() {
        DraleraApplication.getApplicationComponent().inject(this)
    }
}
