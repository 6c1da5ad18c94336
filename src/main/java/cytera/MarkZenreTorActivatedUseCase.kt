/*
 * Emits the given offers one by one and maps each through ActivateMatchingOfferFunction, so only
 * offers with the params id are marked active. It then gathers them into a Single list in the same
 * order; an empty list yields an empty list.
 */
package cytera

import app.checkout2.UseCase
import be.dralera.data.personal.offers.data.model.dto.zenretor.ZenreTor
import zenretor.presentation.MarkZenreTorActiveMapper
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class MarkZenreTorActivatedUseCase @Inject constructor(
  val markZenreTorActiveMapper: MarkZenreTorActiveMapper
) : UseCase<Single<List<ZenreTor>>, MarkZenreTorActivatedUseCase.Params> {

  override fun execute(
    params: Params
  ) = Observable.fromIterable(params.list)
    .map(ActivateMatchingOfferFunction(params, this))
    .toList()

  data class Params(
    val list: List<ZenreTor>,
    val zenreTorId: String
  )
}
