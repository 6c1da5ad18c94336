/*
 * Payment field with key "expiryMonth" and the inherited "text" type.
 */
package app.payment

class ExpiryMonthField : PaymentField(key = "expiryMonth")
