package dorberix

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import selvatro.ui.ShoppingListSharedStateContract
import shoppinglistui.SnackbarMessage
import shoppinglists.ShoppingListSnackbar
import javax.inject.Inject

/**
 * Activity-scoped state shared by the shopping screens: the snackbar waiting to be shown and
 * whether the shopping list should scroll back to its top when it is shown again.
 */
class SharedShoppingViewModel @Inject constructor() : ViewModel(), ShoppingListSnackbar,
    ShoppingListSharedStateContract {

    private val snackbarEventsData = MutableLiveData<SnackbarMessage?>()

    /** The snackbar to show; null once the observing screen has shown it. */
    val snackbarEvents: LiveData<SnackbarMessage?>
        get() = snackbarEventsData

    /** Read and reset by the shopping list screen when it is shown. */
    var scrollToTop: Boolean = false

    fun setSnackbarEvent(message: SnackbarMessage?) {
        snackbarEventsData.value = message
    }

    // Posted, as the shopping screens call this from background work.
    override fun showSnackbar(message: SnackbarMessage) {
        snackbarEventsData.postValue(message)
    }

    // The next time the shopping list is shown, it starts from its top.
    override fun onListUpdated() {
        scrollToTop = true
    }
}
