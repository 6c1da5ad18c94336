package app.di4

import app.checkout2.UseCase
import app.factory.singleton.SortAndFilterCache
import aw0.x_2
import hw0.a_2
import javax.inject.Inject
import model.sortfilter.SortAndFilterRequest2
import rx.maybe.y_2

class SortAndFilterRequestStream @Inject constructor(
    private val repository: SortAndFilterCache
) : UseCase<@JvmSuppressWildcards x_2<Long>, @JvmSuppressWildcards SortAndFilterRequest2> {

    /**
     * Errors from saveRequest reach IgnoreErrors and are discarded; the chain then applies c with
     * -1L, then n.
     */
    override fun execute(params: SortAndFilterRequest2) =
        y_2(repository.saveRequest(params), a_2.d, a_2.d, IgnoreErrors, a_2.c, a_2.c)
            .c(-1L)
            .n()
}
