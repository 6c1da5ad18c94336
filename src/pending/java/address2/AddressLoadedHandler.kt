/*
 * Fills the address form from loaded initial data: it optionally wipes existing field state,
 * applies rules and the country list, and copies user and address values into the holder. It then
 * starts validation and a login-state subscription. p1 must be non-null.
 */
package address2

import address3.AddressInfoInitialData
import extensions.orFalse

class AddressLoadedHandler(val presenter: AddressFormPresenter, val clearExisting: Boolean) : (AddressInfoInitialData?) -> Unit {
    override fun invoke(p1: AddressInfoInitialData?) {
        val defaultAddress = p1!!.address
        val rules = p1.rules
        val availableCountries = p1.countries
        val defaultCountryCode = p1.defaultCountryIso
        val userInfo = p1.userInfo
        // countryCode is set first because the fallback country match at the end reads it.
        fun setValues() {
            presenter.holder.countryCode = defaultCountryCode
            val googleGeocode = rules["address.google.normalisation"]
            // Only rule text equal to "true", ignoring case, enables normalisation; a missing or
            // other value gives false.
            presenter.googleNormalisationEnabled.value = googleGeocode?.toBoolean().orFalse()
            presenter.holder.firstName.liveData.setValue(userInfo.firstName)
            presenter.holder.lastName.liveData.setValue(userInfo.lastName)
            val customerType = userInfo.customerType
            presenter.holder.isCompany.value = customerType == "Company"

            // Null address parts are skipped, so they keep what the holder already had unless
            // clearExisting wiped it.
            defaultAddress?.apply {
                if (streetName != null) {
                    presenter.holder.streetName.liveData.setValue(streetName)
                }
                if (houseNumberName != null) {
                    presenter.holder.houseNumber.liveData.setValue(houseNumberName)
                }
                if (city != null) {
                    presenter.holder.town.liveData.setValue(city)
                }
                if (postcode != null) {
                    presenter.holder.postalCode.liveData.setValue(postcode)
                }
                if (box != null) {
                    presenter.holder.box.liveData.setValue(box)
                }
            }
            if (defaultAddress != null && defaultAddress.country != null) {
                presenter.holder.countries.selectFirstMatching(CountryMatchPredicate(address = defaultAddress))
            } else {
                presenter.holder.countries.selectFirstMatching(DefaultIsoMatchAdapter(presenter = presenter))
            }
        }

        // Clearing both value and key of each field state stops old values surviving where the new
        // address has nulls.
        if (clearExisting) {
            presenter.holder.fieldStates.forEach {
                it.value.valueLiveData.value = null
                it.value.keyLiveData.value = null
            }
        }
        presenter.holder.updateRules(rules)
        // Items are set before setValues, which selects a country among them.
        presenter.holder.countries.setItems(availableCountries)
        setValues()
        presenter.addressUid = defaultAddress?.addressUid
        // Runs after the values are filled so validation sees the loaded form.
        presenter.loadAddress()
        // addressExists becomes the handler's normalised flag, so a "registered" status leaves the
        // form disabled when an address was loaded.
        val addressExists = p1.address != null
        val observer = mw0.b_2<String>(
            RegistrationStatusHandler(presenter = presenter, normalised = addressExists, country = userInfo.customerType),
            RegistrationStatusErrorHandler(presenter = presenter),
            hw0.a_2.c
        )
        presenter.interactor.loginStateRepository.get()
            .i(bw0.a_2.a())
            .l(yw0.a_2.c)
            .a(observer)
        presenter.disposables.b(observer)
    }
}
