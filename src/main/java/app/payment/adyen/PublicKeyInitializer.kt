package app.payment.adyen

import app.error3.AppRuntimeException
import be.dralera.feature.payment.model.response.EncryptionInfo
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

/**
 * Hands the encryption key from the payment methods to the card repository. Without a key the
 * card payment stays uninitialised and the Completable fails; a disposed emitter gets nothing.
 */
class PublicKeyInitializer(
    private val encryptionInfo: EncryptionInfo?,
    private val repository: AdyenCardRepository
) : CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        val key = encryptionInfo?.rsaPublicKey
        if (!emitter.isDisposed) {
            if (key != null) {
                repository.publicKey = key
                emitter.onComplete()
            } else {
                emitter.onError(AppRuntimeException("Online payment is not initialized call init before performing other actions"))
            }
        }
    }
}
