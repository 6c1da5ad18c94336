/*
 * Runs the SMS verification flow. onCreate sets the layout, reads the screen type from the intent
 * (1 when absent) and builds one of two fragment screens from the phone number, token and flags in
 * the extras. It then wraps that screen in a CachingSource and hands it to the navigator, which is
 * created lazily on first use through getViewModel.
 */
package be.dralera.feature.sms.verification

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseActivity
import app.smsverification.binding.FrameBinding
import app.source.decorators.CachingSource
import app.feature.sms.SmsVerificationFragmentFactory
import app.feature.sms.SmsVerificationProfileFragmentFactory
import app.localization.SydalioViews
import app.pager.createPagerAdapterFromActivity
import app.navigation16.FragmentCommandNavigator
import app.navigation2.FragmentScreen

class SmsVerificationActivity : BaseActivity() {
    companion object {
        private const val SMS_VERIFICATION_SCREEN_TYPE_DEFAULT_VALUE = 1
    }

    /**
     * Only the two branches in onCreate assign this, and the command at the end of onCreate reads
     * it, so the screen type must be 1 or 2.
     */
    lateinit var smsVerificationFragmentScreen: FragmentScreen

    /**
     * Built once, on first access. Inside onCreate that access comes after setContentView.
     */
    val navigatorLazy: Lazy<FragmentCommandNavigator> =
        lazy {
            createPagerAdapterFromActivity(
                this,
                R.id.container,
                2,
            )
        }
    override fun getViewModel(): FragmentCommandNavigator {
        return navigatorLazy.value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: FrameBinding = DataBindingUtil.setContentView(this, R.layout.activity_sms_verification)
        binding.lifecycleOwner = this
        // A missing extra falls back to 1, which selects SmsVerificationFragmentFactory.
        when (intent.getIntExtra(
            "be.dralera.feature.sms.verification.sms_verification_screen_type_key",
            SMS_VERIFICATION_SCREEN_TYPE_DEFAULT_VALUE,
        )) {
            1 -> {
                // A missing phone number becomes an empty string, while the token stays nullable
                // and is passed on as it is.
                val phoneNumber =
                    intent.getStringExtra("be.dralera.feature.sms.verification.phone_number_key") ?: ""
                val isPhoneForSaving =
                    intent.getBooleanExtra("be.dralera.feature.sms.verification.phone_for_saving_key", false)
                val token = intent.getStringExtra("be.dralera.feature.sms.verification.token_key")
                smsVerificationFragmentScreen =
                    SmsVerificationFragmentFactory(
                        phoneNumber,
                        isPhoneForSaving,
                        token,
                    )
            }

            2 -> {
                val phoneNumber =
                    intent.getStringExtra("be.dralera.feature.sms.verification.phone_number_key") ?: ""
                val isPhoneForSaving =
                    intent.getBooleanExtra("be.dralera.feature.sms.verification.phone_for_saving_key", false)
                val token = intent.getStringExtra("be.dralera.feature.sms.verification.token_key")
                // Uses the same extras as branch 1, but this factory takes the token before the
                // saving flag and adds a complete-profile flag that defaults to false.
                smsVerificationFragmentScreen =
                    SmsVerificationProfileFragmentFactory(
                        phoneNumber,
                        token,
                        isPhoneForSaving,
                        intent.getBooleanExtra("be.dralera.core.module.is_in_scope.complete_profile", false),
                    )
            }
        }
        // Unless something accessed the navigator earlier, this first use creates it.
        getViewModel().applyCommands(arrayOf(CachingSource(smsVerificationFragmentScreen)))
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(SydalioViews.wrapContext(newBase))
    }

    override fun onCreateView(
        name: String,
        context: Context,
        attrs: AttributeSet,
    ): View? {
        // Runs on each view creation, before the default inflation.
        SydalioViews.init(context)
        return super.onCreateView(name, context, attrs)
    }
}
