/*
 * Gives its implementer's bottom-tabs presenter to callers.
 */
package app.provider4

import app.navigation.tabs.BottomTabsPresenter

interface ComponentProvider {

    val bottomTabsPresenter: BottomTabsPresenter
}
