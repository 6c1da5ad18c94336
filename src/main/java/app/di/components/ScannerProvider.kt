/*
 * Declares one accessor that supplies a ValueSource instance to callers.
 */
package app.di.components

import app.storage2.ValueSource

interface ScannerProvider {
    fun getScanner(): ValueSource
}
