/*
 * Shows the verification step for an email address passed in the fragment arguments and picks one
 * of two layouts depending on whether the flow is completing the profile. The arguments are
 * written into the EmailViewModel before inflation, because createBinding reads them to choose the
 * layout and to build the title. In the default layout, the first action asks the view model to
 * verify the email. A successful verification emits the email on subject, which the fragment shows
 * as a message on its binding. Back press finishes the flow with a true result.
 */
package emailverification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.usp.ActionClickListener
import app.ui.base.BaseFragment
import be.dralera.my.R
import app.ui.binding2.AbstractViewModelBinding
import app.ui.binding2.ActionsSheetBinding
import app.binding.combine.observeNonNull
import app.binding.combine.showMessage
import localization.LocalizedStrings
import analytics.loyalty.ProfileVerificationEvent
import app.misc.MiscUtils

/**
 * Screen for verifying the email address of the user
 */
class EmailVerificationFragment : BaseFragment() {

    internal lateinit var viewModel: EmailViewModel
    private lateinit var binding: ViewDataBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProvider(this, viewModelFactory)[EmailViewModel::class.java]
        observeViewModel(viewModel)

        // setup the data from the arguments
        arguments?.let { arguments ->
            val email = arguments.getString("EMAIL_KEY", "")
            // Bundle.getBoolean returns false when the key is absent. With no arguments at all,
            // email stays unset and completeProfile keeps its default of false.
            val shouldCompleteProfile = arguments.getBoolean("be.dralera.core.module.is_in_scope.complete_profile")
            // This must run before super.onCreateView, since createBinding reads completeProfile
            // to pick the layout and reads email to build the title text.
            viewModel.email.value = email
            viewModel.completeProfile = shouldCompleteProfile
        }

        val view = super.onCreateView(inflater, container, savedInstanceState)

        // setup the back guard
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Unlike the adding screen, back press here always reports a true result instead
                // of the default back behaviour.
                viewModel.navigator.finishWithResult(true)
            }
        })

        // subject fires only after loadUserEmail succeeds and carries the email that was verified.
        // It is observed with the view lifecycle, so it stops when the view is destroyed.
        viewModel.subject.observeNonNull(viewLifecycleOwner) {
            binding.showMessage(it)
        }

        viewModel.analyticsTracker.execute(ProfileVerificationEvent(), null)
        return view
    }

    /**
     * The layout id comes from the provider based on completeProfile. Only the two known ids are
     * handled, and any other id throws IllegalArgumentException.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = when (viewModel.contentLayoutProvision.provideEmailVerificationFragmentUi(viewModel.completeProfile)) {
        R.layout.fragment_complete_profile_email_verification -> DataBindingUtil.inflate<AbstractViewModelBinding>(
            layoutInflater,
            viewModel.contentLayoutProvision.provideEmailVerificationFragmentUi(viewModel.completeProfile),
            container,
            false
        ).also {
            it.setViewModel(viewModel)
            val emailText = viewModel.email.value.orEmpty()
            val formattedEmail = LocalizedStrings.getFormattedString(
                resources,
                arrayOf<Any>(
                    LocalizedStrings.getFormattedString(
                        resources,
                        arrayOf<Any>(emailText),
                        R.string.mykonos_email_verification_format
                    )
                ),
                R.string.mykonos_email_verification_description
            )
            // Only the raw email text inside the description is made bold, so it stands out from
            // the surrounding sentence.
            val boldString = MiscUtils.boldSubstring(formattedEmail, emailText)
            it.titleText.text = boldString
        }
        R.layout.fragment_email_verification -> DataBindingUtil.inflate<ActionsSheetBinding>(
            layoutInflater,
            viewModel.contentLayoutProvision.provideEmailVerificationFragmentUi(viewModel.completeProfile),
            container,
            false
        ).also {
            it.setViewModel(viewModel)
            // The first action requests verification of the current email, and the second action
            // is set to a listener with an empty body.
            it.setFirstClick(ActionClickListener {
                viewModel.loadUserEmail()
            })
            it.setSecondClick(ActionClickListener {})
        }
        else -> throw IllegalArgumentException("The layout doesn't have to be shown")
    }.also {
        // Stored so that the subject observer can show messages on whichever binding was inflated.
        binding = it
    }

    companion object {
        const val MODE_DEFAULT: Int = 0
    }
}
