/*
 * Callback that reports whether a payment flow ended in success or in failure.
 */
package payment.events

interface PaymentFlowListener {
    fun onSuccess()
    fun onFailure()
}
