package app.di4

import app.checkout2.UseCase
import app.factory.singleton.SortAndFilterCache
import io.reactivex.Single
import javax.inject.Inject
import model.sortfilter.SortAndFilterRequest

class SortAndFilterRequestStream @Inject constructor(
    private val repository: SortAndFilterCache
) : UseCase<@JvmSuppressWildcards Single<Long>, @JvmSuppressWildcards SortAndFilterRequest> {

    /**
     * Errors from saveRequest reach IgnoreErrors and are discarded; the chain then applies
     * defaultIfEmpty with -1L, then toSingle.
     */
    override fun execute(params: SortAndFilterRequest) =
        repository.saveRequest(params).doOnError(IgnoreErrors)
            .defaultIfEmpty(-1L)
            .toSingle()
}
