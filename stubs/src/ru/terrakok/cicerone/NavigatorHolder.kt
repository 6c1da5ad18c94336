// Stand-in for the Cicerone navigation library, which no registry serves: where a screen attaches its navigator.
package ru.terrakok.cicerone

/**
 * An activity sets its navigator while it is resumed and removes it when it pauses; commands sent
 * while no navigator is set wait until the next one is set.
 */
interface NavigatorHolder {
    fun setNavigator(navigator: Navigator)

    fun removeNavigator()
}
