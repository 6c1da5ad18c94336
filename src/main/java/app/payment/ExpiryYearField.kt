/*
 * Payment field with key "expiryYear" and the inherited "text" type.
 */
package app.payment

class ExpiryYearField : PaymentField(key = "expiryYear")
