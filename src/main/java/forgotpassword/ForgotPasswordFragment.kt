/*
 * Runs the forgot-password screen. onCreateView binds the view model, focuses the e-mail input,
 * shows the keyboard after a delay and adds a key listener that re-checks the e-mail on each key
 * release. onCreateView reads binding only after super.onCreateView returns, so createBinding must
 * have assigned it by then or the lateinit access throws. Results from the SMS verification
 * request can open phone verification, fall back to the e-mail request or show a phone number
 * error.
 */
package forgotpassword

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.sms.verification2.VerificationResult
import app.ui.base.PostFalseAction
import app.ui.base.PostTrueAction
import app.ui.base.ToolbarFragment
import app.ui.binding2.ForgetPasswordBinding
import be.dralera.my.R
import androidx.core.content.IntentCompat
import com.sydalio.android.Sydalio

class ForgotPasswordFragment : ToolbarFragment() {

    override val toolbarTitle: String get() = Sydalio.getString(R.string.forget_password_title, resources)
    override val toolbar: Toolbar get() = binding.toolbar
    private lateinit var binding: ForgetPasswordBinding
    /**
     * Created on first access with the superclass's viewModelFactory. The key listener also reads
     * it through this property.
     */
    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ForgotPasswordViewModel::class.java]
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results are ignored, whatever the request code.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {

            // sms verification request
            2035 -> {
                // A success result carried as a VerificationResult parcelable opens phone
                // verification. Null data or a missing extra does nothing.
                data?.let {
                    IntentCompat.getParcelableExtra(it, "be.dralera.feature.sms.verification.feature.sms.verification.success", VerificationResult::class.java)
                }?.let { result ->
                    viewModel.forgotPasswordNavigation.openPhoneVerification(result)
                }

                // Failure is read separately from success. featureDisabled submits the e-mail
                // request instead, and validationError puts the returned message on the
                // phoneNumber field if that field is registered. Other reasons are ignored.
                data?.getStringExtra("be.dralera.feature.sms.verification.feature.sms.verification.failed")?.let { reason ->
                    val errorMessage = data.getStringExtra("be.dralera.feature.sms.verification.feature.sms.verification.error")
                    when (reason) {
                        "featureDisabled" -> viewModel.submitEmail(SubmitForgotPasswordAction(viewModel))
                        "validationError" -> viewModel.errorFieldsByKey["phoneNumber"]?.setValue(errorMessage)
                    }
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        PostFalseAction(viewModel).invoke()
        restoreStatusBar()
        return false
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        observeViewModel(viewModel)
        binding.setViewModel(viewModel)

        val inputView = binding.emailInput
        inputView.requestFocus()

        PostTrueAction(viewModel).invoke()

        // show the keyboard for the focused input once the view is laid out
        Handler(Looper.getMainLooper()).postDelayed({
            // context is null once the fragment is detached, so a callback that runs after that
            // skips the keyboard.
            context?.getSystemService(InputMethodManager::class.java)
                ?.showSoftInput(binding.emailInput, InputMethodManager.SHOW_IMPLICIT)
        }, 200)

        inputView.setOnKeyListener(ForgotPasswordKeyListener(this))

        return view
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // The layout is not attached to the container here. The binding is kept for the toolbar
        // and onCreateView.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password, container, false, null)
        return binding
    }

}
