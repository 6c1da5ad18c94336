package listdetails

import be.dralera.feature.lists.models.ListDetails
import be.dralera.feature.lists.models.ListHeader
import io.reactivex.rxjava3.functions.BiFunction

internal class ListDetailsCombiner(private val mapperHolder: ProductMapperHolder) :
    BiFunction<String, ListDetails, Any> {
    /**
     * header is passed to each mapped product as maxProductQuantity.
     */
    override fun apply(header: String, data: ListDetails): Any =
        if (data.entries.isEmpty()) {
            emptyList()
        } else {
            mutableListOf<Any>(ListHeader()).apply {
                data.entries.forEach {
                    val params = ProductDetailsParams(
                        response = it.product,
                        maxProductQuantity = header
                    )
                    val mapper = mapperHolder.productMapper
                    add(mapper.map(params))
                }
            }
        }
}
