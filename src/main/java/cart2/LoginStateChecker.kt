/*
 * Bundles the injected GuestStatusUseCase and IbizaActiveUseCase; it has no logic of its own.
 */
package cart2

import app.featuretoggles.IbizaActiveUseCase
import domain.auth.GuestStatusUseCase
import javax.inject.Inject

class LoginStateChecker @Inject constructor(val checkLoginState: GuestStatusUseCase, val loginV2Enable: IbizaActiveUseCase)
