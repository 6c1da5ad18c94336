package payment.dropin2

import com.adyen.checkout.dropin.DropIn

/**
 * Launches Adyen Drop-in from the fragment using its paymentMethods and dropInConfiguration,
 * ignoring the Unit argument.
 */
class StartDropInPaymentAction(private val fragment: DropinPaymentFragment) : Function1<Unit, Unit> {
    override fun invoke(it: Unit) {
        DropIn.startPayment(fragment, fragment.paymentMethods, fragment.dropInConfiguration, null)
    }
}
