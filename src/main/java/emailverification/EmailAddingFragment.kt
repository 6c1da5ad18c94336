/*
 * Shows the email entry form and binds the inflated layout's form state to an EmailViewModel
 * created through the fragment's view model factory. createBinding stores the binding.
 * onCreateView then links that binding to the view model, guards the back press and logs that the
 * screen opened. onViewCreated lets the keyboard's editor action start email validation, and
 * leaving by back press finishes the flow with a false result.
 */
package emailverification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseFragment
import be.dralera.my.R
import app.ui.binding2.InputFormBinding
import app.binding.combine.bindEditorAction
import app.analytics.events2.AddEmailAddressOpened

/**
 * Screen for adding an email address for the user
 */
class EmailAddingFragment : BaseFragment() {

    private lateinit var viewModel: EmailViewModel
    private lateinit var binding: InputFormBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding field is assigned only in createBinding, so that must have run before
        // binding is read below, or the lateinit access throws.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[EmailViewModel::class.java]

        observeViewModel(viewModel)

        // Form state is supplied by the view model through data binding, so input values and the
        // button state live there rather than in the fragment.
        binding.formState = viewModel

        // setup the back guard
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            // The callback is tied to the view lifecycle, so it is dropped when the view is
            // destroyed and registered again on each onCreateView. It replaces the default back
            // behaviour with a false result.
            override fun handleOnBackPressed() {
                viewModel.navigator.finishWithResult(false)
            }
        })

        // Runs on every view creation, so a recreated view logs the event again.
        viewModel.analyticsTracker.execute(AddEmailAddressOpened(), null)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // trigger the cta action from the keyboard
        binding.inputText.bindEditorAction { viewModel.validateEmail() }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = DataBindingUtil.inflate<InputFormBinding>(
        layoutInflater,
        R.layout.fragment_email_adding,
        container,
        false
    ).also {
        // Kept so that onCreateView and onViewCreated can reach the inflated views.
        binding = it
    }
}
