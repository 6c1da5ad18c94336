/*
 * Inflates the shopping lists section into a view stub on the error screen when the view model's
 * showShoppingLists stream emits. A listener hands the view model to the inflated binding.
 */
package shopping.lists.ui

import android.view.ViewStub
import androidx.databinding.ViewStubProxy
import androidx.lifecycle.LifecycleOwner
import app.binding.combine.observeNonNull
import app.binding2.ErrorScreenBinding
import be.dralera.my.R
import errorcontainer.ErrorContainerOwner

class ShoppingListsBinder {

    fun bind(
        binding: ErrorScreenBinding,
        viewModel: ErrorContainerOwner,
        viewLifecycleOwner: LifecycleOwner
    ) {
        viewModel.showShoppingLists()
            .observeNonNull(viewLifecycleOwner) {
                // Each emission repeats the lookup. Once the stub has inflated it leaves the
                // hierarchy, so later emissions find nothing and do nothing.
                val shoppingListsSectionStub =
                    binding.root.findViewById<ViewStub?>(R.id.shopping_lists_section)
                        ?.let { ViewStubProxy(it) }
                        ?.apply {
                            setContainingBinding(binding)
                        }
                if (shoppingListsSectionStub != null) {
                    val inflateListener =
                        ShoppingListsInflateListener(viewModel)
                    // The listener is attached before inflate so that it receives the inflated
                    // view.
                    shoppingListsSectionStub.setOnInflateListener(inflateListener)
                    shoppingListsSectionStub.viewStub?.apply {
                        layoutResource = R.layout.view_shopping_lists
                        inflate()
                    }
                }
            }
    }
}
