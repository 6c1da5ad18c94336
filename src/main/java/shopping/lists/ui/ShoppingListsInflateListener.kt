/*
 * Binds the inflated shopping lists view and passes the owner to it, typed as TileContract, as a
 * binding variable.
 */
package shopping.lists.ui

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import bindings.ShoppingListsSectionBinding
import errorcontainer.ErrorContainerOwner
import tiles.TileContract

class ShoppingListsInflateListener(
    tileContract: ErrorContainerOwner,
) : ViewStub.OnInflateListener {

    /**
     * The constructor's ErrorContainerOwner is kept through its TileContract type.
     */
    private val tileContract: TileContract = tileContract

    override fun onInflate(stub: ViewStub?, view: View?) {
        // Nothing is set when the view is null.
        val binding: ShoppingListsSectionBinding? = view?.let { DataBindingUtil.bind<ShoppingListsSectionBinding>(it) }
        if (binding != null) {
            // 114 is the data binding variable id of the tile contract
            binding.setVariable(114, tileContract)
        }
    }
}
