/*
 * Accepts a product id and ignores it, so invoking it has no effect.
 */
package braveria.viewer2

object ProductIdCallback : (String) -> Unit {
    override fun invoke(productId: String) {}
}
