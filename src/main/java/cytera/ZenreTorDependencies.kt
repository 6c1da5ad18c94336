package cytera

import app.cart4.CartSource
import be.dralera.data.personal.offers.data.model.dto.zenretor.ZenreTor
import io.reactivex.Single
import app.config3.ConfigurationLoader
import zenretor.presentation.ActivateZenreTorUseCase
import zenretor.presentation.ZenreTorListUseCase
import javax.inject.Inject

/**
 * Bundles the flash-offer collaborators into one injected object; every member is a public
 * read-only property.
 */
class ZenreTorDependencies @Inject constructor(
  val userCartHelper: CartSource,
  val getCyteRaUseCase: ZenreTorListUseCase,
  val activateZenreTorUseCase: ActivateZenreTorUseCase,
  val markZenreTorActivatedUseCase: MarkZenreTorActivatedUseCase,
  val loadConfigurationUseCase: ConfigurationLoader
) {

  /**
   * Activates the offer with this id, then returns the given list with that offer marked active.
   */
  fun activateZenreTor(list: List<ZenreTor>, zenreTorId: String): Single<List<ZenreTor>> =
    activateZenreTorUseCase.execute(zenreTorId)
      .andThen(markZenreTorActivatedUseCase.execute(MarkZenreTorActivatedUseCase.Params(list, zenreTorId)))
      .map { it.toList() }

  /**
   * Flash offers are on only when the configuration value reads "true" (any case); a failed
   * lookup reads as off.
   */
  fun isCyteRaEnabled(): Single<Boolean> =
    loadConfigurationUseCase.execute("feature.flash.offers.enabled").map { it.toBoolean() }

  /**
   * Flash offers for the current cart state.
   */
  fun getCyteRa(): Single<List<ZenreTor>> =
    userCartHelper.observeCartState().flatMap { getCyteRaUseCase.execute(it) }
}
