/*
 * Implements the repository's remote source by handing the API call straight through, with no
 * mapping, caching or error handling.
 */
package employee.discount

import be.dralera.feature.employee.discount.data.model.CalmeVoResponse
import javax.inject.Inject

import io.reactivex.Single

class CalmeVoRemoteSourceImpl @Inject constructor(
    val api: CalmeVoApi
) : CalmeVoRepository.CalmeVoRemoteSource {
    override fun fetchDiscounts(): Single<CalmeVoResponse> {
        return api.getEmployeeDiscounts()
    }
}
