package app.checkout2

import app.data2.LocaleMappings
import app.misc.isTrue
import refdata.RefDataSource
import be.dralera.core.model.retrofit.response.RefDataResponse
import be.dralera.core.model.retrofit.response.common.Currency
import javax.inject.Inject
import pw0.s_2

class CurrencyUseCase @Inject constructor(
    private val refDataRepository: RefDataSource,
    private val refDataMapper: LocaleMappings
) : UseCase<s_2<*, *>, Void?> {
    override fun execute(params: Void?): s_2<*, *> {
        // The reference data is narrowed to its currency list.
        val currencies = s_2(refDataRepository.loadRefData(1)) { response: RefDataResponse ->
            CurrencyProperty(response)
        }
        // first throws NoSuchElementException when no currency is active; only the first active
        // one is mapped.
        return s_2(currencies) { list: List<Currency> ->
            refDataMapper.currencyMapper.mapCurrency(list.first { currency -> currency.active.isTrue() })
        }
    }
}
