/*
 * Wraps the card string in its own type, distinct from plain strings.
 */
package payment.encrypted

data class EncryptedCard(val encryptedCard: String)
