/*
 * Navigation contract for the card scanner: close it, or report a scanned card number.
 */
package app.scan

interface ScanCardNavigation {

    fun close()

    fun onCardScanned(cardNumber: String)
}
