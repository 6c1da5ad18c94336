/*
 * Detailed app exception for payment failures, carrying only a message, which may be null.
 */
package app.payment.error

import app.address.error.AppException

class PaymentException(message: String?) : AppException.DetailedException(message)
