package app.loyalty.request

import app.adapter.CountryDropdownAdapter

/**
 * Adapts setItems to a Function1 so it can observe the dropdown items.
 */
class SetItemsFunction(private val receiver: CountryDropdownAdapter) : Function1<Any, Unit> {
    override fun invoke(items: Any) {
        // Throws ClassCastException if items is not a List; element types are not checked.
        receiver.setItems(items as List<Any>)
    }
}
