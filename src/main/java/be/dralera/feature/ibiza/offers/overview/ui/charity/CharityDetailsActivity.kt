/*
 * Shows charity details for a code from the launch intent and returns an update to the caller on
 * back. onCreate adds a CharityDetailsScreen only on a fresh start that has a code. onBackPressed
 * looks up the fragment in R.id.container_charity. If it is a CharityDetailsFragment, the
 * fragment's view model charityUpdate is returned under "CHARITY_DETAILS_UPDATE" with RESULT_OK.
 */
package be.dralera.feature.ibiza.offers.overview.ui.charity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseActivity
import be.dralera.feature.ibiza.offers_overview.R
import app.charity.CharityDetailsFragment
import ui.binding.ContainerBinding
import offers.overview.navigation.CharityDetailsScreen
import app.source.decorators.CachingSource
import app.localization.SydalioViews
import app.pager.createPagerAdapterFromActivity
import app.navigation16.FragmentCommandNavigator

class CharityDetailsActivity : BaseActivity() {

    @get:JvmName("lazyNavigator")
    private val navigator: FragmentCommandNavigator by lazy {
        createPagerAdapterFromActivity(this, R.id.container_charity)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(SydalioViews.wrapContext(newBase))
    }

    override fun getNavigator(): FragmentCommandNavigator {
        return this.navigator
    }

    override fun onBackPressed() {
        val fragment =
            supportFragmentManager.findFragmentById(R.id.container_charity)
        // An empty container or any other fragment type falls through to the default back
        // handling, which sets no result here.
        if (fragment is CharityDetailsFragment) {
            val intent = Intent()
            intent.putExtra(
                "CHARITY_DETAILS_UPDATE",
                fragment.viewModel.charityUpdate
            )
            setResult(RESULT_OK, intent)
            // finish() replaces the default back handling, so the result set above is delivered
            // when the activity closes.
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ContainerBinding>(this, R.layout.activity_charity_details)
        binding.lifecycleOwner = this

        val code = intent.getStringExtra("be.dralera.feature.ibiza.offers_overview.code.key")
        // After recreation the fragment manager restores the details fragment, so nothing is added
        // again. A missing code leaves the container empty.
        if (savedInstanceState == null) {
            code?.let {
                navigator.applyCommands(arrayOf(CachingSource(CharityDetailsScreen(code))))
            }
        }
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        SydalioViews.init(context)
        return super.onCreateView(name, context, attrs)
    }
}
