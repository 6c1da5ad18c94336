package app.shopping.model

/**
 * Callback with no arguments when a dismiss happens.
 */
interface ShoppingListDismissListener {
    fun onDismiss()
}
