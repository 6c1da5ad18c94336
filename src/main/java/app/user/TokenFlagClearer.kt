package app.user

import app.checkout2.UseCase
import authorization.AuthCache
import io.reactivex.Completable
import javax.inject.Inject

class TokenFlagClearer @Inject constructor(private val tokenRepository: AuthCache) : UseCase<Completable, Boolean> {
    /** The token store itself, for callers that set the pre-guest flag directly. */
    val repository: AuthCache get() = tokenRepository

    /**
     * Forwards the given Boolean unchanged to AuthCache.accountGuest.
     */
    override fun execute(parameter: Boolean): Completable
            = tokenRepository.setAccountGuest(parameter)
}
