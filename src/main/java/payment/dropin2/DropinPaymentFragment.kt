package payment.dropin2

import android.os.Bundle
import android.view.View
import app.binding.combine.observeNonNull
import app.payment.DropinData
import app.payment.model.AdyenParams
import be.dralera.feature.payment.service.PaymentDropInService
import com.adyen.checkout.components.model.PaymentMethodsApiResponse
import com.adyen.checkout.core.api.Environment
import com.adyen.checkout.dropin.DropInConfiguration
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
     * startPayment fires retryTrigger once the placed order and its products are read: the payment
     * is done and the order-confirmed screen follows.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        paymentViewModel.retryTrigger.observeNonNull(viewLifecycleOwner) { paymentViewModel.confirmPlacedOrder() }
    }
}
