/*
 * Use case that ignores its argument and emits the auth cache's pre-account guest flag as an
 * untyped Single.
 */
package domain.auth

import app.checkout2.UseCase
import authorization.AuthCache
import io.reactivex.Single
import javax.inject.Inject

public class ResetTokenUseCase @Inject constructor(
    private val tokenRepository: AuthCache,
) : UseCase<Single<*>, Void?> {

    override fun execute(args: Void?) =
        tokenRepository.isPreAccountGuest().toSingle()
}
