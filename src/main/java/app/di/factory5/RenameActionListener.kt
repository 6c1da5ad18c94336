package app.di.factory5

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Swipe action "Rename": asks for a new name of the list at the swiped position. */
class RenameActionListener(private val viewModel: ShoppingListViewModel) : (Int) -> Unit {
    override fun invoke(position: Int) {
        viewModel.viewModelScope.launch { RenameListConfirmation(viewModel, position)(this) }
    }
}
