/*
 * Holds the loyalty-card request form's typed field handles, each resolved by name from the
 * injected formFields map, plus LiveData for the screen state. The same map feeds the
 * BindingHolder base, the FormFields helper and every delegated property, so each property's key
 * must match its map key exactly. The country dropdown is reachable three ways: the country
 * property, CountrySource.countries() and dropdown().
 */
package app.loyalty.request

import app.account.api.StringPairSource
import androidx.lifecycle.MutableLiveData
import be.dralera.data.loyalty.entity.retrofit.request.RequestLoyaltyCardRequest
import app.form.binder.BindingHolder
import common.CommonUtils
import country.Country2
import config.livedata.SelectableListLiveData
import country.CountrySource
import be.dralera.tool.ui.fields.base.CheckBoxUiField
import be.dralera.tool.ui.fields.base.DropDownUiField
import be.dralera.tool.ui.fields.base.UiField
import be.dralera.tool.ui.fields.base.TextUiField
import config.livedata.ConfigLiveData
import app.form.FormFields
import listitem.ListItem2
import javax.inject.Inject
import ui.state.UIState as UiState

class RequestLoyaltyCardFormHolder @Inject constructor(
    formFields: Map<String, @JvmSuppressWildcards UiField<*, *>>
) : BindingHolder<RequestLoyaltyCardRequest>(formFields), StringPairSource, CountrySource {

    /**
     * Built over the same map as the delegated properties; RequestLoyaltyCardDataHandler calls
     * applyData on it with the loaded rules.
     */
    val formFieldHelper = FormFields(formFields)

    /**
     * Filled by RequestLoyaltyCardDataHandler, which preselects the entry matching the model's
     * default ISO; its selected value's postCodeStructure drives postal code validation.
     */
    val country: DropDownUiField<String, Country2> by CommonUtils.wrapMapWithName("country", formFields)

    override fun countries(): SelectableListLiveData<String, Country2> = country

    /** The country dropdown of the form; the screen lists its items and selects by position. */
    fun dropdown(): SelectableListLiveData<String, Country2> = country

    /** Loading state of the newsletter opt-in rows shown under the form. */
    val selroRelState = MutableLiveData<UiState<ListItem2>>()
    val postCode: TextUiField<String, String> by CommonUtils.wrapMapWithName("postalCode", formFields)
    /**
     * Overrides an inherited box member, so the field registered under "box" also serves that
     * supertype.
     */
    override val box: TextUiField<String, String> by CommonUtils.wrapMapWithName("box", formFields)

    val streetName: ConfigLiveData<String, String> by CommonUtils.wrapMapWithName("streetName", formFields)
    /**
     * Registered under "houseNumberName" rather than the property name; the validator dispatches
     * on that key.
     */
    val streetNumber: ConfigLiveData<String, String> by CommonUtils.wrapMapWithName("houseNumberName", formFields)
    /**
     * Registered under "town", the key the validator's city branch expects.
     */
    val city: ConfigLiveData<String, String> by CommonUtils.wrapMapWithName("town", formFields)
    val privacyPolicy: CheckBoxUiField by CommonUtils.wrapMapWithName("privacy_policy", formFields)

    /**
     * Set by RequestLoyaltyCardDataHandler to CONTENT with the prefs, or to EMPTY with an empty
     * list.
     */
    val state = MutableLiveData<UiState<ListItem2>>()
}
