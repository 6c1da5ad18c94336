package cartcontracts

import app.ui.callbacks.LifecycleListener

/**
 * Actions of the empty-cart row: its three buttons, plus the lifecycle callbacks of the row.
 */
interface EmptyCartContract : LifecycleListener {
    fun showOffers()
    fun showRecipes()
    fun shopNow()
}
