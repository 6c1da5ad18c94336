/*
 * Converts a network currency entry into the reference Currency model. Null strings become empty,
 * and the active flag is read through isTrue.
 */
package app.data2

import app.misc.isTrue
import be.dralera.core.model.reference.Currency
import be.dralera.core.model.retrofit.response.common.Currency as RetailerCurrency
import mapping.ListMapper
import javax.inject.Inject

/**
 * The network type is imported as RetailerCurrency to keep it apart from the reference Currency it
 * produces.
 */
class CurrencyMapper @Inject constructor() : ListMapper<RetailerCurrency, Currency>() {

    override fun map(param: RetailerCurrency) = mapCurrency(param)

    internal fun mapCurrency(param: RetailerCurrency) =
        Currency(
            active = param.active.isTrue(),
            isoCode = param.isoCode.orEmpty(),
            name = param.name.orEmpty(),
            symbol = param.symbol.orEmpty(),
        )

}
