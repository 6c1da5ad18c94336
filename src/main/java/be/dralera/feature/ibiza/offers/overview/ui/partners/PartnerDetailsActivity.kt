/*
 * Shows partner details for a PartnerDto passed in the intent. On back it always finishes with
 * RESULT_OK, carrying the fragment view model's isContentVisible value. The container is created
 * lazily on the first getViewModel call rather than during construction.
 */
package be.dralera.feature.ibiza.offers.overview.ui.partners

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseActivity
import be.dralera.feature.ibiza.offers_overview.R
import app.source.decorators.CachingSource
import androidx.core.content.IntentCompat
import databinding.ActivityPartnerDetailsBinding
import localization.ContextLocalizer
import app.pager.createPagerAdapterFromActivity
import app.charity2.PartnerDto
import offers.partner.PartnerDetailsFragment
import offers.overview.navigation.PartnerDetailsScreen

class PartnerDetailsActivity : BaseActivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ContextLocalizer.wrap(newBase))
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        ContextLocalizer.prepareViewContext(context)
        return super.onCreateView(name, context, attrs)
    }

    /**
     * Lazy creation means the pager adapter is built on first access through getViewModel, not at
     * field initialization.
     */
    private val containerLazy = lazy {
        createPagerAdapterFromActivity(this, R.id.fragment_partner_details, 2)
    }

    override fun getViewModel() = containerLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Setting this activity as lifecycle owner lets LiveData bound in the layout follow the
        // activity's lifecycle.
        DataBindingUtil.setContentView<ActivityPartnerDetailsBinding>(this, R.layout.activity_partner_details).also { b ->
            b.lifecycleOwner = this
        }

        // Runs only when there is no saved state; without a PartnerDto extra no
        // screen is pushed.
        if (savedInstanceState == null) IntentCompat.getParcelableExtra(
            intent,
            "be.dralera.feature.ibiza.offers_overview.feature.ibiza.offers.overview.partner.details.data",
            PartnerDto::class.java
        )?.let {
            getViewModel().applyCommands(arrayOf(CachingSource(PartnerDetailsScreen(it))))
        }
    }

    /**
     * Back never delegates to the default handling, and the result is always RESULT_OK. The extra
     * is null if the fragment is missing, is not a PartnerDetailsFragment, or holds no value yet.
     */
    override fun onBackPressed() {
        val intent = Intent()
        val partnersFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_partner_details) as? PartnerDetailsFragment
        intent.putExtra(
            "PARTNER_DETAILS_UPDATE",
            partnersFragment?.viewModel?.isContentVisible?.value,
        )
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

}
