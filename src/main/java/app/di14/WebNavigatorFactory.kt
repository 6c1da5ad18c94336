/*
 * Dagger factory that builds a TabStoreImpl over a CustomTabsConfig when id is 0, and otherwise
 * returns the provider's object cast to TabSelector.
 */
package app.di14

import app.ui.textfield.TextFieldHelper
import dagger.internal.Factory
import javax.inject.Provider
import tabs.TabSelector
import tabs.TabStoreImpl
import pelmeto.CustomTabsConfig

class WebNavigatorFactory(val module: TextFieldHelper, val provider: Provider<*>, val id: Int) : Factory<Any> {

    override fun get(): Any {
        when(id) {
            0 -> {
                val store = provider.get() as CustomTabsConfig
                return TabStoreImpl(store)
            }
        }
        // Any nonzero id ends here.
        val endpoint1 = provider.get() as TabSelector
        return endpoint1
    }

}
