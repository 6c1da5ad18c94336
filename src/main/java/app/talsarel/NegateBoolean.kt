/*
 * Inverts a Boolean; ProfileAvailabilityChain maps availability results through it.
 */
package app.talsarel

object NegateBoolean : (Boolean) -> Boolean {
    override fun invoke(isBarcodeVisible: Boolean): Boolean = !isBarcodeVisible
}
