/*
 * Runs one of two lookups on a pair, chosen by kind: a regex search, or a lookup of filter values,
 * returned as Any.
 */
package app.checkout.delivery

import java.util.concurrent.Callable
import java.util.regex.Pattern
import model.sortfilter.SortAndFilterData

class PatternMatchCallable(val params: Pair<*, *>, val kind: Int) : Callable<Any?> {
    companion object {
        const val MATCHES = 0
    }

    override fun call(): Any {
        return when (kind) {
            // find() matches anywhere in first, not only the whole input. A null first or second
            // yields false.
            MATCHES -> params.first?.let { input -> params.second?.let { Pattern.compile(it as String).matcher(input as CharSequence) } }
                ?.find() ?: false
            else -> (params.second as SortAndFilterData).filters.find { it.facetId == params.first }?.values
                ?: emptyList<Any>()
        }
    }

}
