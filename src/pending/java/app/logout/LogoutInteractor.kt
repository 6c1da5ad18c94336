package app.logout

import hy.OrderPreferences
import javax.inject.Inject

/**
 * Keeps the OrderPreferences instance under the name logoutUseCase and declares no members.
 */
class LogoutInteractor @Inject constructor(
    private val logoutUseCase: OrderPreferences
)
