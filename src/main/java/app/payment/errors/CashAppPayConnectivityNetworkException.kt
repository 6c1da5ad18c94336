/*
 * Payment error of type CONNECTIVITY that wraps the exception from a failed network attempt.
 */
package app.payment.errors

data class CashAppPayConnectivityNetworkException(val e: Exception) : PaymentException(ErrorType.CONNECTIVITY)
