/*
 * Inflates the reset-password form, fills its rule list from the view model and binds the error
 * screen, all while the view is being created. The view model is created lazily on first use, with
 * the factory supplied by the base fragment. onCreateView relies on the binding already existing,
 * then binds the form model and passes the verification result from the arguments before calling
 * initialize. A focus listener on the second input shows the rule list while that input has focus
 * and validates the password when focus leaves.
 */
package app.resetpassword.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.adapter.PasswordRuleAdapter
import app.binding.combine.observeNonNull
import androidx.core.os.BundleCompat
import app.localization.SydalioViews
import app.sms.verification2.VerificationResult
import app.ui.base.PostTrueAction
import app.ui.base.ToolbarFragment
import app.ui.binding2.TextInputFormBinding
import be.dralera.my.R
import shopping.lists.ui.ShoppingListsBinder

/**
 * Reset password fragment, used to ask for new password after token is received
 */
class ResetPasswordFragment : ToolbarFragment() {

  val adapter = PasswordRuleAdapter()

  val errorBinder = ShoppingListsBinder()

  lateinit var binding: TextInputFormBinding

  override val toolbar: Toolbar
    get() = binding.toolbar

  override val toolbarTitle: String
    get() = SydalioViews.getString(R.string.reset_password_screen_title, resources)

  val viewModel by lazy {
    ViewModelProvider(this, viewModelFactory).get(ResetPasswordViewModel::class.java)
  }

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
    binding = DataBindingUtil.inflate(
      inflater,
      R.layout.fragment_reset_password,
      container,
      false,
      null
    )
    binding.recyclerView.adapter = adapter
    // Dispatcher type 0 makes the rule list visible and scrolls to the bottom of secondLayout on
    // focus; on focus loss it validates "password" and hides the list.
    binding.secondInput.onFocusChangeListener = FocusChangeDispatcher(this, 0)
    return binding
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // The binding is read right after this call, so this call must already have run createBinding;
    // otherwise the lateinit access throws.
    val view = super.onCreateView(inflater, container, savedInstanceState)

    binding.setFormModel(viewModel)
    observeViewModel(viewModel)

    // The result is assigned only when the arguments hold it; the view model reads it once the
    // rules have loaded, so it must be present for that step to work.
    arguments?.let {
      BundleCompat.getParcelable(
        it,
        "be.dralera.my.feature.forgotpassword.resetpassword.phone_verification_token_key",
        VerificationResult::class.java
      )
    }?.let {
      viewModel.verificationResult = it
    }

    // Must follow the assignment above, because loading the rules successfully leads straight to
    // the token request that reads verificationResult.
    viewModel.initialize()

    // Observed with the view lifecycle, so the adapter stops getting updates once the view is
    // destroyed.
    viewModel.validationRules.observeNonNull(viewLifecycleOwner, adapter::updateItems)

    errorBinder.bind(binding.errorScreen, viewModel, viewLifecycleOwner)

    return view
  }

  override fun onBackPressed(): Boolean {
    PostTrueAction(viewModel).invoke()
    restoreStatusBar()
    return false
  }
}
