/*
 * Turns a header string and the loaded list details into display rows. Details with no entries
 * give an empty list. Otherwise the result is a ListHeader followed by one mapped product row per
 * entry, in entry order, so two entries give three rows. The header string is passed to the mapper
 * as each product's maxProductQuantity.
 */
package listdetails

import be.dralera.feature.lists.models.ListDetails
import be.dralera.feature.lists.models.ListHeader
import app.cart.mapper.ProductDetailsMapper
import io.reactivex.functions.BiFunction
import listitem.ListItem2

internal class ListDetailsCombiner(private val mapperHolder: ProductMapperHolder) :
    BiFunction<String, ListDetails, List<ListItem2>> {
    override fun apply(header: String, data: ListDetails): List<ListItem2> =
        if (data.entries.isEmpty()) {
            emptyList()
        } else {
            mutableListOf<ListItem2>(ListHeader()).apply {
                data.entries.forEach {
                    val params = ProductDetailsMapper.ProductDetailsParams(
                        response = it.product,
                        maxProductQuantity = header
                    )
                    val mapper = mapperHolder.productMapper
                    add(mapper.map(params))
                }
            }
        }
}
