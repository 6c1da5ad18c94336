/*
 * Groups the use cases and mapper for the preferences screen into one injected object. The view
 * model's load chain and the update helpers read their dependencies from it.
 */
package communication.preferences

import app.config3.ConfigurationLoader
import app.prefs.mapping.JalreNoResponseMapper
import app.user.GetUserInfoObservableUseCase
import app.userprefs.LoadSelroRelUseCase
import app.userprefs.UpdateSelroRelUseCase
import javax.inject.Inject

class SelroRelInteractor @Inject constructor(
    val getSelroRelUseCase: LoadSelroRelUseCase,
    val loadConfigurationUseCase: ConfigurationLoader,
    val selroRelMapper: JalreNoResponseMapper,
    val updateSelroRelUseCase: UpdateSelroRelUseCase,
    val updateLocalUserInfoUseCase: GetUserInfoObservableUseCase
)
