/*
 * Shows the address book by pushing a deliverable-address screen into a pager-backed navigator
 * that fills fragment_address_container. The navigator is built lazily and returned from
 * getViewModel, so onCreate and any other caller reach the same instance. The deliverable-only
 * flag is read from the launching intent and handed to the screen. Localization is applied through
 * the wrapped base context in attachBaseContext and through the init call in onCreateView.
 */
package be.dralera.feature.address

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseActivity
import app.source.decorators.CachingSource
import app.ui.binding2.ToolbarBaseBinding
import localization.LocalizationUtils
import app.pager.createPagerAdapterFromActivity
import app.misc.isTrue
import app.navigation16.FragmentCommandNavigator
import app.address.routing.DeliverableAddressFragmentScreen
import be.dralera.my.R

class AddressActivity : BaseActivity() {

    lateinit var binding: ToolbarBaseBinding

    /**
     * Built on first access. In onCreate that access comes after setContentView has created
     * fragment_address_container.
     */
    private val router by lazy {
        createPagerAdapterFromActivity(
            this,
            R.id.fragment_address_container,
            2
        )
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocalizationUtils.wrapContext(newBase))
    }

    override fun getViewModel(): FragmentCommandNavigator {
        return router
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_address)

        binding.lifecycleOwner = this
        binding.toolbar?.let { toolbar ->
            LocalizationUtils.applyToolbarLabel(this, toolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.icon_medium_ic_m_back_direction_arrow)
                title = LocalizationUtils.getString(R.string.address_book_title, this@AddressActivity)
            }
        }

        // A null intent or extras yields null before isTrue, and a bundle without the key reads as
        // false.
        val showDeliverableOnly =
            intent?.extras?.getBoolean("be.dralera.core.module.add_address.show_deliverable_only").isTrue

        // The initial screen is pushed only when the container holds no fragment yet, so
        // recreation after a configuration change does not stack a second one.
        val addressScreen = supportFragmentManager.findFragmentById(R.id.fragment_address_container)
        if (addressScreen == null) {
            // The single command is the screen wrapped in CachingSource, carrying the flag read
            // above.
            getViewModel().applyCommands(
                arrayOf(
                    CachingSource(
                        DeliverableAddressFragmentScreen(showDeliverableOnly)
                    )
                )
            )
        }
    }

    /**
     * Initializes LocalizationUtils with each inflating context before the default view creation
     * runs.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        LocalizationUtils.init(context)
        return super.onCreateView(name, context, attrs)
    }
}
