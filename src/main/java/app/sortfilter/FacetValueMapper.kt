/*
 * Builds one filter-list value from a response facet value: a title formatted with its count, and
 * a query that toggles the value on or off.
 */
package app.sortfilter

import app.facets.FacetValue
import app.misc.isTrue
import app.platform.StringProvider
import be.dralera.my.R
import be.dralera.products.models.response.products.ProductBreadcrumb
import be.dralera.products.models.response.products.ProductFacetValue
import mapping.Mapper
import javax.inject.Inject

class FacetValueMapper @Inject constructor(
    private val queryParser: SearchQueryParser,
    private val stringRepository: StringProvider,
) : Mapper<FacetValueMapper.Param, FacetValue> {

    override fun map(from: Param): FacetValue {
        return with(from) {
            // A missing name shows as empty and a missing count as 0, both here and in
            // countResults.
            val categoryDescription =
                stringRepository.getFormattedString(
                    R.string.facet_value_formatted_title,
                    categoryValue.name.orEmpty(), categoryValue.count ?: 0
                )

            // A value that matches a breadcrumb is already selected: its remove query, followed by the
            // quick filter part of the current query, deselects it. Otherwise the value's own query
            // selects it.
            val breadCrumbQuery =
                breadcrumbs.firstOrNull { it.facetValueCode == categoryValue.code }

            val queryValue: String =
                breadCrumbQuery?.removeQuery?.query?.value?.let {
                    // Example: remove query "a:b" with current query "x:quickFilter:isBio:true"
                    // gives "a:b:quickFilter:isBio:true". Everything from the first match to the
                    // end is appended; with no match, only "a:b" is used.
                    val quickFilterIndex = currentQuery.indexOf(":quickFilter")
                    it + if (quickFilterIndex != -1) currentQuery.substring(quickFilterIndex) else ""
                }
                    ?: categoryValue.query?.query?.value.orEmpty()


            // The final query goes through stripSearchQueryPrefix. selected comes from the
            // response, not from whether a breadcrumb matched.
            FacetValue(
                id = categoryValue.code.orEmpty(),
                countResults = categoryValue.count ?: 0,
                selected = categoryValue.selected.isTrue,
                title = categoryValue.name.orEmpty(),
                query = SearchQueryParser.stripSearchQueryPrefix(queryValue),
                formattedTitle = categoryDescription
            )
        }
    }

    /**
     * categoryValue is the value being mapped; breadcrumbs and currentQuery are shared by all
     * values of one mapping.
     */
    data class Param(
        val categoryValue: ProductFacetValue,
        val breadcrumbs: List<ProductBreadcrumb>,
        val currentQuery: String
    )

}
