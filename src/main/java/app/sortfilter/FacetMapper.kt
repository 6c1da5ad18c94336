/*
 * Turns the product facets of a response into filter groups, each with a localized title and
 * values built by FacetValueMapper from the same breadcrumbs and current query.
 */
package app.sortfilter

import app.facets.FacetGroup
import app.misc.isTrue
import app.platform.StringProvider
import be.dralera.my.R
import be.dralera.products.models.response.products.ProductBreadcrumb
import be.dralera.products.models.response.products.ProductFacet
import mapping.Mapper
import javax.inject.Inject

/**
 * Maps the brand and category facets that have values to [FacetGroup]s, ordered by [FacetOrderComparator].
 * The root category facet is left out when [Param.isCategory] is set.
 */
class FacetMapper @Inject constructor(
    private val facetValueMapper: FacetValueMapper,
    private val stringRepository: StringProvider,
    private val facetComparator: FacetOrderComparator,
) : Mapper<FacetMapper.Param, List<FacetGroup>> {
    override fun map(param: Param): List<FacetGroup> {
        return with(param) {
            // Only these three codes pass this filter, so the else branch below never runs. A
            // facet whose values are null or empty is dropped before sorting.
            productFacets.asSequence()
                .filter { it.code == "manufacturerNameFacet" || it.code == "facetCategories" || (it.code == "rootCategoryNameFacet" && !isCategory) }
                .filter { it.values.orEmpty().isNotEmpty() }
                .sortedWith(facetComparator)
                .map { facet ->
                    val titleFormatId = when (facet.code) {
                        "manufacturerNameFacet" -> R.string.product_list_sort_and_filter_brand_facet_label
                        "facetCategories", "rootCategoryNameFacet" -> R.string.product_list_sort_and_filter_category_facet_label
                        else -> throw IllegalArgumentException("Unknown category code")
                    }
                    // The title is fixed per code: brand for manufacturerNameFacet, and the same
                    // category label for both category facets.
                    val title =
                        stringRepository.getString(titleFormatId)

                    // multiSelect is always false for facetCategories, whatever the response says;
                    // the other two codes follow facet.multiSelect through isTrue.
                    FacetGroup(
                        facetId = facet.code.orEmpty(),
                        name = title,
                        values = facet.values.orEmpty().map {
                            // Each value receives the breadcrumbs and current query so that it can
                            // build either a select query or a deselect query.
                            FacetValueMapper.Param(
                                categoryValue = it,
                                breadcrumbs = breadcrumbs,
                                currentQuery = currentQuery
                            )
                        }.map(facetValueMapper::map),
                        multiSelect = facet.code != "facetCategories" && facet.multiSelect.isTrue
                    )
                }
                .toList()
        }
    }

    /**
     * When isCategory is true, rootCategoryNameFacet is left out; breadcrumbs and currentQuery
     * pass unchanged to every value.
     */
    data class Param(
        val productFacets: List<ProductFacet>,
        val breadcrumbs: List<ProductBreadcrumb>,
        val currentQuery: String,
        val isCategory: Boolean
    )
}
