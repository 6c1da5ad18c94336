/*
 * Hosts the SMS verification screen and ties the Android SMS Retriever to its view model. onCreate
 * registers a receiver for the SMS_RETRIEVED broadcast and starts the retriever. Only when that
 * start succeeds does RetrieverSuccessCallback attach the FragmentSmsCodeListener, which writes
 * the received code into the view model form. onCreateView obtains and binds the view model, wires
 * the click and keyboard actions, and starts verification from the fragment arguments. The
 * receiver stays registered from onCreate until onDestroy.
 */
package app.smsverification

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.analytics.events7.TrackedEventPreset
import app.quadefen.OnClickDispatcher
import app.binding.combine.observeNonNull
import app.binding.combine.showMessage
import app.cart.usecases.LambdaAdapter
import utils.simpleClassName
import viewholders2.ClickDispatcher
import app.localization.SydalioViews
import app.smsverification.binding.ScrollVerificationBinding
import app.ui.base.BaseFragment
import app.ui.base.PostFalseAction
import be.dralera.feature.sms.verification.R
import be.dralera.feature.sms.verification.SmsVerificationActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import smsverification.EditorActionListener
import com.google.android.gms.tasks.Task

class StaticComponentSmsVerificationFragment : BaseFragment() {

    companion object {
        /**
         * Tracks an analytics event, then opens a dialog whose positive button resends the code
         * through ResendCodeAction; no action is passed for the negative button.
         */
        fun showResendOrCancelDialog(fragment: StaticComponentSmsVerificationFragment) {
            fragment.viewModel.analyticsTracker.track(TrackedEventPreset(24, 0), null)
            fragment.viewModel.smsVerificationFeatureNavigator.showDialog(
                title = R.string.ibiza_sms_verification_actions_title,
                message = null,
                positive = R.string.ibiza_sms_verification_resend_action,
                negative = R.string.ibiza_sms_verification_cancel_action,
                positiveAction = ResendCodeAction(fragment)
            )
        }
    }

    internal lateinit var receiver: SmsRetrievedReceiver
    internal lateinit var listener: FragmentSmsCodeListener

    lateinit var binding: ScrollVerificationBinding
    internal lateinit var retriever: Task<Void>
    internal lateinit var client: SmsRetrieverClient

    /**
     * Assigned in onCreateView; onPause, ResendCodeAction and the SMS code listener all read it,
     * so they must not run before the view has been created.
     */
    lateinit var viewModel: SmsVerificationViewModel2

    /**
     * Inflates the layout and installs its toolbar as the activity's action bar with an empty
     * title; the cast requires the host to be an AppCompatActivity.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_static_component_sms_verification,
            container,
            false
        )
        val appCompatActivity = activity as AppCompatActivity
        appCompatActivity.setSupportActionBar(binding.toolbar)
        appCompatActivity.supportActionBar?.setTitle("")
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        client = SmsRetriever.getClient(requireActivity())

        receiver = SmsRetrievedReceiver()
        listener = FragmentSmsCodeListener(this)
        // Registered with the Play Services SEND permission, so only a sender holding that
        // permission can deliver this broadcast to the receiver.
        requireContext().registerReceiver(
            receiver,
            IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
            "com.google.android.gms.auth.api.phone.permission.SEND",
            null
        )

        // The returned Task reports only whether listening for the SMS started, not whether a
        // message arrived.
        retriever = client.startSmsRetriever()
        retriever.addOnSuccessListener { result -> RetrieverSuccessCallback(this).invoke(result) }
        // A retriever that fails to start is only logged, under this fragment's class name.
        retriever.addOnFailureListener { log.d(simpleClassName) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Scoped to this fragment, so the view model outlives configuration changes of the
        // fragment.
        viewModel = ViewModelProvider(this, viewModelFactory).get(SmsVerificationViewModel2::class.java)
        viewModel.phoneNumberError.observeNonNull(viewLifecycleOwner) { item -> binding.showMessage(item) }
        observeViewModel(viewModel)

        binding.viewModel = viewModel

        binding.submitClickListener = ClickDispatcher(this, 4)
        binding.resendClickListener = OnClickDispatcher(this, 6)

        binding.codeInput.requestFocusFromTouch()

        binding.codeInput.setOnEditorActionListener(EditorActionListener(this, 5))

        PostFalseAction(viewModel).invoke()

        // Without arguments, verification never starts. A missing phone number becomes an empty
        // string, a missing token stays null, and the saving flag defaults to false.
        arguments?.let { args ->
            viewModel.startVerification(
                args.getString("be.dralera.feature.sms.verification.feature.sms.verification.phone_number_key", ""),
                args.getString("be.dralera.feature.sms.verification.feature.sms.verification.token_key"),
                args.getBoolean("be.dralera.feature.sms.verification.feature.sms.verification.phone_for_saving_key", false)
            )
        }

        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate, which keeps the receiver registered while the
        // fragment is only stopped.
        requireContext().unregisterReceiver(receiver)
    }

    override fun onPause() {
        // Sets the dialog visibility flag to true on every pause, before the base class handles
        // the pause.
        viewModel.dialogVisibility.value = true
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title is null when no context is attached.
        binding.titleText.text = context?.resources?.run {
            SydalioViews.getString(R.string.ibiza_home_sms_verification_title, this)
        }
        binding.toolbar.setBackgroundColor(requireContext().getColor(R.color.neutrals_100))
        // Gives the status bar the toolbar's neutral colour with dark icons; the casts assume the
        // host is SmsVerificationActivity.
        context?.run {
            (activity as SmsVerificationActivity).window?.statusBarColor =
                ContextCompat.getColor(this, R.color.neutrals_100)
            (activity as SmsVerificationActivity)
                .window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        val drawableRes = R.drawable.ic_toolbar_back_arrow_blue_v2
        (activity as SmsVerificationActivity).supportActionBar?.run {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(drawableRes)
        }
    }

    class ResendCodeAction(private val fragment: StaticComponentSmsVerificationFragment) : Function0<Unit> {
        override fun invoke() {
            // Resends only when the verification data holds a phone number; otherwise the action
            // does nothing.
            fragment.viewModel.verificationData?.phoneNumber?.let {
                fragment.viewModel.sendVerificationSms(it, isResend = true)
            }
        }
    }
}
