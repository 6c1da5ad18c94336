/*
 * Converts each ProductSort response item into a ProductSortOption with its code, name and
 * selected flag, and ListMapper handles whole lists.
 */
package app.factory.singleton

import mapping.ListMapper
import be.dralera.products.models.response.products.ProductSort
import javax.inject.Inject
import model.sortfilter.ProductSortOption

class SortOptionMapper @Inject constructor() : ListMapper<ProductSort, ProductSortOption>() {

    override fun map(productSort: ProductSort): ProductSortOption =
        productSort.run { ProductSortOption(code, name, selected) }
}
