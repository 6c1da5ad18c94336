/*
 * Sets up the Melnolio view for payment authentication and wires MelnolioPresenter as its
 * authorization listener. It reads the auth data, client key and live flag from the arguments,
 * then starts the step that matches the reason code. Each WebAction in the presenter's state is
 * then passed to the view's init. Its dependencies come from the MelnolioActivity component.
 */
package melnolio.rx

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseFragment
import be.dralera.feature.checkout.melnolio.MelnolioActivity
import be.dralera.feature.checkout.melnolio.R
import paymentbindings.FragmentMelnolioVerificationBinding
import be.dralera.feature.checkout.melnolio.model.dto.MelnolioAuthData
import common.CommonUtils

class MelnolioVerificationFragment : BaseFragment() {
    private lateinit var binding: FragmentMelnolioVerificationBinding

    /**
     * The property is lazy, so viewModelFactory is read on first use rather than when the fragment
     * is constructed.
     */
    private val viewModel: MelnolioPresenter by lazy {
        ViewModelProvider(this, viewModelFactory).get(MelnolioPresenter::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_payment_3ds_verification,
            container,
            false
        )
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel(viewModel)

        val melnoLio = binding.melnolioView
        melnoLio.authorizationListener = viewModel

        val authData = arguments?.let {
            BundleCompat.getParcelable(
                it,
                "be.dralera.feature.checkout.melnolio.3ds.auth.data",
                MelnolioAuthData::class.java
            )
        }

        // A missing arguments bundle or client key throws IllegalArgumentException before any flow
        // starts.
        arguments?.getString("be.dralera.feature.checkout.melnolio.3ds.auth.clientKey")?.let {
            val isLive = arguments
                ?.getBoolean("be.dralera.feature.checkout.melnolio.3ds.auth.isLive")
                ?: throw IllegalArgumentException("No argument is passed")

            viewModel.apply {
                // For the code "required3dSecureVersion2Authorization", the challenge component is
                // set up with the client key and live flag, and then the fingerprint step starts.
                // Null auth data or any unmatched code sends "paymentAuthorizationError".
                when (authData?.reasonCode) {
                    "required3dSecureAuthorization" -> publishPaRequest(authData)
                    "required3dSecureVersion2Authorization" -> {
                        setupChallengeComponent(it, isLive)
                        startFingerprint(authData)
                    }
                    else -> {
                        log.d(CommonUtils.getSimpleClassName(this))
                        melnolioNavigator.sendResult("paymentAuthorizationError")
                    }
                }
            }
        } ?: throw IllegalArgumentException("No argument is passed")

        // The observer is registered after setup and is tied to the view lifecycle, so it stops
        // when the view is destroyed.
        viewModel.state.observe(viewLifecycleOwner, binding.melnolioView::init)
    }

    override fun injectDependencies() {
        (requireActivity() as MelnolioActivity).component.handle(this)
    }
}
