package app.logout

import app.params.CustomizedParamsConverter
import javax.inject.Inject

/**
 * Keeps the logout use case under the name logoutUseCase and declares no members.
 */
class LogoutInteractor @Inject constructor(
    val logoutUseCase: CustomizedParamsConverter
)
