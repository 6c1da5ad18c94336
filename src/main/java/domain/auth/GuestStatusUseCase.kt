/*
 * Turns the cached guest flag into a Single<Boolean>. For a non-guest account it loads the guest
 * data and reports true. A guest account gets false.
 */
package domain.auth

import app.checkout2.UseCase
import authorization.AuthCache
import javax.inject.Inject
import io.reactivex.Single

public class GuestStatusUseCase @Inject constructor(
    public val tokenRepository: AuthCache
) : UseCase<Single<Boolean>, Void?> {

    override fun execute(args: Void?) = observeGuestStatus()

    internal fun observeGuestStatus() =
        tokenRepository.isAccountGuest().flatMapSingle { isGuest: Boolean ->
            if (!isGuest) {
                // Any loaded value maps to true; a failed load falls back to false
                tokenRepository.loadAccountGuest(false).map { _ -> true }.toSingle(false)
            } else {
                // Guest accounts skip the load entirely and always yield false.
                Single.just(false)
            }
        }
}
