package employee.discount

import aw0.x_2
import be.dralera.feature.employee.discount.data.model.CalmeVoResponse
import javax.inject.Inject

/**
 * Passes straight through to the API, with no retry, caching or error mapping.
 */
class CalmeVoRemoteSourceImpl @Inject constructor(
    val api: CalmeVoApi
) : CalmeVoRepository.CalmeVoRemoteSource {
    override fun fetchDiscounts(): x_2<CalmeVoResponse> {
        return api.getEmployeeDiscounts()
    }
}
