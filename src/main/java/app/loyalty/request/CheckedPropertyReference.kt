/*
 * Exposes a DynamicOpt's checked flag as a reusable (DynamicOpt) -> Boolean function.
 */
package app.loyalty.request

import app.options.DynamicOpt

object CheckedPropertyReference: (DynamicOpt) -> Boolean{
    override fun invoke(p1: DynamicOpt) = p1.checked
}
