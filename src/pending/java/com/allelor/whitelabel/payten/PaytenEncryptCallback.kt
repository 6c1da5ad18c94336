/*
 * Adapts the encryptor's callback to a React Native promise: it resolves with the encrypted string
 * or rejects with the encryptor's exception.
 */
package com.allelor.whitelabel.payten

import com.facebook.react.bridge.Promise
import dn.EncryptCallback
import dn.EncryptException

class PaytenEncryptCallback(private val promise: Promise): EncryptCallback {
    override fun onEncryptSuccess(encryptedCardString: String) = promise.resolve(encryptedCardString)
    override fun onEncryptError(exception: EncryptException) = promise.reject(exception)
}
