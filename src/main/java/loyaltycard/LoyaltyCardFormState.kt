package loyaltycard

import app.form.FormFields
import app.form.binder.BindingHolder
import app.loyalty3.LoyaltyCardData
import common.CommonUtils
import config.livedata.BaseLiveData
import config.livedata.ConfigLiveData
import javax.inject.Inject

/** Holds the state of the loyalty card form. */
class LoyaltyCardFormState @Inject constructor(
    formFields: Map<String, @JvmSuppressWildcards BaseLiveData<*, *>>
) : BindingHolder<LoyaltyCardData>(formFields) {

    private val formState = FormFields(formFields)

    val loyaltyCardNumber: ConfigLiveData<String, String> by CommonUtils.wrapMapWithName("loyaltyCardNumber", formFields)
    var maxLength: Int? = null

    /** The card rules and attempt limit from the configuration, by rule key, as last loaded by the link screen. */
    val fieldStates: MutableMap<String, String> = mutableMapOf()

    /**
     * An unset card number becomes an empty string and an unset maxLength becomes 5, so both unset
     * gives LoyaltyCardData("", maxLinkAttempts = 5).
     */
    fun buildModel(): LoyaltyCardData =
        LoyaltyCardData(loyaltyCardNumber.valueLiveData.value ?: "", maxLinkAttempts = maxLength ?: 5)
}
