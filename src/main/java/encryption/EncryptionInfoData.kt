/*
 * Value holder for a public key string, which may be null.
 */
package encryption

data class EncryptionInfoData(
  val publicKey: String?,
)
