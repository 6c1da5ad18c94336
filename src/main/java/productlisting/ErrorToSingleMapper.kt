package productlisting

import app.cart3.ServerErrorTranslator
import io.reactivex.Single

/**
 * Maps a failed request's error through [ServerErrorTranslator] into a [Single].
 */
class ErrorToSingleMapper(private val usecase: ProductSearchUseCase) : (Throwable) -> Single<*> {
    /**
     * Emits the translated error as an error signal, so downstream sees an error, not an item.
     */
    override fun invoke(t: Throwable) = Single.error<Any>(ServerErrorTranslator.mapCartError(t))
}
