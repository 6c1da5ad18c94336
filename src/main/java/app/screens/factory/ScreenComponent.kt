/*
 * Component contract with one accessor that returns the screen's ProposePackageDataProcessor.
 */
package app.screens.factory

import cart2.ProposePackageDataProcessor

interface ScreenComponent {
    fun screen(): ProposePackageDataProcessor
}
