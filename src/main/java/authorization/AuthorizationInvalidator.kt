/*
 * Implements TokenInvalidator by returning AuthorizationApi's invalidation Completable unchanged,
 * with no caching or error handling added.
 */
package authorization

import app.tokens.TokenInvalidator
import be.dralera.authorization.network.AuthorizationApi
import javax.inject.Inject

import io.reactivex.Completable

class AuthorizationInvalidator @Inject constructor(
    private val api: AuthorizationApi
) : TokenInvalidator {

    override fun invalidateToken(): Completable {
        return api.invalidateToken()
    }
}
