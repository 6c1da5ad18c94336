/*
 * Writes each Double into the IntRef truncated toward zero: 2.9 gives 2.
 */
package app.cart.ui

import kotlin.jvm.internal.Ref

class DoubleToIntSetter(val target: Ref.IntRef) : (Double) -> Unit {
    override fun invoke(n: Double) {
        target.element = n.toInt()
    }
}
