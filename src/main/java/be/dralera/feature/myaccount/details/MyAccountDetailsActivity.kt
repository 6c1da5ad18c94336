/*
 * Hosts AccountDetailsFragment and picks one of two headers from an intent flag. With the
 * complete-profile flag set, it shows a title and a close button. Otherwise it shows a localized
 * toolbar with an up arrow. The flag and a snackbar flag are passed to the fragment as arguments
 * under the same keys. The activity-scoped view model records screen load and receives an SMS
 * verification result from onActivityResult. Navigation uses a pager-based command handler built
 * from the injected Navigator, so injectDependencies must have filled that field before
 * commandHandler is first read.
 */
package be.dralera.feature.myaccount.details

import android.os.Bundle
import android.content.Context
import android.content.Intent
import androidx.core.content.IntentCompat
import app.sms.verification2.VerificationResult
import android.util.AttributeSet
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import accountdetails.AccountDetailsFragment
import accountdetails.AccountDetailsViewModel
import accountdetails.ActivityFinishAction
import accountdetails.PerformanceTraceAction
import app.ui.base.BaseActivity
import be.dralera.core.platform.DraleraApplication
import be.dralera.my.R
import androidx.core.os.bundleOf
import databinding.ActivityAccountDetailsBinding
import app.binding.combine.setDebouncedClickListener
import javax.inject.Inject
import localization.LocalizationHelper
import app.navigation16.FragmentCommandNavigator
import app.navigation16.Navigator
import app.pager.createPagerAdapter
import app.misc.isTrue

class MyAccountDetailsActivity : BaseActivity() {

    lateinit var binding: ActivityAccountDetailsBinding

    @Inject
    lateinit var homeNavigationDelegate: Navigator

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocalizationHelper.wrapContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_details)
        binding.lifecycleOwner = this
        // The first access here creates the view model lazily, so viewModelFactory must already be
        // assigned.
        viewModel.trackScreenLoaded(PerformanceTraceAction(this))

        // Bundle.getBoolean returns false when the key is absent, so an intent without the flag
        // takes the toolbar branch.
        val isCompleteProfile = intent?.extras?.getBoolean("be.dralera.core.module.is_in_scope.complete_profile").isTrue
        binding.titleText.isVisible = isCompleteProfile
        binding.closeButton.isVisible = isCompleteProfile
        // The title and close button appear only in this branch, and their visibility was set just
        // above from the same flag.
        if (isCompleteProfile) {
            binding.closeButton.setDebouncedClickListener(ActivityFinishAction(this))
        } else {
            binding.toolbar?.run {
                LocalizationHelper.applyToolbarLabel(this@MyAccountDetailsActivity, this)
                supportActionBar?.apply {
                    title = LocalizationHelper.getString(R.string.my_account_details_screen_title, this@MyAccountDetailsActivity)
                    setDisplayHomeAsUpEnabled(true)
                    setHomeAsUpIndicator(R.drawable.icon_medium_ic_m_back_direction_arrow)
                }
            }
        }

        val showSnackbar = intent?.extras?.getBoolean("be.dralera.core.module.snackbar.message.res.key").isTrue

        // The fragment reads both flags from its own arguments rather than from the activity
        // intent.
        supportFragmentManager.commit {
            replace(R.id.fragment_details_container, AccountDetailsFragment().apply {
                arguments = bundleOf(
                    "be.dralera.core.module.snackbar.message.res.key" to showSnackbar,
                    "be.dralera.core.module.is_in_scope.complete_profile" to isCompleteProfile
                )
            })
        }
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        LocalizationHelper.init(context)
        return super.onCreateView(name, context, attrs)
    }

    /**
     * ViewModelProvider with the activity as owner keeps one instance for this activity across
     * configuration changes.
     */
    internal val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[AccountDetailsViewModel::class.java] }

    /**
     * The SMS screen (request 2035, started by this activity's navigator) hands back the verified
     * number's result; the details are saved again with its token.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The chain stops at any point that yields nothing. A different request code stops it, and
        // so does RESULT_CANCELED for request 2035, null data or a missing VerificationResult
        // extra.
        data?.takeIf { requestCode == 2035 && resultCode == RESULT_OK }
            ?.let { IntentCompat.getParcelableExtra(it, "be.dralera.feature.sms.verification.feature.sms.verification.success", VerificationResult::class.java) }
            ?.let(viewModel::requestSmsVerification)
    }

    /**
     * This reads the lateinit homeNavigationDelegate, so if it is first used before injection, an
     * UninitializedPropertyAccessException is thrown.
     */
    override val commandHandler: FragmentCommandNavigator by lazy {
        createPagerAdapter(this, R.id.content, homeNavigationDelegate)
    }

    override fun injectDependencies() {
        DraleraApplication.applicationComponent.inject(this)
    }
}
