package app.cart.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import be.dralera.data.cart.entity.cart.CartSnackbarData
import listitem.ListItem2

/**
 * What the cart screen shows around its list: the snackbar messages (removed products with undo,
 * basket updated) and the single row that is updated in place.
 */
class CartSnackbar(
    val messages: MutableLiveData<CartSnackbarData>,
    val itemUpdates: LiveData<ListItem2>
)
