/*
 * Shows a single utilisation-advice screen. It inflates a layout with a fragment container,
 * localizes the toolbar, reads one optional string from the launch intent's navigation bundle, and
 * hands it, wrapped in a CachingSource, to the navigator built for that container. The navigator
 * comes from getViewModel(), so the same instance receives this command and any later ones.
 * Localization hooks run before any view exists, through attachBaseContext and onCreateView.
 */
package be.dralera.feature.productdetails.calnoro

import app.navigation19.CalnoRoFragmentNavigation
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseActivity
import be.dralera.my.R
import bindings.OtherInfoConsumer
import app.source.decorators.CachingSource
import localization.LocalizationViews
import app.pager.createPagerAdapterFromActivity
import app.navigation16.FragmentCommandNavigator

class CalnoRoActivity : BaseActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: OtherInfoConsumer

    /**
     * Created on the first getViewModel() call and then reused for this activity's lifetime.
     */
    private val navigatorLazy: Lazy<FragmentCommandNavigator> = lazy {
        createPagerAdapterFromActivity(this, R.id.fragment_utilisation_advice_container, 2)
    }

    override fun getViewModel(): FragmentCommandNavigator = navigatorLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_utilisation_advice)
        binding.lifecycleOwner = this
        // The title and back arrow are set only when the layout provides a toolbar. If
        // supportActionBar is null, nothing is changed.
        binding.toolbar?.let {
            LocalizationViews.applyToolbarLabel(this, it)
            supportActionBar?.apply {
                title = LocalizationViews.getString(
                    R.string.product_details_utilisation_advice_title,
                    this@CalnoRoActivity
                )
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.icon_medium_ic_m_back_direction_arrow)
            }
        }
        // Null when the intent, the bundle or the string is missing, and the null is still passed
        // on to the fragment navigation.
        val calnoRo =
            intent?.getBundleExtra("be.dralera.debug.navigator.extra.data.key")
                ?.getString("be.dralera.myfeature.productdetails.utilisation_advice")

        getViewModel().applyCommands(
            arrayOf(
                CachingSource(
                    CalnoRoFragmentNavigation(calnoRo)
                )
            )
        )
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocalizationViews.wrapContext(newBase))
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        LocalizationViews.init(context)
        return super.onCreateView(name, context, attrs)
    }
}
