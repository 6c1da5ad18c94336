package selrorel.flow

import app.config3.ConfigurationLoader
import app.user.GetUserInfoSingleUseCase
import app.userprefs.FullUserPrefsUseCase
import app.userprefs.LoadSelroRelUseCase
import app.userprefs.UpdateSelroRelUseCase
import jalreno.JalreNoMapper as IbizaSelroRelMapper
import javax.inject.Inject

/**
 * Go by each property's type, not its name; for example errorStateSelroRelUseCase holds a
 * FullUserPrefsUseCase.
 */
class SelroRelDependencies @Inject constructor(
    val selroRelUseCase: LoadSelroRelUseCase,
    val loadConfigurationUseCase: ConfigurationLoader,
    val ibizaSelroRelMapper: IbizaSelroRelMapper,
    val updateSelroRelUseCase: UpdateSelroRelUseCase,
    val userInfoJalreNoUseCase: GetUserInfoSingleUseCase,
    val errorStateSelroRelUseCase: FullUserPrefsUseCase
)
