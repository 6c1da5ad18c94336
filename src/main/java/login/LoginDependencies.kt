/*
 * Groups the injected use cases, user repository and error mapper so that LoginViewModel,
 * SaveLoyaltyMapper and RetalixErrorMapper can reach them through one object.
 */
package login

import app.account.UserRepository
import app.data2.ErrorMapper
import app.loyalty.login.LoyaltyLoginUseCase
import app.inject.factory.GetLoyaltyUseCase
import app.inject.factory.SaveLoyaltyUseCase
import app.callables.SessionSyncUseCase
import javax.inject.Inject

class LoginDependencies @Inject constructor(
    val loginUseCase: LoyaltyLoginUseCase,
    val syncDataUseCase: SessionSyncUseCase,
    val getLoyaltyUseCase: GetLoyaltyUseCase,
    val saveLoyaltyUseCase: SaveLoyaltyUseCase,
    val userInfoRepository: UserRepository,
    val retalixHttpErrorHandler: ErrorMapper,
)
