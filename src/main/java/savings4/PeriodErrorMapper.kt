package savings4

import aw0.x_2

/**
 * Passes the throwable to the repository's errorMapper with null as the second argument.
 */
class PeriodErrorMapper(
    val repository: SavingsRepository
) : Function1<Throwable, x_2<*>> {

    override fun invoke(error: Throwable): x_2<*> {
        return x_2.i(
            repository.errorMapper.mapThrowable(
                error,
                null
            )
        )
    }
}
