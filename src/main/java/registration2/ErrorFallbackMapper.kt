/*
 * Logs the owner out through logoutUnauthorized, then fails with the received value, which must be
 * a Throwable or the cast throws.
 */
package registration2

import io.reactivex.Single

internal class ErrorFallbackMapper(
    private val owner: RegisterAndLoginUseCase
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any = owner.logoutUnauthorized().andThen(Single.error<Any>(p1 as Throwable))
}
