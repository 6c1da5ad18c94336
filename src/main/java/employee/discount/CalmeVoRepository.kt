package employee.discount

import aw0.x_2
import be.dralera.feature.employee.discount.data.model.CalmeVoResponse
import pw0.v_2

interface CalmeVoRepository {
    fun observeDiscounts(): v_2<CalmeVoResponse>

    /**
     * Raw source whose errors are unmapped; the repository implementation does the mapping.
     */
    interface CalmeVoRemoteSource {
        fun fetchDiscounts(): x_2<CalmeVoResponse>
    }
}
