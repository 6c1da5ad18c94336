/*
 * Sends a client_credentials token request through the use case's authentication repository,
 * adding the provider's unique id only when deviceIdEnabled is true and passing null otherwise.
 */
package authorization

class AccessTokenRequestFunction(
    private val repository: ClientCredentialsTokenUseCase
) : (Boolean) -> Any? {

    override infix fun invoke(deviceIdEnabled: Boolean): Any? {
        return repository.authenticationRepository.getAccessToken(
            mapOf(
                "client_id" to "YOUR_CLIENT_ID",
                "client_secret" to "YOUR_CLIENT_SECRET",
                "grant_type" to "client_credentials"
            ),
            if (deviceIdEnabled) {
                repository.uniqueIdProvider.getUniqueId()
            } else {
                null
            }
        )
    }
}
