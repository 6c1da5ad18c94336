/*
 * Hosts the SMS verification screen: it starts the SMS Retriever with its broadcast receiver when
 * created, binds the view model to the layout and starts verification from the fragment arguments.
 * The receiver is registered in onCreate and unregistered in onDestroy. It receives the
 * SmsListener only after the retriever task succeeds, and from then on retrieved codes reach the
 * view model through that listener. Submit, resend, the keyboard action and toolbar navigation are
 * all routed to the view model. createBinding supplies the binding that onCreateView then
 * configures.
 */
package app.smsverification

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.binding.combine.observeNonNull
import utils.simpleClassName
import app.binding.combine.showMessage
import app.campaign.details.ClickHandler
import tracing.ApmHooks as ClickCallback
import app.localization.SydalioViews
import app.smsverification.binding.SmsVerificationBinding
import app.ui.base.BaseFragment
import app.ui.base.PostFalseAction
import app.ui.binding2.EditorActionDispatcher
import be.dralera.feature.sms.verification.R
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.tasks.Task

class SmsVerificationFragment : BaseFragment() {

    lateinit var binding: SmsVerificationBinding
    lateinit var viewModel: SmsVerificationViewModel2
    lateinit var client: SmsRetrieverClient
    lateinit var receiver: SmsRetrievedReceiver
    /**
     * Task returned by startSmsRetriever, whose success listener decides whether the receiver ever
     * gets a listener.
     */
    lateinit var retriever: Task<Void>
    lateinit var listener: SmsListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        client = SmsRetriever.getClient(requireActivity())
        receiver = SmsRetrievedReceiver()
        listener = SmsListener(this)
        // Passing the SEND permission restricts delivery of SMS_RETRIEVED broadcasts to senders
        // holding that Play services permission.
        requireContext().registerReceiver(
            receiver,
            IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
            "com.google.android.gms.auth.api.phone.permission.SEND",
            null
        )
        retriever = client.startSmsRetriever()
        retriever.addOnSuccessListener {
            receiver.listener = listener
        }
        // A retriever that cannot start is only logged; the code can still be typed by hand.
        retriever.addOnFailureListener { log.d(simpleClassName) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is assigned only in createBinding, so the uses below rely on super.onCreateView
        // having called it.
        val onCreateView = super.onCreateView(inflater, container, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(SmsVerificationViewModel2::class.java)
        viewModel.phoneNumberError.observeNonNull(viewLifecycleOwner) { message: String ->
            binding.showMessage(message)
        }
        observeViewModel(viewModel)
        binding.setViewModel(viewModel)
        // Each click runs between the tracing enter and exit hooks, with exit in finally so it
        // runs even when confirmPhone throws.
        binding.setSubmitClickListener(View.OnClickListener { view ->
            ClickCallback.onClickEnter(view)
            try {
                viewModel.confirmPhone()
            } finally {
                ClickCallback.onClickExit()
            }
        })
        binding.setResendClickListener(ClickHandler(this, 26))
        binding.codeInput.requestFocusFromTouch()
        binding.codeInput.setOnEditorActionListener(EditorActionDispatcher(this, 8))
        val toolbar = binding.toolbar
        val resources = toolbar.resources
        toolbar.setTitle(SydalioViews.getString(R.string.sms_verification_title, resources))
        toolbar.setNavigationOnClickListener(View.OnClickListener { view ->
            ClickCallback.onClickEnter(view)
            try {
                viewModel.smsVerificationFeatureNavigator.goBack()
            } finally {
                ClickCallback.onClickExit()
            }
        })
        PostFalseAction(viewModel).invoke()
        // Verification starts only when arguments exist. A missing phone number becomes an empty
        // string, the saving flag defaults to false and the token may be null.
        arguments?.let { args ->
            val string = args.getString("be.dralera.feature.sms.verification.feature.sms.verification.phone_number_key", "")
            val z = args.getBoolean("be.dralera.feature.sms.verification.feature.sms.verification.phone_for_saving_key", false)
            viewModel.startVerification(
                string,
                args.getString("be.dralera.feature.sms.verification.feature.sms.verification.token_key"),
                z
            )
        }
        return onCreateView
    }

    override fun onDestroy() {
        super.onDestroy()
        // This undoes the registration made in onCreate, so the receiver stays registered while
        // the fragment is paused or has no view.
        requireContext().unregisterReceiver(receiver)
    }

    override fun onPause() {
        viewModel.dialogVisibility.setValue(true)
        super.onPause()
    }

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): ViewDataBinding {
        // Inflates with the fragment's own layout inflater without attaching to the parent, and
        // the result must be an SmsVerificationBinding for the cast to succeed.
        val inflated = DataBindingUtil.inflate<ViewDataBinding>(
            getLayoutInflater(),
            R.layout.fragment_sms_verification,
            viewGroup,
            false,
            null
        )
        binding = inflated as SmsVerificationBinding
        return binding
    }

    companion object {
        const val traceId = 0
    }
}
