/*
 * Pairs an Adyen client key with an isLive flag.
 */
package app.payment.model

data class AdyenParams(val clientKey: String, val isLive: Boolean)
