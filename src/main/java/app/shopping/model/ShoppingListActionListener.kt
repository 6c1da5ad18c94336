package app.shopping.model

/**
 * Single no-argument click callback, for listeners that need no position.
 */
interface ShoppingListActionListener {
    fun onClick()
}
