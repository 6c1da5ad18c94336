/*
 * Requests a client-credentials access token. It first reads the cached client-credentials
 * device-id setting to decide whether the unique id goes with the request.
 */
package authorization

import app.callables2.ConfigurationRepository.ConfigurationCache
import app.checkout2.UseCase
import io.reactivex.Single
import javax.inject.Inject

class ClientCredentialsTokenUseCase @Inject constructor(
    private val configurationRepository: ConfigurationCache,
    val authenticationRepository: AuthorizationRepository,
    val uniqueIdProvider: UniqueIdProvider
) : UseCase<Any?, Void?> {

    override infix fun execute(void: Void?): Any? {
        // The device id flag defaults to true when the setting is missing
        val setting = configurationRepository.getCachedSetting("mobile.appx.device.id.enabled.for.client.credentials.authorization")
        // A cached "True" gives true and "yes" gives false; a missing setting leaves the Maybe
        // empty, so toSingle(true) makes it true.
        val deviceIdEnabled = setting.map { ClientIdentityFunction(it) as Boolean }.toSingle(true)
        // AccessTokenRequestFunction reads this use case's authenticationRepository and
        // uniqueIdProvider, which is why those two properties are not private.
        return deviceIdEnabled.flatMap { AccessTokenRequestFunction(this)(it) as Single<*> }
    }
}
