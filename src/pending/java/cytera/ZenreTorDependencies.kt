package cytera

import app.cart4.CartSource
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
)
