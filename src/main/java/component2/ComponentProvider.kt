/*
 * Declares one accessor that supplies a NavigatorImpl to callers.
 */
package component2

import app.navigation14.NavigatorImpl

interface ComponentProvider {
    fun getNavigatorImpl(): NavigatorImpl
}
