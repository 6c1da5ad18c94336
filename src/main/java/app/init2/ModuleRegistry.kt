/*
 * Adapter that, on construction, registers a ViewHolderFactory and then an ItemViewHolderFactory
 * as delegates.
 */
package app.init2

import app.adapter.ItemViewHolderFactory
import viewholders.ViewHolderFactory
import ui.state.DelegateAdapter

class ModuleRegistry: DelegateAdapter() {
    init {
        addDelegate(ViewHolderFactory(3))
        addDelegate(ItemViewHolderFactory(22))
    }
}
