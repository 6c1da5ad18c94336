package loyaltycard

import io.reactivex.Completable

class CompletedResultFactory : () -> Completable {
    /**
     * Every call returns the same Completable.complete(), never a new value.
     */
    override fun invoke(): Completable = Completable.complete()

    companion object {
        @JvmStatic
        val instance = CompletedResultFactory()
    }
}
