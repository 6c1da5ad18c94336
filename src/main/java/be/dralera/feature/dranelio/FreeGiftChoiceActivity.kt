/*
 * Hosts the free-gift choice screen by inflating a data-bound layout, labelling the toolbar
 * through SydalioViews and handing navigation to a FragmentCommandNavigator for the R.id.content
 * container. The view model comes from the base activity's factory and is created on first use.
 * onCreate first registers its observers and then calls freeGiftChoiceNav.perform(). Both the
 * system back press and the toolbar up arrow go to the view model's onBasketUpdated instead of
 * finishing the activity. The base context is wrapped by SydalioViews, and SydalioViews.init runs
 * on every view inflation.
 */
package be.dralera.feature.dranelio

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import app.ui.base.BaseActivity
import app.ui.binding2.ActivityFreegiftChoiceBinding
import app.localization.SydalioViews
import app.pager.createPagerAdapterFromActivity
import app.navigation16.FragmentCommandNavigator

import be.dralera.my.R

import freegift.FreeGiftViewModel

class FreeGiftChoiceActivity : BaseActivity() {
    private lateinit var binding: ActivityFreegiftChoiceBinding
    /**
     * Because ViewModelProvider is scoped to this activity, the same FreeGiftViewModel instance is
     * returned across configuration changes.
     */
    internal val viewModel: Lazy<FreeGiftViewModel> = lazy {
        ViewModelProvider(this, viewModelFactory)
                .get(FreeGiftViewModel::class.java)
    }

    /**
     * The navigator is built on the first getNavigator call, not at construction.
     */
    private val navigationDelegate: Lazy<FragmentCommandNavigator> = lazy {
        createPagerAdapterFromActivity(this, R.id.content, 2)
    }

    override fun getNavigator() = navigationDelegate.value

    /**
     * super is not called, so back never finishes the activity here; leaving the screen depends on
     * what onBasketUpdated triggers.
     */
    override fun onBackPressed() {
        viewModel.value.onBasketUpdated()
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        SydalioViews.init(context)
        return super.onCreateView(name, context, attrs)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityFreegiftChoiceBinding>(this, R.layout.activity_freegift_choice).apply {
            // Setting the lifecycle owner lets LiveData bound in the layout update the views only
            // while this activity is active.
            this.setLifecycleOwner(this@FreeGiftChoiceActivity)
        }

        // This block, including the title and up arrow, runs only when the binding holds a
        // toolbar.
        binding.toolbar?.let {
            SydalioViews.applyToolbarLabel(this, it)
            supportActionBar?.apply {
                // The title is set on the activity, and only when a support action bar exists.
                this@FreeGiftChoiceActivity.title = SydalioViews.getString(R.string.free_gift_screen_title, this@FreeGiftChoiceActivity)
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.icon_medium_ic_m_back_direction_arrow)
                // The up arrow reuses onBackPressed, so both exits go through onBasketUpdated.
                binding.toolbar.setNavigationOnClickListener { onBackPressed() }
            }
        }

        viewModel.value.apply {
            // Observers are attached before freeGiftChoiceNav.perform() runs.
            observeViewModel(this)

            freeGiftChoiceNav.perform()
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(SydalioViews.wrapContext(newBase))
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
