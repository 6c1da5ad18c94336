package app.errors

import androidx.lifecycle.LifecycleOwner
import app.binding2.ErrorScreenBinding
import errorcontainer.ErrorContainerOwner
import shopping.lists.ui.ShoppingListsBinder

/**
 * Binds a screen's error container to its owner: the shopping lists section is inflated into the
 * error screen whenever the owner asks for it.
 */
class ErrorContainerBinder {

    private val shoppingListsBinder = ShoppingListsBinder()

    fun bind(
        binding: ErrorScreenBinding,
        viewModel: ErrorContainerOwner,
        viewLifecycleOwner: LifecycleOwner
    ) = shoppingListsBinder.bind(binding, viewModel, viewLifecycleOwner)
}
