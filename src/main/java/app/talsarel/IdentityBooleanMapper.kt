/*
 * Returns its Boolean input unchanged, for use as a pass-through mapper.
 */
package app.talsarel

object IdentityBooleanMapper : (Boolean) -> Boolean {
    override fun invoke(isBarcodeVisible: Boolean) = isBarcodeVisible
}
