/*
 * Holds the manage address form state. Text fields come from the injected formFields map through
 * named FieldDelegates. Country, phone prefix, consent flags and loading state live in separate
 * live data. Validators and screens read fields through the get accessors, which resolve each
 * delegate with a property reference taken from the companion array. buildRequest copies the
 * current field values into a ManageAddressRequest, and createAddressRequest falls back to the
 * default country's ISO code when no country is selected.
 */
package app.cart.ui

import androidx.lifecycle.MutableLiveData
import address.FloorSource
import app.form.binder.BindingHolder
import app.reactive.bridge.FieldDelegate
import be.dralera.feature.user.model.request.ManageAddressRequest
import be.dralera.feature.user.model.retrofit.request.CountryRequest
import config.livedata.BaseLiveData
import config.livedata.ConfigLiveData
import config.livedata.SelectableListLiveData
import country.Country2
import country.CountrySource
import common.CommonUtils
import javax.inject.Inject

class ManageAddressViewModel @Inject constructor(
    formFields: Map<String, @JvmSuppressWildcards BaseLiveData<*, *>>
) : BindingHolder<ManageAddressRequest>(formFields), CountrySource, FloorSource {

    /**
     * Positions matter here: the get accessors index into properties, so index 1 must stay
     * streetNumber and index 8 must stay floor. Inserting an entry would shift every later getter
     * onto the wrong property.
     */
    private companion object {
        // Property references handed to the field delegates when a field is resolved
        val properties = arrayOf(
            ManageAddressViewModel::streetName,
            ManageAddressViewModel::streetNumber,
            ManageAddressViewModel::postCode,

            ManageAddressViewModel::firstName,
            ManageAddressViewModel::lastName,
            ManageAddressViewModel::city,
            ManageAddressViewModel::phoneNumber,
            ManageAddressViewModel::email,
            ManageAddressViewModel::floor,
            ManageAddressViewModel::ageConsent
        )
    }

    /**
     * Each delegate wraps formFields under a key that sometimes differs from the property name:
     * streetNumber uses houseNumberName, postCode uses postalCode, city uses town, phoneNumber
     * uses mobileNumber and email uses uid.
     */
    internal val streetName: FieldDelegate = CommonUtils.wrapMapWithName("streetName", formFields)
    private val streetNumber: FieldDelegate = CommonUtils.wrapMapWithName("houseNumberName", formFields)
    private val postCode: FieldDelegate = CommonUtils.wrapMapWithName("postalCode", formFields)

    internal val firstName: FieldDelegate = CommonUtils.wrapMapWithName("firstName", formFields)
    internal val lastName: FieldDelegate = CommonUtils.wrapMapWithName("lastName", formFields)
    internal val city: FieldDelegate = CommonUtils.wrapMapWithName("town", formFields)
    private val phoneNumber: FieldDelegate = CommonUtils.wrapMapWithName("mobileNumber", formFields)
    /**
     * The selected country. Its value supplies isoCode and name in buildRequest and the postcode
     * structure used for postal code validation.
     */
    val country = SelectableListLiveData<String, Country2>()
    internal val email: FieldDelegate = CommonUtils.wrapMapWithName("uid", formFields)

    internal val floor: FieldDelegate = CommonUtils.wrapMapWithName("floor", formFields)

    internal val ageConsent: FieldDelegate = CommonUtils.wrapMapWithName("ageConsent", formFields)
    /**
     * Starts as an empty string. It is combined with the phone number into a PhoneNumberItem when
     * the mobile number is validated.
     */
    val countryCode = MutableLiveData<String>("")
    val ageConsentChecked = MutableLiveData<Boolean>(false)

    val enabled = MutableLiveData<Boolean>(true)
    val loading = MutableLiveData<Boolean>(false)
    val uidValue = MutableLiveData<String>("")

    override fun countries() = country

    // The names the guest details screen uses: houseNumber and postalCode are the street number
    // and postcode fields, phone is the mobile number field.
    internal val houseNumber: FieldDelegate get() = streetNumber
    internal val postalCode: FieldDelegate get() = postCode
    internal val phone: FieldDelegate get() = phoneNumber

    /** The country choice as the guest details screen fills it. */
    val countryOptions: SelectableListLiveData<String, Country2> get() = country

    /** The phone country prefix; the same live data as countryCode. */
    val phonePrefix: MutableLiveData<String> get() = countryCode
    val isCompany = MutableLiveData<Boolean>(false)
    val consentPrivacyPolicyFlag = MutableLiveData<Boolean>(false)
    val consentMarketingEmailFlag = MutableLiveData<Boolean>(false)
    val smsMarketingAgreed = MutableLiveData<Boolean>(false)

    /**
     * ISO code of the default country (from the checkout defaults). The address request uses it
     * only while no country is selected in countryOptions.
     */
    private val defaultCountryIso = MutableLiveData<String?>()
    private val countryError = MutableLiveData<String?>()

    fun firstName() = formField("firstName")
    fun lastName() = formField("lastName")
    fun email() = formField("uid")
    fun phone() = formField("mobileNumber")
    /**
     * Unlike the other holders, this one wraps the default country ISO code and a separate error
     * live data, not a formFields entry.
     */
    fun country() = FormFieldHolder(defaultCountryIso, countryError)

    // The text and the error message of the form field with this key.
    private fun formField(key: String) = FormFieldHolder(fieldValue(key), fieldError(key))

    /**
     * Same as createAddressRequest, so both names return the request with the country fallback
     * applied.
     */
    fun getAddressRequest(): ManageAddressRequest = createAddressRequest()

    /** The address as entered; with no country selected, the default country's ISO code is sent. */
    fun createAddressRequest(): ManageAddressRequest {
        // Example: with no country selected and defaultCountryIso holding BE, the request keeps
        // every entered field but carries CountryRequest(isoCode = BE, name = null). If the
        // default is also null, isoCode is null.
        val request = buildRequest()
        return if (country.valueLiveData.value != null) request
        else request.copy(country = CountryRequest(isoCode = defaultCountryIso.value, name = null))
    }

    /**
     * The cast to ConfigLiveData is unchecked against its type arguments. The delegate behind
     * streetName must hold a ConfigLiveData, or the cast throws ClassCastException.
     */
    fun getStreetName() = streetName.getField(properties[0]) as ConfigLiveData<String, String>

    fun getStreetNumber() = streetNumber.getField(properties[1]) as ConfigLiveData<String, String>

    fun getPostCode() = postCode.getField(properties[2]) as ConfigLiveData<String, String>

    fun getFirstName() = firstName.getField(properties[3]) as ConfigLiveData<String, String>

    fun getLastName() = lastName.getField(properties[4]) as ConfigLiveData<String, String>

    fun getCity() = city.getField(properties[5]) as ConfigLiveData<String, String>

    fun getPhoneNumber() = phoneNumber.getField(properties[6]) as ConfigLiveData<String, String>

    fun getEmail() = email.getField(properties[7]) as ConfigLiveData<String, String>

    /**
     * This overrides FloorSource, so floor consumers reach the same delegate as the form.
     */
    override fun getFloor() = floor.getField(properties[8]) as ConfigLiveData<String, String>

    /**
     * Reads every live value at call time, so null fields give null entries, and so does a missing
     * country. No default is applied here; the fallback lives in createAddressRequest.
     */
    fun buildRequest(): ManageAddressRequest {
        return ManageAddressRequest(
            firstName = getFirstName().valueLiveData.value,
            lastName = getLastName().valueLiveData.value,
            postcode = getPostCode().valueLiveData.value,
            streetName = getStreetName().valueLiveData.value,
            houseNumberName = getStreetNumber().valueLiveData.value,
            floor = getFloor().valueLiveData.value,
            city = getCity().valueLiveData.value,
            country = CountryRequest(
                isoCode = country.valueLiveData.value?.isoCode,
                name = country.valueLiveData.value?.name
            )
        )
    }
}
