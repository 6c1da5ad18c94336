/*
 * Hosts the forgot-password screen and wires it to a ForgotPasswordViewModel, which is created
 * lazily from viewModelFactory. createBinding inflates the layout, shows general errors as
 * messages, sets the input field's editor-action handler and the toolbar, and starts observing the
 * view model. onCreateView then hands the view model to the binding, and onViewCreated records an
 * open-screen tracking event. Dependencies come from the activity, which must be a
 * ComponentProvider.
 */
package forgotpassword.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseFragment
import be.dralera.feature.ibiza.forgotpassword.R
import forgotpassword.databinding.ForgotPasswordBinding
import app.binding.combine.EditorActionHandler
import app.binding.combine.observeNonNull
import app.binding.combine.showMessage
import app.contract.CartEventListener
import address.manage.ComponentProvider
import tracking.events.OpenForgotPassword

class ForgotPasswordFragment : BaseFragment(), ComponentProvider {

    lateinit var binding: ForgotPasswordBinding

    @Suppress("LateinitUsage")
    lateinit var component: CartEventListener

    private val viewModel: ForgotPasswordViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ForgotPasswordViewModel::class.java)
    }

    /**
     * component is lateinit, so reading it through get before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    override fun get(): Any = component

    override fun injectDependencies() {
        // A non-null component of another type makes the cast throw, while a null component skips
        // the call.
        activity?.let { ((it as ComponentProvider).get() as CartEventListener?)?.handleEvent(this) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // binding is lateinit, so super.onCreateView must already have assigned it through
        // createBinding, or this line throws.
        binding.viewModel = viewModel
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.analyticsTracker.execute(OpenForgotPassword(), null)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password_v2, container, false)

        viewModel.generalError.observeNonNull(viewLifecycleOwner) { binding.showMessage(it) }

        binding.includedFormBinding.textInputEditText.setOnEditorActionListener(EditorActionHandler(this, 1))
        // Gives the layout's LiveData bindings a lifecycle, so they update only while the
        // fragment's view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        observeViewModel(viewModel)

        (activity as AppCompatActivity).also {
            // The activity must be an AppCompatActivity or the cast above throws; the toolbar
            // becomes the action bar with an empty title.
            it.setSupportActionBar(binding.toolbar)
            it.supportActionBar?.title = ""
        }

        return binding
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
