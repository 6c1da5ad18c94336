/*
 * Drives the change-password screen. onCreateView obtains a fragment-scoped
 * ChangePasswordViewModel and feeds its password rules into the list adapter. It copies each
 * password-strength value into the activity-scoped HomeViewModel's tabIndex. It also starts
 * loading the validation rules on an IO thread, with results delivered on the main thread, and
 * binds the view model to the layout. createBinding inflates the layout, attaches the adapter and
 * forwards focus changes of the new-password input to the view model.
 */
package changepassword

import app.adapter.PasswordRuleAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ui.base.ToolbarFragment
import be.dralera.my.R
import app.ui.binding2.ToolbarFormBinding
import home3.HomeViewModel
import app.binding.combine.observeNonNull
import localization.LocalizedStrings
import io.reactivex.android.schedulers.AndroidSchedulers
import app.misc.isTrue
import io.reactivex.schedulers.Schedulers
import app.usecase.execute

class ChangePasswordFragment : ToolbarFragment() {

    override val toolbarTitle by lazy {
        LocalizedStrings.getString(R.string.change_password_screen_title, resources)
    }

    companion object {
        const val STATE_VERSION = 0
    }

    lateinit var binding: ToolbarFormBinding

    /**
     * Scoped to the activity, so this is the same HomeViewModel instance any other caller obtains
     * from this activity's provider.
     */
    private val activityViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(HomeViewModel::class.java)
    }

    override val toolbar: Toolbar get() = binding.toolbar

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(ChangePasswordViewModel::class.java)

        observeViewModel(viewModel)

        // The adapter is created at construction, so it already exists when this method reference
        // is taken.
        viewModel.passwordRules.observeNonNull(viewLifecycleOwner, adapter::updateItems)

        viewModel.passwordStrength.observeNonNull(viewLifecycleOwner) { strength ->
            activityViewModel.tabIndex.value = strength
        }

        // Load the password rules in the background and hand them to the view model
        val passwordViewModel = viewModel
        // showLoading runs on subscribe and hideLoading in doFinally, so the loading state clears
        // on success, error or disposal. The disposable is kept in the view model's disposables so
        // it can be cleared with the others.
        val rulesObserver = passwordViewModel.changePasswordInteractor.loadPasswordValidationRulesUseCase.execute(null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { passwordViewModel.showLoading() }
            .doFinally { passwordViewModel.hideLoading() }
            .subscribe(passwordViewModel::setValidationRules, passwordViewModel::handleError)
        passwordViewModel.disposables.add(rulesObserver)

        // arguments may be null, so the value handed to isTrue can be null as well as true or
        // false.
        viewModel.isSubmitting =
            arguments?.getBoolean("is_need_to_change_password").isTrue()

        binding.viewModel = viewModel
        return view
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_change_password, container, false, null)
        binding.list.setAdapter(adapter)
        // The lambda reads the lateinit viewModel only when focus changes, so viewModel must be
        // assigned in onCreateView before the input first gains or loses focus, or an
        // UninitializedPropertyAccessException is thrown.
        binding.newPasswordInput.setOnFocusChangeListener { _, hasFocus ->
            viewModel.onNewPasswordFocusChanged(hasFocus)
        }
        return binding
    }

    lateinit var viewModel: ChangePasswordViewModel
    private val adapter = PasswordRuleAdapter()
}
