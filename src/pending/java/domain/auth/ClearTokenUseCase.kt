package domain.auth

import app.checkout2.UseCase
import authorization.AuthCache
import javax.inject.Inject

public class ClearTokenUseCase @Inject constructor(
    private val tokenRepository: AuthCache,
) : UseCase<Void> {

    /**
     * args is ignored; the result comes from isAccountGuest() alone.
     */
    override fun execute(args: Void?) =
        tokenRepository.isAccountGuest().n()
}
