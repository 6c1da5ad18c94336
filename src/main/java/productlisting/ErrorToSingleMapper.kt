package productlisting

import app.cart3.ServerErrorTranslator
import io.reactivex.Single

/**
 * Maps a failed request's error through [ServerErrorTranslator] into a [Single].
 */
class ErrorToSingleMapper(private val usecase: ProductSearchUseCase) : (Throwable) -> Single<*> {
    /**
     * Emits the translated error as a success value, so downstream sees an item, not an error.
     */
    override fun invoke(t: Throwable) = Single.just(ServerErrorTranslator.mapCartError(t))
}
