package app.tokens

import io.reactivex.Completable

/**
 * Ends the signed-in session on the authorization server. Stored tokens stay as they are.
 */
interface TokenInvalidator {
    fun invalidateToken(): Completable
}
