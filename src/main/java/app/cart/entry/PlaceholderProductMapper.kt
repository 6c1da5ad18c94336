/*
 * Builds a minimal Cart for a given code, stamped with the current time from DateParser and
 * carrying the symbol of the first active currency in the reference data.
 */
package app.cart.entry

import be.dralera.core.model.retrofit.response.RefDataResponse
import cart.Cart
import datetime.DateParser
import javax.inject.Inject
import app.data2.LocaleMappings

class PlaceholderProductMapper @Inject constructor(
    private val timeParser: DateParser,
    private val refDataMapper: LocaleMappings
) {

    fun createPlaceholder(code: String, refDataResponse: RefDataResponse): Cart {
        val lastModified = timeParser.currentTimeMillis()
        // Currencies are scanned in mapped order. If none is active, the cart's currency is an
        // empty string.
        val currency = refDataMapper.currencyMapper.mapAll(refDataResponse.currencies)
            .filter { it.active }
            .firstOrNull()?.symbol.orEmpty()
        // The one code fills both id and code, and the cart starts with a minimum spend of 0.0 and
        // a null applied-vouchers quantity.
        return Cart(
            id = code,
            code = code,
            currency = currency,
            lastUpdate = lastModified,
            minimumAmountSpend = 0.0,
            nutriType = "AB",
            appliedVouchersQuantity = null
        )
    }
}
