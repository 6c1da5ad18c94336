package app.di.components2

import synomex.scanning.ScanningFragment

/**
 * The recipe scanning screen's graph, which the screen builds and hands to its children.
 */
interface ActivityComponent {
    fun inject(fragment: ScanningFragment)
}
