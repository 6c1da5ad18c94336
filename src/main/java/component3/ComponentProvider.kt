/*
 * Exposes a ScanCardNavigatorImpl instance to implementers through one read-only property.
 */
package component3

import app.cardscan.ScanCardNavigatorImpl

interface ComponentProvider {

    val binding: ScanCardNavigatorImpl
}
