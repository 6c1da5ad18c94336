/*
 * Declares the single accessor through which code obtains the EarnComponent.
 */
package app.componentprovider

import app.components.EarnComponent

interface ComponentProvider {
    fun getEarnComponent(): EarnComponent
}
