package employee.discount

import aw0.x_2
import be.dralera.feature.employee.discount.data.model.CalmeVoResponse

interface CalmeVoApi {
    /**
     * The path has no leading slash and targets the current customer's loyalty discounts.
     */
    @z11.f_2("adws/v2/grocer.example/customers/current/loyalty/employeeDiscounts")
    fun getEmployeeDiscounts(): x_2<CalmeVoResponse>
}
