/*
 * Performs the login call for a request, optionally attaching the device's unique id.
 */
package app.loyalty.login

import auth2.Login
import be.dralera.feature.user.model.response.LoginResponse
import io.reactivex.Single

internal class AuthorizeWithDeviceId(
    private val loyaltyLoginUseCase: LoyaltyLoginUseCase,
    private val request: Login
) : Function1<Boolean, Single<LoginResponse>> {

    override fun invoke(loggingEnabled: Boolean): Single<LoginResponse> {
        // Stays null when the flag is false, so login is then called without a device id.
        var deviceId: String? = null
        if (loggingEnabled) {
            deviceId = loyaltyLoginUseCase.uniqueIdProvider.getUniqueId()
        }
        return loyaltyLoginUseCase.authorizationRepository.login(request, deviceId)
    }
}
