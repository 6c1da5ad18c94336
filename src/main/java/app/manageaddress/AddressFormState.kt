/*
 * Holds the address form's input fields and the screen flags around postcode checking, loading and
 * manual entry. Each field property is resolved through a delegate built from the map passed to
 * the constructor, so the same map also backs formValidator and the binding base class. Callers
 * write the flags, and canSubmitPostcode recomputes itself from two of them. It serves as a
 * CountrySource by handing out its own country list.
 */
package app.manageaddress

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.binding.combine.zip
import app.form.FormFields
import app.form.binder.BindingHolder
import be.dralera.feature.user.model.request.ManageAddressRequest
import common.fieldDelegate
import config.livedata.BaseLiveData
import config.livedata.BooleanStateHolder
import config.livedata.ConfigLiveData
import config.livedata.SelectableListLiveData
import country.Country2
import country.CountrySource
import app.checkout.Region

abstract class AddressFormState(formFields: Map<String, BaseLiveData<*, *>>) :
    BindingHolder<ManageAddressRequest>(formFields), CountrySource {

    /**
     * Built over the same map as the delegated properties below, so validation checks the same
     * field instances the screen binds to.
     */
    @JvmField
    val formValidator = FormFields(formFields)

    @JvmField
    val countryOptions = SelectableListLiveData<String, Country2>()
    private val postCodeField = fieldDelegate("postalCode", formFields)
    private val firstNameField = fieldDelegate("firstName", formFields)
    private val lastNameField = fieldDelegate("lastName", formFields)
    private val streetNameField = fieldDelegate("streetName", formFields)
    /**
     * The map keys do not always match the property names. For example, streetNumber reads
     * "houseNumberName", city reads "town", isBilling reads "billingAddress" and isDelivery reads
     * "shippingAddress".
     */
    private val streetNumberField = fieldDelegate("houseNumberName", formFields)
    private val cityField = fieldDelegate("town", formFields)
    private val addressNickNameField = fieldDelegate("addressNickName", formFields)
    private val companyNameField = fieldDelegate("companyName", formFields)
    private val deliveryInstructionsField = fieldDelegate("deliveryInstructions", formFields)
    private val billingField = fieldDelegate("billingAddress", formFields)
    private val shippingField = fieldDelegate("shippingAddress", formFields)

    @JvmField
    val isCompanyAddress = MutableLiveData<Boolean>()

    @JvmField
    val isLocationCovered = MutableLiveData<Boolean>()

    @JvmField
    val isPostcodeValidated = MutableLiveData<Boolean>()

    @JvmField
    val isLoading = MutableLiveData<Boolean>()

    @JvmField
    val addressSuggestions = MutableLiveData<Region>()

    @JvmField
    val isManualEntry = MutableLiveData(false)

    // True once the postcode is validated and the location is not covered
    @JvmField
    val canSubmitPostcode: MediatorLiveData<Boolean> = zip(isPostcodeValidated, isLocationCovered) { validated: Boolean, covered: Boolean -> validated && !covered }

    /**
     * Returns the countryOptions instance itself, so a selection made through either reference is
     * seen by both.
     */
    override fun countries(): SelectableListLiveData<String, Country2> = countryOptions

    val postCode: ConfigLiveData<String, String> by postCodeField
    val firstName: ConfigLiveData<String, String> by firstNameField
    val lastName: ConfigLiveData<String, String> by lastNameField
    val streetName: ConfigLiveData<String, String> by streetNameField
    val streetNumber: ConfigLiveData<String, String> by streetNumberField
    val city: ConfigLiveData<String, String> by cityField
    val addressNickName: ConfigLiveData<String, String> by addressNickNameField
    val companyName: ConfigLiveData<String, String> by companyNameField
    val deliveryInstructions: ConfigLiveData<String, String> by deliveryInstructionsField
    /**
     * These two are BooleanStateHolder toggles, unlike the string-valued ConfigLiveData fields
     * above.
     */
    val isBilling: BooleanStateHolder by billingField
    val isDelivery: BooleanStateHolder by shippingField

    /**
     * Getter alias that returns the same object as isLocationCovered, so writes through either are
     * one value.
     */
    val isLocationCoveredState: MutableLiveData<Boolean> get() = isLocationCovered

}
