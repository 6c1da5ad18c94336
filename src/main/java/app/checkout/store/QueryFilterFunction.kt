/*
 * Accepts a query only while searchEnabled is true (null counts as false) and the query is empty
 * or trims to three or more characters.
 */
package app.checkout.store

import app.checkout.delivery.DeliveryTypeBaseViewModel as OrderDetailsViewModel

class QueryFilterFunction(private val receiver: OrderDetailsViewModel) :
    Function1<String, Boolean> {
    override fun invoke(query: String): Boolean =
        receiver.searchEnabled.value == true &&
            (query.trim().length >= 3 || query.isEmpty())
}
