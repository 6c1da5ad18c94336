/*
 * Shows free delivery offer details built from InitParams passed in the intent. When the user goes
 * back, it returns whether activation was requested. onCreate requires the InitParams extra on
 * first creation and pushes an OfferInitParamsScreen into the container. onBackPressed inspects
 * the fragment currently held by that same container.
 */
package be.dralera.feature.ibiza.offers.overview.ui.free.delivery.offer.details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.base.BaseActivity
import be.dralera.feature.ibiza.offers_overview.R
import app.source.decorators.CachingSource
import common.CommonUtils
import androidx.core.content.IntentCompat
import freedelivery.FreeDeliveryOfferDetailsViewModel
import freedelivery.InitParams
import freedelivery.OffersOverviewFragment
import localization.ContextLocalizer
import app.pager.createPagerAdapterFromActivity
import app.navigation16.FragmentCommandNavigator
import offers.overview.navigation.OfferInitParamsScreen

internal class FreeDeliveryOfferDetailsActivity : BaseActivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ContextLocalizer.wrap(newBase))
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        ContextLocalizer.prepareViewContext(context)
        return super.onCreateView(name, context, attrs)
    }

    private val container: FragmentCommandNavigator =
        createPagerAdapterFromActivity(this, R.id.free_delivery_container, 2)

    override fun getViewModel(): FragmentCommandNavigator = container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DataBindingUtil.setContentView<ViewDataBinding>(
            this,
            R.layout.activity_free_delivery_offer_details,
        )

        if (savedInstanceState == null) {
            // Without the InitParams extra, first creation fails with IllegalStateException. On
            // recreation the extra is not read at all.
            val initParams = IntentCompat.getParcelableExtra(
                intent,
                "be.dralera.feature.ibiza.offers_overview.params.key",
                InitParams::class.java
            )
                ?: throw IllegalStateException("${CommonUtils.getSimpleClassName(this)} can not be created without InitParams")
            container.applyCommands(arrayOf(CachingSource(OfferInitParamsScreen(initParams))))
        }
    }

    /**
     * If the container holds an OffersOverviewFragment, its view model is cast to
     * FreeDeliveryOfferDetailsViewModel and activationRequested is returned with RESULT_OK; that
     * cast throws if the view model has another type. Any other fragment, or none, goes to the
     * default back handling and no result is set here.
     */
    override fun onBackPressed() {
        // Inside apply, this is the found fragment, which may be null, so the is check also rules
        // out null.
        supportFragmentManager.findFragmentById(R.id.free_delivery_container).apply {
            if (this is OffersOverviewFragment) {
                val intent = Intent().apply {
                    putExtra(
                        "FREE_DELIVERY_OFFER_UPDATE_RESULT",
                        (viewModel as FreeDeliveryOfferDetailsViewModel).activationRequested,
                    )
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                super.onBackPressed()
            }
        }
    }
}
