package sections

import app.ui.callbacks.ItemStateListener
import ui.actions.ItemActionListener

/**
 * The row actions of a product list with expandable sections; onRefresh2 is the refresh asked
 * for by the product rows themselves.
 */
interface UpdateListViewModel : ItemActionListener, ItemStateListener {
    fun onRefresh2()
}
