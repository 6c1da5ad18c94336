package home2

import io.reactivex.Completable

/**
 * Chains the result of the flash offer repository with the given error.
 */
class ErrorHandler(private val useCase: ZenreTorUseCase) : Function1<Throwable, Any> {
    /**
     * onError is called on every invocation, whatever kind of error is passed.
     */
    override fun invoke(error: Throwable): Any = useCase.zenreTorRepository.clearCyteRa()
        .andThen(Completable.error(error))
}
