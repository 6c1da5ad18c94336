package app.manageaddress

import app.account.api.StringPairSource
import floor.FloorState
import app.torteto.TorteToItem
import app.torteto.TorteToProvider
import app.misc.MiscUtils
import app.platform.StringProvider
import common.CommonUtils
import be.dralera.feature.user.model.request.ManageAddressRequest
import be.dralera.feature.user.model.retrofit.request.CountryRequest
import config.livedata.BaseLiveData
import config.livedata.ConfigLiveData
import be.dralera.tool.ui.fields.base.DropDownUiField
import be.dralera.tool.ui.fields.base.TextUiField
import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

open class ManageAddressFormViewModel @Inject constructor(
    formFields: Map<String, @JvmSuppressWildcards BaseLiveData<*, *>>,
    private val stringRepository: StringProvider
) : AddressFormState(formFields),
    StringPairSource, FloorState, TorteToProvider {

  /**
   * Each field is taken from formFields under the key named here.
   */
  override val lift: DropDownUiField<String, TorteToItem> by CommonUtils.wrapMapWithName("liftAvailable", formFields)
  private val floorField: ConfigLiveData<String, String> by CommonUtils.wrapMapWithName("floor", formFields)
  override fun getFloor(): ConfigLiveData<String, String> = floorField
  override val box: TextUiField<String, String> by CommonUtils.wrapMapWithName("box", formFields)

  /**
   * Snapshots the current field values. Nulls pass through, except billing and delivery, where
   * null becomes false. Lift sends the selected item's value, not the item. The country request
   * takes the selected country's ISO code and name, both null when none is selected. The unnamed
   * argument is always true.
   */
  /** True when the postcode or the city already holds a value. */
  val containsLocationValues: Boolean
    get() = !postCode.valueLiveData.value.isNullOrEmpty() || !city.valueLiveData.value.isNullOrEmpty()

  /** Whether the form's inputs take edits; no step of this flow locks them, so it stays true. */
  @JvmField
  val fieldsEnabled = MutableLiveData(true)

  /** Whether the country dropdown takes a selection; it stays open in this flow. */
  @JvmField
  val countryVisible = MutableLiveData(true)

  /**
   * Whether the delivery-address checkbox (isDelivery) can be ticked: only for a covered
   * postcode, since an uncovered one clears it in applyPostcodeCoverageData.
   */
  fun newsletterOptInEnabled(): LiveData<Boolean> = isLocationCovered

  /** The address form binding's names for the flags above: checkboxes follow fieldsEnabled. */
  @JvmField
  val checkboxesEnabled: LiveData<Boolean> = fieldsEnabled

  /** The company name input takes edits only for a company customer's address. */
  @JvmField
  val companyEnabled: LiveData<Boolean> = isCompanyAddress

  @JvmField
  val countrySelectable: LiveData<Boolean> = countryVisible

  @JvmField
  val deliveryCheckEnabled: LiveData<Boolean> = isLocationCovered

  /** The address form binding reads the fields under these names. */
  fun getAddressNickName2() = addressNickName
  fun getCompanyName2() = companyName
  fun getDeliveryInstructions2() = deliveryInstructions
  fun getFirstName2() = firstName
  fun getLastName2() = lastName
  fun getStreetName2() = streetName
  fun getStreetNumber2() = streetNumber
  fun isBilling2() = isBilling
  fun isDelivery2() = isDelivery

  /** Clears the lift selection. */
  fun onClearLiftClick() {
    lift.valueLiveData.value = null
  }

  /**
   * Puts the values of a saved request back into the fields, the reverse of buildRequest; the
   * country is selected by its ISO code and the lift selection is left as it is.
   */
  fun restore(request: ManageAddressRequest) {
    firstName.valueLiveData.value = request.firstName
    lastName.valueLiveData.value = request.lastName
    postCode.valueLiveData.value = request.postcode
    streetName.valueLiveData.value = request.streetName
    streetNumber.valueLiveData.value = request.houseNumberName
    box.valueLiveData.value = request.box
    floorField.valueLiveData.value = request.floor
    city.valueLiveData.value = request.city
    addressNickName.valueLiveData.value = request.addressNickName
    companyName.valueLiveData.value = request.companyName
    deliveryInstructions.valueLiveData.value = request.deliveryInstructions
    isBilling.valueLiveData.value = request.billingAddress
    isDelivery.valueLiveData.value = request.shippingAddress
    request.country?.isoCode?.let { iso -> countryOptions.selectFirstMatching { it.isoCode == iso } }
  }

  fun buildRequest() = ManageAddressRequest(
           firstName.valueLiveData.value, lastName.valueLiveData.value,
          postCode.valueLiveData.value, streetName.valueLiveData.value,
          streetNumber.valueLiveData.value, box.valueLiveData.value,
          floorField.valueLiveData.value, lift.valueLiveData.value?.value,
          city.valueLiveData.value, CountryRequest(countryOptions.valueLiveData.value?.isoCode,
          countryOptions.valueLiveData.value?.name),
          addressNickName.valueLiveData.value, companyName.valueLiveData.value,
          deliveryInstructions.valueLiveData.value, isLocationCovered.value, true,
          MiscUtils.isTrue(isBilling.valueLiveData.value), MiscUtils.isTrue(isDelivery.valueLiveData.value))
}
