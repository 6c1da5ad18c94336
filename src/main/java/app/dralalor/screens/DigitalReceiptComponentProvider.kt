/*
 * Exposes a DigitalReceiptComponent to whoever implements this provider.
 */
package app.dralalor.screens

import injection.DigitalReceiptComponent

interface DigitalReceiptComponentProvider {
	val digitalReceiptComponent: DigitalReceiptComponent
}
