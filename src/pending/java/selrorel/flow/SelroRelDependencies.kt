package selrorel.flow

import app.config3.ConfigurationLoader
import app.userprefs.ClearUserDataUseCase
import app.userprefs.FullUserPrefsUseCase
import app.userprefs.LoadSelroRelUseCase
import app.userprefs.UpdateSelroRelUseCase
import jalreno.JalreNoMapper as IbizaSelroRelMapper
import javax.inject.Inject

/**
 * Go by each property's type, not its name; for example getUserInfoJalreNoUseCase holds a
 * ClearUserDataUseCase and getErrorStateSelroRelUseCase a FullUserPrefsUseCase.
 */
class SelroRelDependencies @Inject constructor(
    val getSelroRelUseCase: LoadSelroRelUseCase,
    val loadConfigurationUseCase: ConfigurationLoader,
    val ibizaSelroRelMapper: IbizaSelroRelMapper,
    val updateSelroRelUseCase: UpdateSelroRelUseCase,
    val getUserInfoJalreNoUseCase: ClearUserDataUseCase,
    val getErrorStateSelroRelUseCase: FullUserPrefsUseCase
)
