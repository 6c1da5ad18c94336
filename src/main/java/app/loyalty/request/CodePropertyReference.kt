/*
 * Exposes a DynamicOpt's code as a reusable (DynamicOpt) -> String function.
 */
package app.loyalty.request

import app.options.DynamicOpt

object CodePropertyReference : (DynamicOpt) -> String {
    override fun invoke(p1: DynamicOpt) = p1.code
}
