/*
 * Login retry rule that delegates to the shared isRetryableError check.
 */
package registration2

class ShouldRetryPredicate(
    val registration: RegistrationUseCase
) : (Int, Throwable) -> Boolean {

    override fun invoke(count: Int, throwable: Throwable): Boolean =
        RegistrationUseCase.isRetryableError(count, throwable)
}
