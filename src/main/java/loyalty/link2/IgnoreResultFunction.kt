/*
 * Accepts an OptionalValue and does nothing with it, returning Unit.
 */
package loyalty.link2

import app.binding.combine.OptionalValue

object IgnoreResultFunction: Function1<OptionalValue<*>, Unit> {
    override fun invoke(p1: OptionalValue<*>) {}
}
