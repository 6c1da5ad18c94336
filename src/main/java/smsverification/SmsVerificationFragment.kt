/*
 * Runs the SMS code verification screen: it starts an SMS retrieval task, registers a broadcast
 * receiver for retrieved messages and hands received codes to a listener that writes them into the
 * view model's code field. The layout binding is built in createBinding, which also stores the
 * binding and connects the view model to it. onCreateView then wires the buttons, toolbar and code
 * input to the click and editor listeners and starts verification from the fragment arguments. The
 * receiver registered in onCreate is unregistered in onDestroy, so each fragment instance
 * registers it once and unregisters it once.
 */
package smsverification

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import be.dralera.feature.ibiza.personal.info.R
import be.dralera.feature.ibiza.personal.info.container.ui.stepper.StepperState as State
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.tasks.Task
import app.address.manage.PersonalInfoSmsVerificationBinding
import app.di13.Provider2
import app.binding.combine.observeNonNull
import app.binding.combine.showMessage
import injection.SmsVerificationComponent
import personalinfo.PersonalInfoBaseFragment
import sms.SmsRetrieverReceiver
import extensions.logTag
import app.analytics.events7.TrackedEventPreset
import app.ui.base.PostFalseAction

class SmsVerificationFragment : PersonalInfoBaseFragment() {
    /**
     * Assigned only in createBinding; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PersonalInfoSmsVerificationBinding
    lateinit var client: SmsRetrieverClient
    lateinit var receiver: SmsRetrieverReceiver
    /**
     * Replaced on every startSmsRetriever call; listeners added to an earlier task stay attached
     * to that task.
     */
    lateinit var retriever: Task<Void>
    lateinit var listener: SmsCodeListener
    /**
     * Built on first read through viewModelFactory, so the factory must already be set when
     * anything first touches this property, including createBinding.
     */
    val viewModel: SmsVerificationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SmsVerificationViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireActivity throws if the fragment is not attached yet.
        client = SmsRetriever.getClient(requireActivity())
        receiver = SmsRetrieverReceiver()
        listener = SmsCodeListener(this)
        // Passing the send permission means only broadcasters holding it can reach the receiver;
        // the null scheduler delivers onReceive on the main thread.
        requireContext().registerReceiver(
            receiver,
            IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
            "com.google.android.gms.auth.api.phone.permission.SEND",
            null
        )
        // Retrieval starts at creation, before the view exists; the listener is attached to the
        // receiver only once this task succeeds.
        startSmsRetriever()
    }

    override fun injectDependencies() {
        // A host activity that is not a Provider2 throws ClassCastException, while a null
        // component skips injection without error.
        activity?.let { activity ->
            ((activity as Provider2<*>).get() as SmsVerificationComponent?)?.inject(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Kept and returned at the end so the base class decides which view is shown.
        val result = super.onCreateView(inflater, container, savedInstanceState)
        
        viewModel.run {
            observeViewModel(viewModel)
            navigator.prepare()
            navigator.register()
            
            // Errors are shown only while the view's lifecycle owner is active.
            phoneNumberError.observeNonNull(viewLifecycleOwner) {
                binding.showMessage(message = it)
            }
        }

        binding.run {
            // The next button opens the resend options dialog.
            setNextListener(
                SmsActionClickListener(this@SmsVerificationFragment, 1)
            )
            // The back button and the toolbar's navigation icon both leave the flow through the
            // navigator.
            setBackListener(
                NavigationClickListener(this@SmsVerificationFragment, 1)
            )

            toolbar.setNavigationOnClickListener(
                NavigationClickListener(this@SmsVerificationFragment, 1)
            )
            // The send action on the keyboard confirms the phone and moves focus off the input.
            codeInput.setOnEditorActionListener(
                EditorActionListener(this@SmsVerificationFragment, 0)
            )
            // Posted so focus is requested after the view is attached instead of during inflation.
            codeInput.post { codeInput.requestFocus() }
        }

        PostFalseAction(viewModel).invoke()

        // Keys match those written by newInstance; a missing phone number becomes an empty string,
        // a missing token is null and phone_for_saving defaults to false. Without arguments no
        // verification starts.
        arguments?.let { arguments ->
            viewModel.startVerification(
                arguments.getString("be.dralera.feature.sms.verification.feature.sms.verification.phone_number_key", ""),
                arguments.getString("be.dralera.feature.sms.verification.feature.sms.verification.token_key"),
                arguments.getBoolean("be.dralera.feature.sms.verification.feature.sms.verification.phone_for_saving_key", false),
            )
        }

        viewModel.apply {
            // Sent on every onCreateView call, so recreating the view sends it again.
            analyticsTracker.execute(TrackedEventPreset(29, 0), null)
        }

        return result
    }

    override fun onDestroy() {
        // Resets the code and errors before the base class tears down.
        clearErrors()
        super.onDestroy()
        // Pairs with the registration in onCreate.
        requireContext().unregisterReceiver(receiver)
    }

    override fun onPause() {
        viewModel.dialogVisibility.value = true
        super.onPause()
    }

    /**
     * This resets the code (value and typed text), the countdown and the phone error. It is also
     * called when an SMS code arrives.
     */
    fun clearErrors() {
        viewModel.run {
            // Both the stored code and the typed text are cleared so the field shows nothing.
            holder.code.value.value = null
            holder.code.input.value = null
            countdownText.value = null
            phoneNumberError.value = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.stepper.setState(State.AccountStep)
        binding.errorText.text = getString(R.string.ibiza_sms_verification_title)

        requireContext().getColor(R.color.yellow_200).let {
            binding.root.setBackgroundColor(it)
        }

        setStatusBarColor(R.color.yellow_600)
        showTitle(R.drawable.ic_toolbar_back_arrow_yellow_v2)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding = DataBindingUtil.inflate<PersonalInfoSmsVerificationBinding>(
        inflater,
        R.layout.fragment_transition_flow_sms_verification,
        container,
        false
    ).apply {
        // Stored before the lines below run, because they read the property rather than the
        // receiver of apply.
        binding = this
        // This is the first read of viewModel in the lifecycle shown, so it creates the view model
        // here.
        binding.viewModel = this@SmsVerificationFragment.viewModel

        (activity as AppCompatActivity).run {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.title = ""
        }

        // Tapping the stepper or the toolbar body, not its navigation icon, toggles the keyboard.
        binding.stepper.setOnClickListener(SmsActionClickListener(this@SmsVerificationFragment, 0))
        binding.toolbar.setOnClickListener(NavigationClickListener(this@SmsVerificationFragment, 0))
    }

    /**
     * Shows the resend options dialog.
     */
    fun showResendOptions() {
        // The positive button resends and the neutral button defers; no handler is passed for the
        // negative button.
        with(viewModel)
            {
                // Loading is shown once the resend or later action is chosen.
                navigator.showDialog(
                    title = null,
                    message = R.string.ibiza_sms_verification_actions_title,
                    positiveButtonText = R.string.ibiza_sms_verification_resend_action,
                    neutralButtonText = R.string.ibiza_sms_verification_later_action,
                    negativeButtonText = R.string.ibiza_sms_verification_cancel_action,
                    onPositiveButtonClick = this@SmsVerificationFragment::resendCode,
                    onNeutralButtonClick = this@SmsVerificationFragment::verifyPhoneLater,
                    isDestructive = true,
                )
            }
    }

    private fun resendCode() {
        viewModel.showLoading()
        // The retriever is restarted before the resend so the new SMS can be caught by a fresh
        // task.
        startSmsRetriever()
        viewModel.resendVerificationCode()
    }

    private fun verifyPhoneLater() {
        viewModel.showLoading()
        // Loading is shown first, then the code is submitted with a false flag.
        viewModel.submitCode(false)
    }

    /**
     * Starts the sms retriever.
     */
    fun startSmsRetriever() {
        // On failure the receiver keeps whatever listener it had before, and only a debug log line
        // is written.
        retriever = client.startSmsRetriever()
        retriever.addOnSuccessListener {
            receiver.listener = listener
        }
        retriever.addOnFailureListener { log.d(logTag(this)) }
    }

    companion object {
        /**
         * The verification screen for this number; onCreateView starts verification from these
         * arguments. A null token makes the screen request a new one.
         */
        @JvmStatic
        fun newInstance(phoneNumber: String, phoneForSaving: Boolean, token: String?) =
            SmsVerificationFragment().apply {
                // A null token is stored as is and read back as null in onCreateView.
                arguments = Bundle().apply {
                    putString("be.dralera.feature.sms.verification.feature.sms.verification.phone_number_key", phoneNumber)
                    putBoolean("be.dralera.feature.sms.verification.feature.sms.verification.phone_for_saving_key", phoneForSaving)
                    putString("be.dralera.feature.sms.verification.feature.sms.verification.token_key", token)
                }
            }
    }
}
