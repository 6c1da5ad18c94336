/*
 * Callback contract with one hook for a BelvaNiaFragment screen and one for a ScanCardFragment
 * screen.
 */
package app.callbacks4

import app.belvania.BelvaNiaFragment
import ibiza.scanner.ScanCardFragment

interface ResultCallbacks {
    fun handleUpdate(screen: BelvaNiaFragment)
    fun handleFailure(screen: ScanCardFragment)
}
