/*
 * Maps a Currency to its ISO code, which may be null.
 */
package app.productdetails

import be.dralera.core.model.reference.Currency

internal object CurrencyIsoCodeGetter : (Currency) -> String? {
    override fun invoke(currency: Currency): String? =
        currency.isoCode
}
