/*
 * Shows a product's allergen list in a screen with a localized toolbar. newInstance packs the list
 * into a nested bundle extra. onCreate inflates the layout, sets up the action bar, unpacks that
 * bundle and hands the list to the lazily built navigator, wrapped in AllergensFragmentFactory and
 * CachingSource.
 */
package be.dralera.feature.productdetails.allergens

import be.dralera.core.model.dto.Allergens
import android.content.Intent
import app.allergens.AllergensFragmentFactory
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseActivity
import be.dralera.my.R
import be.dralera.products.models.response.productdetails.Allegery
import app.ui.binding2.ActivityAllergensBinding
import app.source.decorators.CachingSource
import androidx.core.os.BundleCompat
import app.localization.SydalioViews
import app.pager.createPagerAdapterFromActivity
import app.navigation16.FragmentCommandNavigator

private const val DEFAULT_VALUE = 0

class AllergensActivity : BaseActivity() {

    /**
     * Lazy, so the navigator is built on first getViewModel() call rather than at construction,
     * before the activity is attached.
     */
    private val navigatorDelegate = lazy {
        createPagerAdapterFromActivity(
            this,
            R.id.fragment_allergens_container,
            2
        )
    }

    /**
     * Returns the same navigator on every call; the first call, made from onCreate, creates it.
     */
    override fun getViewModel(): FragmentCommandNavigator = navigatorDelegate.value

    lateinit var binding: ActivityAllergensBinding

    /**
     * Wraps the base context before anything reads it, so every later use of this activity as a
     * Context goes through the wrapped base.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(SydalioViews.wrapContext(newBase))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_allergens)

        // Lets the binding observe this activity's lifecycle for any lifecycle-aware bound data.
        binding.lifecycleOwner = this

        // The toolbar binding is nullable; when it is null, the action bar setup and title are
        // skipped entirely.
        binding.toolbar?.let { toolbar ->
            SydalioViews.applyToolbarLabel(this, toolbar)

            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.icon_medium_ic_m_back_direction_arrow)
                title = SydalioViews.localizedString(
                    R.string.product_details_allergens_title,
                    this@AllergensActivity
                )
            }
        }

        // Both key strings must match those written by newInstance; a missing outer bundle leaves
        // allergens null.
        val key = intent?.getBundleExtra("be.dralera.debug.navigator.extra.data.key")
        val allergens = key?.let {
            BundleCompat.getParcelableArrayList(key, "be.dralera.myfeature.productdetails.allergens", Allegery::class.java)
        }
        // The list is passed on even when it is null, so the fragment factory receives whatever
        // was found.
        getViewModel().applyCommands(arrayOf(CachingSource(AllergensFragmentFactory(allergens))))

    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // Runs for every inflated view, so SydalioViews.init happens while setContentView builds
        // the layout.
        SydalioViews.init(context)
        return super.onCreateView(name, context, attrs)
    }

    companion object {
        // Only the allergen list travels, inside the nested bundle that onCreate unpacks.
        fun newInstance(context: Context, allergens: Allergens): Intent =
            Intent(context, AllergensActivity::class.java).apply {
                putExtra("be.dralera.debug.navigator.extra.data.key", Bundle().apply {
                    putParcelableArrayList("be.dralera.myfeature.productdetails.allergens", ArrayList(allergens.allergensList))
                })
            }
    }
}
