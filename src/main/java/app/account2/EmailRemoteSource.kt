/*
 * Remote calls that check an email or a user id, each of which completes or fails.
 */
package app.account2

import io.reactivex.Completable
import user.model.UserId

interface EmailRemoteSource {
    fun checkEmail(email: String): Completable
    fun submitRequest(userId: UserId): Completable
}
