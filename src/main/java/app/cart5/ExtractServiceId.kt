/*
 * Casts an optional value's content to Int, letting null through.
 */
package app.cart5

import app.binding.combine.OptionalValue

object ExtractServiceId : (OptionalValue<*>) -> Int? {
    override fun invoke(currentService: OptionalValue<*>): Int? =
        currentService.value as Int?
}
