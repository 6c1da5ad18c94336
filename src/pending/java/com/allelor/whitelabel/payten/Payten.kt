/*
 * Bridges CardEncryptor's card encryption, field validation and brand lookup to React Native as
 * PaytenModule. initPaytenSdk must run first, because every other method uses the lateinit cse and
 * throws until it is set. encryptCart hands its promise to a PaytenEncryptCallback, so the result
 * arrives through the callback rather than as a return value.
 */
package com.allelor.whitelabel.payten

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import dn.CardEncryptor
import dn.EncryptCallback

class Payten(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
    private lateinit var cse: CardEncryptor
    private lateinit var encryptCallback: EncryptCallback

    override fun getName(): String {
        return "PaytenModule"
    }

    @ReactMethod
    fun initPaytenSdk(isBypassInvoice: Boolean) {
        cse = CardEncryptor(isBypassInvoice)
    }

    @ReactMethod
    fun encryptCart(cardNumber: String, cardName: String, cardExpiryMonth: Int, cardExpiryYear: Int, cvc: String, nonce: String, promise: Promise) {
        // The field is overwritten on each call, but each promise stays bound to its own callback
        // instance.
        encryptCallback = PaytenEncryptCallback(promise)

        // Encrypt card
        if (cardNumber.isEmpty()) {
            // An empty card number means only the CVC is encrypted, together with the nonce.
            cse.encryptCvc(cvc, nonce, encryptCallback)
        } else {
            // The encryptor takes the year before the month, the reverse of this method's
            // parameter order.
            cse.encryptCard(cardNumber, cardName, cardExpiryYear, cardExpiryMonth, cvc, nonce, encryptCallback)
        }
    }

    @ReactMethod
    fun validateField(name: String, value: String, promise: Promise) {
        // For expiryDate the value is split on '/' and the two parts are passed in order as
        // integers, e.g. "07/27" gives (7, 27). A missing part or a non-number yields false, as
        // does any unknown field name.
        val result = when(name) {
            "cardName" -> cse.isCardNameValid(value)
            "cardNumber" -> cse.isCardNumberValid(value)
            "cvc" -> cse.isCvcValid(value)
            "expiryDate" -> try { with(value.split('/')) { cse.isExpiryDateValid(this[0].toInt(), this[1].toInt()) } } catch(_: Exception) { false }
            else -> false
        }
        promise.resolve(result)
    }

    @ReactMethod
    fun getCardBrand(cardNumber: String, promise: Promise) {
        val brand = cse.getCardBrand(cardNumber)
        // Resolves with the constant's name string, not the object itself.
        promise.resolve(brand.name)
    }
}
