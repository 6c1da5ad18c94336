/*
 * Adapts a comparison function to a Comparator so it can be passed to sorting operators such as
 * toSortedList.
 */
package app.envconfig

import be.dralera.core.platform.EnvironmentConfig

class NameComparator(private val comparison: (EnvironmentConfig, EnvironmentConfig) -> Int): Comparator<EnvironmentConfig> {
    override fun compare(o1: EnvironmentConfig, o2: EnvironmentConfig): Int = comparison(o1, o2)
}
