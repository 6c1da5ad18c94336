/*
 * Predicate that is true only for entries whose quantity is exactly 0.
 */
package listdetails

object ZeroQuantityFilter : (Map.Entry<String, Int>) -> Boolean {

    override operator fun invoke(product: Map.Entry<String, Int>): Boolean = product.value == 0
}
