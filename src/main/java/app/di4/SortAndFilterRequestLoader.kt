/*
 * Looks up a cached sort-and-filter request by its Long id and returns the repository's result
 * converted with toMaybe.
 */
package app.di4

import app.checkout2.UseCase
import app.factory.singleton.SortAndFilterCache
import io.reactivex.Maybe
import javax.inject.Inject
import model.sortfilter.SortAndFilterRequest

class SortAndFilterRequestLoader @Inject constructor(
    private val repository: SortAndFilterCache
) : UseCase<@JvmSuppressWildcards Maybe<SortAndFilterRequest>, @JvmSuppressWildcards Long> {

    override fun execute(params: Long) = repository.loadById(params).toMaybe()
}
