/*
 * Base payment exception, built with an ErrorType that the API and connectivity subclasses each
 * fix.
 */
package app.payment.errors

open class PaymentException(errorType: ErrorType) : Exception()
