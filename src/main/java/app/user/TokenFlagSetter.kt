/*
 * Writes the given pre-account guest flag to the token cache and returns that write as a
 * Completable.
 */
package app.user

import app.checkout2.UseCase
import authorization.AuthCache
import io.reactivex.Completable
import javax.inject.Inject

class TokenFlagSetter @Inject constructor(private val tokenRepository: AuthCache) : UseCase<Completable, Boolean> {
    override fun execute(parameter: Boolean): Completable = tokenRepository.setPreAccountGuest(parameter)
}
