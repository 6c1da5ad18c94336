/*
 * Declares the Retrofit endpoint that fetches the current customer's employee discounts as one
 * RxJava response.
 */
package employee.discount

import be.dralera.feature.employee.discount.data.model.CalmeVoResponse

import io.reactivex.Single
import retrofit2.http.GET

interface CalmeVoApi {
    @GET("adws/v2/grocer.example/customers/current/loyalty/employeeDiscounts")
    fun getEmployeeDiscounts(): Single<CalmeVoResponse>
}
