/*
 * Holds an address form's text fields, each taken from the injected field map by a string key
 * through a delegate, together with a selectable country list and loading, enabled and company
 * flags as LiveData. The same map is handed to BindingHolder and wrapped by FormFields, so all of
 * them work on the same field instances. buildAddress reads the current value of every field and
 * the selected country at call time and assembles them into one AddressFormData.
 */
package app.address2

import androidx.lifecycle.MutableLiveData
import app.account.api.StringPairSource
import app.address.form.AddressFormData
import app.form.FormFields
import app.form.binder.BindingHolder
import common.CommonUtils
import be.dralera.feature.user.model.retrofit.request.CountryRequest
import config.livedata.BaseLiveData
import config.livedata.SelectableListLiveData
import be.dralera.tool.ui.fields.base.TextUiField
import country.Country2
import country.CountrySource
import javax.inject.Inject

class AddressFormViewModel @Inject constructor(
    private val formFields: Map<String, BaseLiveData<*, *>>,
) : BindingHolder<AddressFormData>(formFields), StringPairSource, CountrySource {

    /**
     * Wraps the very map the delegates below read from, so it sees the same field objects the form
     * binds to.
     */
    private val formFieldsValidator = FormFields(formFields)

    /**
     * Each delegate resolves its field by the key given, and several keys differ from the property
     * name (streetNumber reads "houseNumberName", postCode reads "postalCode", city reads "town"),
     * so a key must match the map entry rather than the property.
     */
    val streetName: TextUiField<String, String> by CommonUtils.wrapMapWithName(
        "streetName", formFields
    )
    val streetNumber: TextUiField<String, String> by CommonUtils.wrapMapWithName(
        "houseNumberName", formFields
    )
    /**
     * Overrides a property declared by one of the implemented supertypes, so its type and key are
     * part of that contract.
     */
    override val box: TextUiField<String, String> by CommonUtils.wrapMapWithName(
        "box", formFields
    )
    val postCode: TextUiField<String, String> by CommonUtils.wrapMapWithName(
        "postalCode", formFields
    )
    internal val firstName: TextUiField<String, String> by CommonUtils.wrapMapWithName(
        "firstName", formFields
    )
    internal val lastName: TextUiField<String, String> by CommonUtils.wrapMapWithName(
        "lastName", formFields
    )
    val city: TextUiField<String, String> by CommonUtils.wrapMapWithName(
        "town", formFields
    )

    /**
     * Created here instead of coming from the map; countries() returns this same instance, so
     * whatever selection callers make through it is what buildAddress reads.
     */
    private val countryList: SelectableListLiveData<String, Country2> = SelectableListLiveData()

    override fun countries(): SelectableListLiveData<String, Country2> = countryList

    val loading = MutableLiveData(false)
    val enabled = MutableLiveData(true)

    /**
     * Checked when the address belongs to a company; together with enabled, submitting converts
     * the account to a business one.
     */
    val isCompany = MutableLiveData(false)

    /**
     * buildAddress does not read this; the country in the result comes from the selection in
     * countryList.
     */
    internal var countryCode: String? = null

    /**
     * Takes a snapshot of the current values, and any field that was never set gives null in the
     * result.
     */
    fun buildAddress(): AddressFormData {
        val addressName = streetName.valueLiveData.value
        val houseNumber = streetNumber.valueLiveData.value
        val box = box.valueLiveData.value
        val postalCode = postCode.valueLiveData.value
        val city = city.valueLiveData.value
        // With no country selected, the result still carries a CountryRequest, just with null
        // isoCode and null name.
        val country = countryList.valueLiveData.value
        return AddressFormData(
            firstName = firstName.valueLiveData.value,
            lastName = lastName.valueLiveData.value,
            streetName = addressName,
            houseNumber = houseNumber,
            boxNumber = box,
            postCode = postalCode,
            cityName = city,
            country = CountryRequest(
                country?.isoCode,
                country?.name
            ),
            // The address form does not ask whether the account is a business one.
            isBusinessAccount = null,
        )
    }
}
