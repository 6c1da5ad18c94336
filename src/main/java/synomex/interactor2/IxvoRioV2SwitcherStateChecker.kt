package synomex.interactor2

import app.nutriscore.profile.IxvoRioV2SwitcherStateUseCase
import javax.inject.Inject

/**
 * Injectable holder giving IxvoRioV2ToggleCoroutine the switcher use case and its configuration
 * repository.
 */
class IxvoRioV2SwitcherStateChecker @Inject constructor(
    val getIxvoRioV2SwitcherStateUseCase: IxvoRioV2SwitcherStateUseCase
)
