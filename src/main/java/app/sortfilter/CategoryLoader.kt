/*
 * Builds a UseFilterEvent from an optional category id and the rows on screen. It zips the
 * selected facet values with the names along the category's chain.
 */
package app.sortfilter

import app.categories2.CategoryRepository
import app.checkout2.UseCase
import app.facets.FacetGroup
import events.filter.UseFilterEvent
import listitem.ListItem2
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class CategoryLoader @Inject constructor(private val categoryRepository: CategoryRepository) :
    UseCase<Single<UseFilterEvent>, Pair<String?, List<ListItem2>>> {

    override fun execute(params: Pair<String?, List<ListItem2>>): Single<UseFilterEvent> {
        // Each facet group with a selected value gives its id and the titles of its selected
        // values; rows that are not facet groups are skipped.
        val selectedValues = Single.fromCallable {
            params.second.filterIsInstance<FacetGroup>()
                .associate { group -> group.facetId to group.values.filter { it.selected }.map { it.title } }
                .filterValues { it.isNotEmpty() }
        }
        // A null id, or a null chain from the repository, falls back to an empty name list.
        val value = params.first
        return Single.zip(
            selectedValues,
            value?.let {
                categoryRepository.getCategoryChain(value)?.let {
                    // Each chain entry maps to its non-localized name, or to an empty string when
                    // missing, so the list keeps the chain's length and order.
                    it.flattenAsObservable { list -> list }
                        .map { data -> data.category?.nonLocalizedName.orEmpty() }
                        .toList()
                }
            } ?: Single.just(emptyList()),
            object : BiFunction<Map<String, List<String>>, List<String>, UseFilterEvent> {
                // The names go first in the event and the selected-value map second, the reverse
                // of the zip order.
                override fun apply(first: Map<String, List<String>>, second: List<String>) =
                    UseFilterEvent(second, first)
            }
        )
    }
}
