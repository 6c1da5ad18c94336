/*
 * Snackbar data with an Int text and an action; dismissAction is a var, so it can be set after
 * construction.
 */
package be.dralera.data.cart.entity.cart

data class CartSnackbarData(
    val text: Int,
    val isSyncNeeded: Boolean = false,
    val action: () -> Unit,
    var dismissAction: (() -> Unit)? = null
)
