/*
 * Contract for fetching TokenData from request parameters and an optional unique id.
 */
package authorization

import be.dralera.authorization.model.retrofit.TokenData

import io.reactivex.Single

interface AuthorizationRepository {

    fun getAccessToken(
        params: Map<String, String>,
        uniqueId: String?
    ): Single<TokenData>
}
