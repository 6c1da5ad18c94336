package app.di4

import app.checkout2.UseCase
import app.factory.singleton.SortAndFilterCache
import io.reactivex.Single
import javax.inject.Inject
import model.sortfilter.SortAndFilterRequest2

class SortAndFilterRequestStream @Inject constructor(
    private val repository: SortAndFilterCache
) : UseCase<@JvmSuppressWildcards Single<Long>, @JvmSuppressWildcards SortAndFilterRequest2> {

    /**
     * Errors from saveRequest reach IgnoreErrors and are discarded; the chain then applies c with
     * -1L, then n.
     */
    override fun execute(params: SortAndFilterRequest2) =
        rx.maybe.y_2(repository.saveRequest(params), hw0.a_2.d, hw0.a_2.d, IgnoreErrors, hw0.a_2.c, hw0.a_2.c)
            .c(-1L)
            .n()
}
