/*
 * Declares a single getter that returns a NestedRouterNavigator, which may be null.
 */
package app.injection6

import navigation6.NestedRouterNavigator

interface CardStoreProvider {
    fun getCardStore(): NestedRouterNavigator?
}
