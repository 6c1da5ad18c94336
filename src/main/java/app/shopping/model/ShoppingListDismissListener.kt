package app.shopping.model

/**
 * The offline info card was closed.
 */
interface ShoppingListDismissListener {
    fun closeOfflineInfoCard()
}
