/*
 * Shows voucher details for a VoucherDto and a points balance passed in the intent. On back it
 * always finishes with RESULT_OK, carrying the fragment view model's loading value. Both extras
 * are read on every onCreate, but they only produce a screen on first creation. The container is
 * created lazily through getViewModel.
 */
package be.dralera.feature.ibiza.offers.overview.ui.vouchers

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
import databinding.ActivityVoucherDetailsBinding
import localization.ContextLocalizer
import app.pager.createPagerAdapterFromActivity
import app.charity2.VoucherDto
import offers.overview.navigation.VoucherDetailsScreen
import voucherdetails.VoucherDetailsFragment

class VoucherDetailsActivity : BaseActivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ContextLocalizer.wrap(newBase))
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        ContextLocalizer.prepareViewContext(context)
        return super.onCreateView(name, context, attrs)
    }

    /**
     * Created on first access through getViewModel, so it is not built while the activity is
     * constructed.
     */
    private val containerLazy = lazy {
        createPagerAdapterFromActivity(this, R.id.fragment_voucher_details, 2)
    }

    override fun getViewModel() = containerLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Setting this activity as lifecycle owner lets LiveData bound in the layout follow the
        // activity's lifecycle.
        DataBindingUtil.setContentView<ActivityVoucherDetailsBinding>(this, R.layout.activity_voucher_details).also { b ->
            b.lifecycleOwner = this
        }

        val data: VoucherDto? = IntentCompat.getParcelableExtra(
            intent,
            "be.dralera.feature.ibiza.offers_overview.feature.ibiza.offers.overview.voucher.data",
            VoucherDto::class.java
        )
        // The balance may be absent; only when the screen is built is a missing value replaced
        // with an empty string.
        val balance = intent.getStringExtra("be.dralera.feature.ibiza.offers_overview.feature.ibiza.offers.overview.balance.of.points")
        // Runs on first creation only; without a VoucherDto extra no screen is pushed, whatever the
        // balance.
        if (savedInstanceState == null) data?.let {
            getViewModel().applyCommands(arrayOf(CachingSource(VoucherDetailsScreen(it, balance ?: ""))))
        }
    }

    /**
     * The default back handling is never called. The result is RESULT_OK with the loading flag, or
     * null when the fragment is absent, of another type, or has no value yet.
     */
    override fun onBackPressed() {
        val intent = Intent()
        val voucherDetailsFragment = supportFragmentManager.findFragmentById(R.id.fragment_voucher_details) as? VoucherDetailsFragment
        intent.putExtra("VOUCHER_DETAILS_UPDATE", voucherDetailsFragment?.viewModel?.loading?.value)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

}
