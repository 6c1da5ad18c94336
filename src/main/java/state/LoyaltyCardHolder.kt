package state

import androidx.lifecycle.MutableLiveData
import config.livedata.ConfigLiveData
import javax.inject.Inject

/**
 * Form state of the "share stamps with another card" step: the loyalty card number the user types
 * and one error message per field.
 */
class LoyaltyCardHolder @Inject constructor() {

    /** The card number field; the share screen's input writes into its value. */
    val fieldState = ConfigLiveData<String?, String>()

    /** The typed card number, read when the share is sent and when it is validated. */
    val loyaltyCardNumber = CardNumberField(fieldState.valueLiveData)

    /** Every validated field by name; only the card number is a field of this form. */
    val fieldValues: Map<String, MutableLiveData<String>> =
        mapOf("loyaltyCardNumber" to fieldState.valueLiveData)

    /** The card number's error is its field's message, which the screen shows under it. */
    private val errors = mutableMapOf<String, MutableLiveData<String?>>("loyaltyCardNumber" to fieldState.keyLiveData)

    /**
     * The error message shown under [field]; null means no error. Server errors may name fields
     * the form does not validate, so a holder is made for any other name on first use.
     */
    fun errorOf(field: String): MutableLiveData<String?> =
        errors.getOrPut(field) { MutableLiveData<String?>() }

    /** Wraps the card number's value so callers read it as `loyaltyCardNumber.text`. */
    class CardNumberField(val text: MutableLiveData<String>)
}
