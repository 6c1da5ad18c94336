/*
 * Extracts the currency list from a reference-data response as a function object that can be
 * passed to map.
 */
package app.checkout2

import be.dralera.core.model.retrofit.response.RefDataResponse
import be.dralera.core.model.retrofit.response.common.Currency

object CurrencyProperty : (RefDataResponse) -> List<Currency> {
    override fun invoke(value: RefDataResponse) = value.currencies
}
