/*
 * Three-argument combiner that packs a list and two optional values into one Triple, keeping the
 * argument order.
 */
package home2

import app.binding.combine.OptionalValue

object TripleFactory2 : Function3<List<Any>, OptionalValue<Any>, OptionalValue<Any>, Triple<List<Any>, OptionalValue<Any>, OptionalValue<Any>>> {
    override fun invoke(p1: List<Any>, p2: OptionalValue<Any>, p3: OptionalValue<Any>): Triple<List<Any>, OptionalValue<Any>, OptionalValue<Any>> = Triple(p1, p2, p3)
}
