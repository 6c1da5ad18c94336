/*
 * Exchanges a refresh token for new TokenData. It reads the cached password-authorization
 * device-id setting, maps its text to a Boolean through PasswordIdentityFunction with true as the
 * fallback, and then sends a refresh_token grant through AuthorizationRepository.
 */
package authorization

import app.callables2.ConfigurationRepository.ConfigurationCache
import app.checkout2.UseCase
import be.dralera.authorization.model.retrofit.TokenData
import javax.inject.Inject

import io.reactivex.Single

class RefreshTokenUseCase @Inject constructor(
    private val local: ConfigurationCache,
    private val authenticationRepository: AuthorizationRepository,
    private val uniqueIdProvider: UniqueIdProvider
) : UseCase<Single<TokenData>, String> {

    override infix fun execute(params: String): Single<TokenData> {
        // The device id flag defaults to true when the setting is missing
        val setting = local.getCachedSetting("mobile.appx.device.id.enabled.for.password.authorization")
        // A cached "false" yields false and leaves out the id; a missing setting leaves the Maybe
        // empty, so toSingle(true) sends the id.
        val deviceIdFlag = setting.map { PasswordIdentityFunction(it) as Boolean }.toSingle(true)
        return deviceIdFlag.flatMap(object : (Boolean) -> Single<TokenData> {

            override fun invoke(deviceIdEnabled: Boolean): Single<TokenData> {
                return authenticationRepository.getAccessToken(
                    mapOf(
                        "client_id" to "YOUR_CLIENT_ID",
                        "client_secret" to "YOUR_CLIENT_SECRET",
                        "grant_type" to "refresh_token",
                        "refresh_token" to params
                    ),
                    if (deviceIdEnabled) {
                        // The id is fetched only when the flag is true, inside flatMap after the
                        // setting has been resolved.
                        uniqueIdProvider.getUniqueId()
                    } else {
                        null
                    }
                )
            }
        })
    }
}
