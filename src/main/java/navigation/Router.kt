package navigation

import pelmeto.WebNavigator

/**
 * A navigator that also exposes the root router it navigates with, so callers can route screens
 * of their own on it.
 */
interface Router {
    val router: WebNavigator
}
