/*
 * Hosts the product's other-information list. onCreate inflates the screen, localizes the toolbar,
 * unpacks an OtherInformation parcel from the launch intent's navigation bundle, and sends its
 * list through a CachingSource to the navigator tied to the fragment container. LocalizationViews
 * wraps the base context in attachBaseContext and is initialised for each view created via
 * onCreateView.
 */
package be.dralera.feature.productdetails.otherinformation

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseActivity
import be.dralera.core.model.dto.OtherInformation
import be.dralera.my.R
import app.ui.binding2.ToolbarScreenBinding
import app.source.decorators.CachingSource
import androidx.core.os.BundleCompat
import localization.LocalizationViews
import app.pager.createPagerAdapterFromActivity
import app.navigation16.FragmentCommandNavigator
import app.productdetails.otherinfo2.OtherInfoFragmentNavigator

class OtherInfoActivity : BaseActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: ToolbarScreenBinding

    /**
     * Built on the first getViewModel() call and reused afterwards, so every command goes to the
     * same navigator bound to the fragment container.
     */
    private val navigatorLazy: Lazy<FragmentCommandNavigator> = lazy {
        createPagerAdapterFromActivity(this, R.id.fragment_other_information_container, 2)
    }

    override fun getViewModel(): FragmentCommandNavigator = navigatorLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_other_info)
        binding.lifecycleOwner = this
        binding.toolbar?.let {
            LocalizationViews.applyToolbarLabel(this, it)
            supportActionBar?.apply {
                title = LocalizationViews.getString(R.string.product_details_other_information_title, this@OtherInfoActivity)
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.icon_medium_ic_m_back_direction_arrow)
            }
        }

        // Null when the bundle is absent, or when the key is missing or does not hold an
        // OtherInformation, since BundleCompat.getParcelable returns null in those cases.
        val otherInformation = intent.getBundleExtra("be.dralera.debug.navigator.extra.data.key")
            ?.let {
                BundleCompat.getParcelable(
                    it,
                    "be.dralera.my.feature.productdetails.other.information",
                    OtherInformation::class.java
                )
            }

        // The command is issued on every onCreate, whether or not savedInstanceState is present.
        getViewModel().applyCommands(
            arrayOf(
                CachingSource(
                    OtherInfoFragmentNavigator(otherInformation?.otherInfo ?: emptyList())
                )
            )
        )
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocalizationViews.wrapContext(newBase))
    }

    /**
     * Called for each view the layout inflater creates, so LocalizationViews.init runs with that
     * view's context before the default creation.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        LocalizationViews.init(context)
        return super.onCreateView(name, context, attrs)
    }
}
