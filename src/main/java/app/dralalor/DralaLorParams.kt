/*
 * Pairs the component-availability flag with the current receipt type.
 */
package app.dralalor

data class DralaLorParams(
    val isComponentAvailable: Boolean,
    val currentReceiptType: String
)
