/*
 * Detailed app exception with a null message that carries a PaymentTelviviaData; as a data class,
 * equality compares that value.
 */
package app.payment.error

import app.checkout.payment.PaymentTelviviaData
import app.address.error.AppException

data class PaymentTelviviaDataException(
    val paymentTelviviaData: PaymentTelviviaData
) : AppException.DetailedException(null)
