/*
 * Implements AuthorizationRepository by passing the parameter map and the nullable unique id
 * straight to AuthorizationApi and returning its Single untouched.
 */
package authorization

import be.dralera.authorization.model.retrofit.TokenData
import be.dralera.authorization.network.AuthorizationApi

import io.reactivex.Single

class AuthorizationRepositoryImpl(private val api: AuthorizationApi) : AuthorizationRepository {

    override fun getAccessToken(
        params: Map<String, String>,
        uniqueId: String?
    ): Single<TokenData> {
        return api.getAccessToken(params, uniqueId)
    }
}
