/*
 * Loads reference data, takes its currency list, and maps the first active currency to the
 * reference currency model.
 */
package app.checkout2

import app.data2.LocaleMappings
import app.misc.isTrue
import io.reactivex.Single
import refdata.RefDataSource
import be.dralera.core.model.retrofit.response.RefDataResponse
import be.dralera.core.model.retrofit.response.common.Currency
import be.dralera.core.model.reference.Currency as ReferenceCurrency
import javax.inject.Inject

class CurrencyUseCase @Inject constructor(
    private val refDataRepository: RefDataSource,
    private val refDataMapper: LocaleMappings
) : UseCase<Single<ReferenceCurrency>, Void?> {
    override fun execute(params: Void?): Single<ReferenceCurrency> {
        val currencies = refDataRepository.loadRefData(1).map { response: RefDataResponse ->
            CurrencyProperty(response)
        }
        // first throws NoSuchElementException when no currency passes isTrue, which includes an
        // empty list, and RxJava's map turns that exception into an error on the returned Single.
        return currencies.map { list: List<Currency> ->
            refDataMapper.currencyMapper.mapCurrency(list.first { currency -> currency.active.isTrue() })
        }
    }
}
