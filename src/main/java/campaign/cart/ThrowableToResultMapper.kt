package campaign.cart

import io.reactivex.Completable

/**
 * Maps a throwable to a failed completable carrying the mapped campaign error.
 */
class ThrowableToResultMapper(
    private val useCase: ObserveCartUseCase
) : (Throwable) -> Completable {
    /**
     * Throwables that mapError doesn't recognise are carried through unchanged.
     */
    override fun invoke(throwable: Throwable): Completable = Completable.error(useCase.mapError(throwable))
}
