/*
 * Defines the discount repository contract and the nested remote-source contract that a repository
 * reads its data from.
 */
package employee.discount

import be.dralera.feature.employee.discount.data.model.CalmeVoResponse
import io.reactivex.Single

interface CalmeVoRepository {
    fun observeDiscounts(): Single<CalmeVoResponse>

    interface CalmeVoRemoteSource {
        fun fetchDiscounts(): Single<CalmeVoResponse>
    }
}
