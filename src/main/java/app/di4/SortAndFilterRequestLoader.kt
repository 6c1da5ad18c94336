package app.di4

import app.checkout2.UseCase
import app.factory.singleton.SortAndFilterCache
import aw0.l_2
import javax.inject.Inject
import model.sortfilter.SortAndFilterRequest2

class SortAndFilterRequestLoader @Inject constructor(
    private val repository: SortAndFilterCache
) : UseCase<@JvmSuppressWildcards l_2<SortAndFilterRequest2>, @JvmSuppressWildcards Long> {

    /**
     * The Long is the id of the stored request and is passed to the cache unchanged.
     */
    override fun execute(params: Long) = repository.loadById(params)
}
