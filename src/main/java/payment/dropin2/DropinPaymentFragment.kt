package payment.dropin2

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.combine.observeNonNull
import app.dropin.logging.SaveClientInfoUseCase
import app.payment.DropinData
import app.payment.model.AdyenParams
import be.dralera.feature.payment.service.PaymentDropInService
import com.adyen.checkout.components.model.PaymentMethodsApiResponse
import com.adyen.checkout.core.api.Environment
import com.adyen.checkout.dropin.DropIn
import com.adyen.checkout.dropin.DropInConfiguration
import com.adyen.checkout.dropin.DropInResult
import org.json.JSONObject

/**
 * The payment screen that pays through Adyen Drop-in. It hosts the same drop-in payment view model
 * as PaymentFragment; StartDropInPaymentAction launches Drop-in with the methods and configuration
 * kept here.
 */
class DropinPaymentFragment : PaymentFragment() {

    /** Empty until setDropinData parses the backend's payment methods response. */
    var paymentMethods: PaymentMethodsApiResponse = PaymentMethodsApiResponse()

    lateinit var dropInConfiguration: DropInConfiguration

    /**
     * Keeps the cart's payment methods (the raw JSON the backend sends) and builds the Drop-in
     * configuration for the client key, on the live or the test environment.
     */
    fun setDropinData(data: DropinData, params: AdyenParams) {
        paymentMethods = PaymentMethodsApiResponse.SERIALIZER.deserialize(JSONObject(data.adyenPaymentMethodsApiResponse))
        val environment = if (params.isLive) Environment.EUROPE else Environment.TEST
        dropInConfiguration = DropInConfiguration.Builder(requireContext(), PaymentDropInService::class.java, params.clientKey)
            .setEnvironment(environment)
            .build()
    }

    /**
     * startPayment fires retryTrigger once the placed order and its products are read, while its
     * chain still holds authorizationPending: the payment is done and the order-confirmed screen
     * follows. The slot-expired and cloned-cart dialogs fire it too (authorizationPending false):
     * those do not confirm. The cart's Drop-in data come with the checkout's payment data, and the
     * card section's pay button (dropinRequested) stores the device details that the drop-in service
     * sends and starts Drop-in with them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        paymentViewModel.retryTrigger.observeNonNull(viewLifecycleOwner) {
            if (paymentViewModel.authorizationPending.value == true) paymentViewModel.confirmPlacedOrder()
        }
        activityViewModel.paymentData.observeNonNull(viewLifecycleOwner) { setDropinData(it.partialCartPrice, it.adyenParams) }
        paymentViewModel.dropinRequested.observeNonNull(viewLifecycleOwner) {
            val screen = resources.displayMetrics
            val params = SaveClientInfoUseCase.Params(screen.heightPixels, screen.widthPixels, resources.configuration.locales[0].toLanguageTag())
            paymentViewModel.saveClientInfo(params) { StartDropInPaymentAction(this).invoke(Unit) }
        }
    }

    /**
     * Drop-in's result: "Authorised" is the paid order (startPayment(null)); another finish goes on
     * to startPayment as a reason; a cancel or an error ends the progress. The drop-in service ends
     * with "Error" when its payments call failed (a refused card among them): the page shows it as
     * it shows a refused 3-D Secure check, with the reason "paymentAuthorizationError" (an unlisted
     * reason such as "Error" would fall to the base handler, which reports it and shows nothing).
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (val result = DropIn.handleActivityResult(requestCode, resultCode, data)) {
            null -> super.onActivityResult(requestCode, resultCode, data)
            is DropInResult.Finished -> {
                if (result.result != "Authorised") paymentViewModel.setPaymentProgress(false)
                paymentViewModel.startPayment(when (result.result) { "Authorised" -> null; "Error" -> "paymentAuthorizationError"; else -> result.result })
            }
            else -> paymentViewModel.setPaymentProgress(false)
        }
    }
}
