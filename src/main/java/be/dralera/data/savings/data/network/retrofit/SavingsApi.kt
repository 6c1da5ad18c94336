/*
 * Retrofit interface for the current customer's loyalty savings, fetched either for the last order
 * or for a period; each call returns an RxJava Single that emits one parsed wrapper.
 */
package be.dralera.data.savings.data.network.retrofit

import androidx.annotation.Keep

import be.dralera.data.savings.data.model.response.SavingsLastOrderWrapperResponse
import be.dralera.data.savings.data.model.response.SavingsPeriodWrapperResponse

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers

@Keep
interface SavingsApi {

	/**
	 * Both calls hit the same path and Accept header; only the mode query value picks which
	 * wrapper comes back.
	 */
	@Headers("Accept: application/vnd.adws.api.v2+json")
	@GET("adws/v2/dralera.be/customers/current/loyalty/savings?mode=lastOrder")
	fun getSavingsLastOrderV2(): Single<SavingsLastOrderWrapperResponse>

	@Headers("Accept: application/vnd.adws.api.v2+json")
	@GET("adws/v2/dralera.be/customers/current/loyalty/savings?mode=period")
	fun getSavingsPeriodV2(): Single<SavingsPeriodWrapperResponse>

}
