/*
 * Exposes RegistrationUseCase.isRetryableError as an untyped two-argument function; a count that
 * isn't an Int or an error that isn't a Throwable makes the casts throw.
 */
package registration2

internal class RetryCountHandler(
    private val owner: RegisterAndLoginUseCase
) : Function2<Any, Any, Any> {
    override fun invoke(count: Any, throwable: Any): Any = RegistrationUseCase.isRetryableError(
        count as Int,
        throwable as Throwable
    )
}
