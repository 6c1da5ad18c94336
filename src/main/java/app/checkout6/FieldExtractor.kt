/*
 * Function object returning an EncryptedCvv's encryptedCvv value, which may be null.
 */
package app.checkout6

import payment.encrypted.EncryptedCvv

object FieldExtractor : Function1<EncryptedCvv, String?> {
	override fun invoke(it: EncryptedCvv): String? {
		return it.encryptedCvv
	}
}
