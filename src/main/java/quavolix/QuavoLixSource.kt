/*
 * Declares how a customer's QuavoLix promotion is fetched as a Single. QuavoLixRepository
 * implements it.
 */
package quavolix

import be.dralera.data.spend.band.data.model.response.QuavoLixPromotionResponse
import io.reactivex.Single

interface QuavoLixSource {
    fun fetchQuavoLix(customerId: String): Single<QuavoLixPromotionResponse>
}
