/*
 * Exposes a router navigator as the holder's state.
 */
package app.ui

import routing.RouterNavigator

interface StateHolder {
    fun getState(): RouterNavigator
}
