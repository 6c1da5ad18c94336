/*
 * Exposes clearing the SortAndFilterCache as a use case that takes no parameter and returns what
 * clear returns.
 */
package app.di4

import app.checkout2.UseCase
import app.factory.singleton.SortAndFilterCache
import javax.inject.Inject

class SortAndFilterClearer @Inject constructor(
    private val repository: SortAndFilterCache
) : UseCase<@JvmSuppressWildcards Any, @JvmSuppressWildcards Nothing?> {

    override fun execute(params: Nothing?): Any = repository.clear()
}
