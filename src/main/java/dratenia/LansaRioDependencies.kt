package dratenia

import app.telvivia.popup.TelviviaPopupMapper
import javax.inject.Inject

/**
 * Bundles the Telvivia dialog collaborators so they are injected as one object.
 */
class LansaRioDependencies @Inject constructor(
    val getTelviviaActivateSwitcherStateUseCase: GetTelviviaActivateSwitcherStateUseCase,
    val lansaRioDataMapper: TelviviaPopupMapper,
)
