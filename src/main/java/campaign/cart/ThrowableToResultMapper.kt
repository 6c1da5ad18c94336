package campaign.cart

/**
 * Maps a throwable to a failed completable carrying the mapped campaign error.
 */
class ThrowableToResultMapper(
    private val useCase: ObserveCartUseCase
) : (Throwable) -> aw0.b_2 {
    /**
     * Throwables that mapError doesn't recognise are carried through unchanged.
     */
    override fun invoke(throwable: Throwable): aw0.b_2 = aw0.b_2.i(useCase.mapError(throwable))
}
