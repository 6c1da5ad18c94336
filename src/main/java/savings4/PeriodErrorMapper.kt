/*
 * Converts an error into a failed Single whose cause is the repository error mapper's result,
 * called with null as the second argument.
 */
package savings4

import io.reactivex.Single

class PeriodErrorMapper(
    val repository: SavingsRepository
) : Function1<Throwable, Single<Nothing>> {

    override fun invoke(error: Throwable): Single<Nothing> {
        return Single.error<Nothing>(
            repository.errorMapper.mapThrowable(
                error,
                null
            )
        )
    }
}
