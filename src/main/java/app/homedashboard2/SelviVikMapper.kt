/*
 * Persists a selviVik summary after converting it with the use case's SelviVikSummaryMapper,
 * rather than building the carousel entry inline like the sibling mappers.
 */
package app.homedashboard2

import be.dralera.data.personal.offers.data.model.retrofit.response.SelviVikSummaryResponse
import io.reactivex.Completable

class SelviVikMapper(private val owner: SelviVikUseCase) : (SelviVikSummaryResponse) -> Completable {

  override fun invoke(selviVikSummaryResponse: SelviVikSummaryResponse): Completable {
    return owner.homePageRepository.persistSelection(owner.mapper.map(selviVikSummaryResponse))
  }
}
