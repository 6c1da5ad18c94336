/*
 * Matches a country whose isoCode equals the holder's current countryCode.
 */
package address2

import be.dralera.core.model.retrofit.response.common.Country

class DefaultIsoMatchAdapter(val presenter: AddressFormPresenter) : (Country) -> Boolean {
    override fun invoke(p1: Country) =
            p1.isoCode == presenter.holder.countryCode
}
