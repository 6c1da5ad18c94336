/*
 * Declares one accessor that supplies a ProposePackageDataProcessor instance to callers.
 */
package app.di.components

import cart2.ProposePackageDataProcessor

interface ThemeProvider {
    fun getTheme(): ProposePackageDataProcessor
}
