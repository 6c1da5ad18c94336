package be.dralera.data.savings.data.network.retrofit

import androidx.annotation.Keep

import aw0.x_2

import be.dralera.data.savings.data.model.response.SavingsLastOrderWrapperResponse
import be.dralera.data.savings.data.model.response.SavingsPeriodWrapperResponse

import httpannotations.f_2
import httpannotations.k_2

@Keep
interface SavingsApi {

	/**
	 * Both calls share the path and Accept version; only the mode query value differs.
	 */
	@k_2("Accept: application/vnd.adws.api.v2+json")
	@f_2("adws/v2/dralera.be/customers/current/loyalty/savings?mode=lastOrder")
	fun getSavingsLastOrderV2(): x_2<SavingsLastOrderWrapperResponse>

	@k_2("Accept: application/vnd.adws.api.v2+json")
	@f_2("adws/v2/dralera.be/customers/current/loyalty/savings?mode=period")
	fun getSavingsPeriodV2(): x_2<SavingsPeriodWrapperResponse>

}
