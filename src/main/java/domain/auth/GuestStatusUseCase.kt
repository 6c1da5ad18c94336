package domain.auth

import app.checkout2.UseCase
import authorization.AuthCache
import aw0.x_2
import javax.inject.Inject
import rx.maybe.l_2
import rx.maybe.u_2

public class GuestStatusUseCase @Inject constructor(
    public val tokenRepository: AuthCache
) : UseCase<Void> {

    /**
     * args is ignored; the result depends only on tokenRepository.
     */
    override fun execute(args: Void?) = observeGuestStatus()

    internal fun observeGuestStatus() =
        l_2(tokenRepository.isAccountGuest()) { isGuest: Boolean ->
            if (!isGuest) {
                // Any loaded value maps to true; a failed load falls back to false
                u_2(tokenRepository.loadAccountGuest(false)) { _: String -> true }.o(false)
            } else {
                // A guest always yields false here without calling loadAccountGuest.
                x_2.k(false)
            }
        }
}
