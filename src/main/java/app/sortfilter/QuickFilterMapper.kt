/*
 * Collects the values of QUICK_FILTER facets, keeps those under the four known codes, sorts them
 * with QuickFilterComparator and maps each to a facet value with a "show only" label. Each value
 * is first paired with its facet's code, because that code, not the value, decides both the order
 * and the label.
 */
package app.sortfilter

import app.facets.FacetValue
import app.misc.isTrue
import app.platform.StringProvider
import be.dralera.my.R
import be.dralera.products.models.response.products.ProductFacet
import be.dralera.products.models.response.products.ProductFacetValue
import mapping.Mapper
import javax.inject.Inject

class QuickFilterMapper @Inject constructor(
    private val stringRepository: StringProvider,
    private val comparator: QuickFilterComparator
) : Mapper<List<ProductFacet>, List<FacetValue>> {

    override fun map(productQuickFiltersFacets: List<ProductFacet>): List<FacetValue> {
        return productQuickFiltersFacets
            .asSequence()
            .filter { it.facetUiType == "QUICK_FILTER" }
            .toList()
            .flatMap {
                // A facet with null values contributes nothing; a facet with several values yields
                // one pair per value, all sharing the facet's code.
                it.values.orEmpty()
                    .map { value ->
                        QuickFilter(it.code.orEmpty(), value)
                    }
            }
            .filter { it.code == "isLowPriceGuarantee" || it.code == "isBio" || it.code == "offers" || it.code == "littleLion" }
            .sortedWith(comparator)
            .map {
                // The filter above admits only these four codes, so the else branch does not run.
                val labelId: Int = when (it.code) {
                    "isLowPriceGuarantee" -> R.string.product_list_sort_and_filter_low_price_filter_label
                    "isBio" -> R.string.product_list_sort_and_filter_bio_filter_label
                    "offers" -> R.string.product_list_sort_and_filter_promotions_filter_label
                    "littleLion" -> R.string.product_list_sort_and_filter_littlelion_filter_label
                    else -> throw IllegalArgumentException()
                }

                // The code's label is inserted into the show-only format string.
                val description =
                    stringRepository.getFormattedString(R.string.product_list_sort_and_filter_show_only_label_android, stringRepository.getString(labelId))

                // id is the facet code, so several values of one facet share an id. countResults
                // is fixed at -1 and formattedTitle is empty.
                FacetValue(
                    id = it.code,
                    title = description,
                    countResults = -1,
                    selected = it.value.selected.isTrue,
                    formattedTitle = "",
                    query = it.value.query?.query?.value.orEmpty()
                )
            }
            .toList()
    }

    /**
     * Pairs a value with its facet's code so that the filter, comparator and label choice can work
     * on the code.
     */
    data class QuickFilter(val code: String, val value: ProductFacetValue)
}
