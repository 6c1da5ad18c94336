/*
 * Single-method contract for passing SharedViews on to navigation.
 */
package navigation.nested

import transition.SharedViews

interface NavigationBinder {
    fun bindSharedViews(sharedViews: SharedViews)
}
