/*
 * Wraps PartnerDetailsUseCase as a function: each query goes to execute and its Single is returned
 * unchanged.
 */
package home2

import be.dralera.data.offers.overview.data.model.request.PartnerDetailsQuery
import io.reactivex.Single
import app.offers.usecase.PartnerDetailsUseCase

class PartnerDetailsExecutor(private val receiver: PartnerDetailsUseCase) : (PartnerDetailsQuery) -> Single<*> {
    override fun invoke(query: PartnerDetailsQuery): Single<*> = receiver.execute(query)
}
