/*
 * Feeds each observed value to the country dropdown, casting it unchecked to List<Country2> before
 * setItems.
 */
package app.loyalty.request

import app.adapter.CountryDropdownAdapter
import country.Country2

class SetItemsFunction(private val receiver: CountryDropdownAdapter) : Function1<Any, Unit> {
    override fun invoke(items: Any) {
        receiver.setItems(items as List<Country2>)
    }
}
