/*
 * Shows a product's nutrient list under a localized toolbar. onCreate inflates the layout,
 * configures the action bar and reads NutrientWrapper items from a nested bundle extra. It passes
 * them, wrapped in NutrientsFragmentNavigation and CachingSource, to a navigator that is created
 * lazily on that first getViewModel call.
 */
package be.dralera.feature.productdetails.nutrition

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseActivity
import be.dralera.my.R
import be.dralera.products.models.response.productdetails.NutrientWrapper
import app.ui.binding2.AbstractToolbarBinding
import app.source.decorators.CachingSource
import androidx.core.os.BundleCompat
import app.localization.SydalioViews
import app.pager.createPagerAdapterFromActivity
import app.navigation16.FragmentCommandNavigator
import nutrition2.NutrientsFragmentNavigation

private const val DEFAULT_VALUE = 0

class ProductNutritionActivity : BaseActivity() {

    /**
     * Lazy, so the navigator is only created on the first getViewModel() call, after the activity
     * is attached.
     */
    private val navigatorDelegate = lazy {
        createPagerAdapterFromActivity(
            this,
            R.id.nutrition_container,
            2
        )
    }

    override fun getViewModel(): FragmentCommandNavigator = navigatorDelegate.value

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(SydalioViews.wrapContext(newBase))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated before getViewModel is first called, so the navigator is created
        // only after the layout is set.
        val binding =
            DataBindingUtil.setContentView<AbstractToolbarBinding>(this, R.layout.activity_product_nutrition)

        binding.lifecycleOwner = this
        // When the binding has no toolbar, this whole block is skipped and the action bar is left
        // untouched.
        binding.toolbar?.let { toolbar ->
            SydalioViews.applyToolbarLabel(this, toolbar)

            supportActionBar?.apply {
                title = SydalioViews.localizedString(
                    R.string.product_details_nutrition_title,
                    this@ProductNutritionActivity
                )
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.icon_medium_ic_m_back_direction_arrow)
            }
        }
        val intent = this.intent
        val key = intent?.getBundleExtra("be.dralera.debug.navigator.extra.data.key")
        // The outer bundle uses the same extra key as the allergens screen, but the list sits
        // under a different inner key; if either is missing, ingredients is null.
        val ingredients = when {
            (key != null && intent != null) -> BundleCompat.getParcelableArrayList(key, "be.dralera.my.data.key", NutrientWrapper::class.java)
            else -> null
        }
        // A null list is still forwarded to NutrientsFragmentNavigation.
        getViewModel().applyCommands(arrayOf(CachingSource(NutrientsFragmentNavigation(ingredients))))
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // Runs for every inflated view, so SydalioViews.init happens during setContentView.
        SydalioViews.init(context)
        return super.onCreateView(name, context, attrs)
    }
}
