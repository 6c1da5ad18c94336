/*
 * Predicate that accepts an OptionalValue only when its held value is non-null.
 */
package app.drarivio.activation

import app.binding.combine.OptionalValue

object HasResultFilter : Function1<OptionalValue<*>, Boolean> {

    override fun invoke(optional: OptionalValue<*>) = optional.value != null
}
