package app.di.factory5

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Swipe action "Delete": asks to confirm deleting the list at the swiped position. */
class DeleteActionListener(private val viewModel: ShoppingListViewModel) : (Int) -> Unit {
    override fun invoke(position: Int) {
        viewModel.viewModelScope.launch { DeleteListConfirmation(viewModel, position)(this) }
    }
}
