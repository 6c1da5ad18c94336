/*
 * Picks the first reference-data currency whose active flag is true and converts it to the app's
 * currency model through the use case's currency mapper.
 */
package app.checkout3

import app.misc.isTrue

import be.dralera.core.model.reference.Currency
import be.dralera.core.model.retrofit.response.RefDataResponse
import be.dralera.core.model.retrofit.response.common.Currency as RefDataCurrency

class DefaultCurrencyFunction(private val useCase: PaymentSummaryUseCase) :
    (RefDataResponse) -> Currency {
    override fun invoke(refData: RefDataResponse): Currency {
        val currencies = refData.currencies
        // first throws when no currency is active, so such reference data fails here instead of
        // falling back to a default.
        val defaultRefDataCurrency: RefDataCurrency = currencies.first {
            it.active.isTrue()
        }
        return useCase.refDataMapper.currencyMapper
            .mapCurrency(defaultRefDataCurrency)

    }
}
