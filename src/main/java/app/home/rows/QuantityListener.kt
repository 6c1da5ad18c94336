/*
 * Listener for a quantity count and three cart flags; HomeRowAdapter casts the delivery-type
 * contract to it.
 */
package app.home.rows

interface QuantityListener {

    fun onQuantityChanged(count: Int)

    fun onCartFlagsChanged(hasCart: Boolean, similarCart: Boolean, finalCart: Boolean)

}
