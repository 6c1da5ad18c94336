/*
 * Wraps the CVV string in its own type, distinct from the card wrapper.
 */
package payment.encrypted

data class EncryptedCvv(val encryptedCvv: String)
