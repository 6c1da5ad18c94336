/*
 * Fetches the savings period and the last order from the API, turning each failure into an error
 * mapped by the injected handler.
 */
package savings4

import be.dralera.data.savings.data.network.retrofit.SavingsApi
import ag.SavingsErrorHandler
import javax.inject.Inject
import io.reactivex.Single

class SavingsRepository @Inject constructor(
    val api: SavingsApi,
    val errorMapper: SavingsErrorHandler
) : SavingsSource {

    // A failed request is replaced by an error mapped through errorMapper.
    override fun observeSavingsPeriod(): Single<*> {

        // Each call builds a new mapper that reads errorMapper from this repository.
        return api.getSavingsPeriodV2().onErrorResumeNext(PeriodErrorMapper(this)::invoke)

    }

    override fun observeLastOrder(): Single<*> {

        return api.getSavingsLastOrderV2().onErrorResumeNext(LastOrderErrorMapper(this)::invoke)
    }

}
