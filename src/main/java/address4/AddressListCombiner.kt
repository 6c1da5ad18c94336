/*
 * Merges an address list with a header item, adding the header only when the flag is set.
 */
package address4

import io.reactivex.functions.BiFunction
import listitem.ListItem2

class AddressListCombiner(private val showEmptyAddresses: Boolean) : BiFunction<Any, Any, Any> {

    override fun apply(first: Any, second: Any): Any {
        // Puts the header in front of a non-empty address list
        return if (showEmptyAddresses && (first as List<*>).isNotEmpty()) {
            mutableListOf<Any?>().apply {
                add(second as ListItem2)
                addAll(first)
            }
        } else {
            first
        }
    }
}
