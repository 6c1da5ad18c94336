package savings4

import be.dralera.data.savings.data.network.retrofit.SavingsApi
import ag.SavingsErrorHandler
import javax.inject.Inject
import pw0.v_2

class SavingsRepository @Inject constructor(
    val api: SavingsApi,
    val errorMapper: SavingsErrorHandler
) : SavingsSource {

    // A failed request is replaced by an error mapped through errorMapper.
    override fun observeSavingsPeriod(): v_2<*> {

        return v_2(api.getSavingsPeriodV2(), PeriodErrorMapper(this))

    }

    override fun observeLastOrder(): v_2<*> {

        // Same pattern as the period call, but failures go through LastOrderErrorMapper instead.
        return v_2(api.getSavingsLastOrderV2(), LastOrderErrorMapper(this))
    }

}
