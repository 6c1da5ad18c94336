/*
 * Payment error for an API failure, holding the reported category, code and optional detail and
 * field value.
 */
package app.payment.errors

data class CashAppCashAppPayApiNetworkException(
    val category: String,
    val code: String,
    val detail: String?,
    val field_value: String?
) : PaymentException(ErrorType.API)
