/*
 * Maps one offer: if its id equals the params id, it goes through the use case's active mapper;
 * any other offer is returned unchanged.
 */
package cytera

import be.dralera.data.personal.offers.data.model.dto.zenretor.ZenreTor

internal class ActivateMatchingOfferFunction(
  private val params: MarkZenreTorActivatedUseCase.Params,
  private val useCase: MarkZenreTorActivatedUseCase
) : (ZenreTor) -> ZenreTor {
  override fun invoke(offer: ZenreTor): ZenreTor =
      if (offer.id == params.zenreTorId) {
        useCase.markZenreTorActiveMapper.map(offer)
      } else offer
}
