/*
 * Reacts to the alternatives list being dragged by posting a ProductChange with a null product to
 * the view model's selectedProduct and then running ShowLoadingStateAction on that view model.
 */
package app.nutriscore.alternatives

import androidx.recyclerview.widget.RecyclerView
import app.cart.gift.ProductChange

class AlternativesScrollListener(
    private val fragment: NutriScoreAlternativesFragment,
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int,
    ) {
        // Only the start of a drag triggers this; settling and idle states do nothing.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            fragment.currentViewModel().let { vm ->
                vm.productHandler.selectedProduct.postValue(ProductChange(null, true))
                ShowLoadingStateAction(vm).invoke() }
        }
    }
}
