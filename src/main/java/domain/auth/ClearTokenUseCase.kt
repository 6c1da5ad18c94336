/*
 * Use case that ignores its argument and emits the auth cache's account-guest flag as a Single.
 */
package domain.auth

import app.checkout2.UseCase
import authorization.AuthCache
import io.reactivex.Single
import javax.inject.Inject

public class ClearTokenUseCase @Inject constructor(
    private val tokenRepository: AuthCache,
) : UseCase<Single<Boolean>, Void?> {

    override fun execute(args: Void?) =
        tokenRepository.isAccountGuest().toSingle()
}
