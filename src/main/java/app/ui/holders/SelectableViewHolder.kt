/*
 * Shows one store in a selectable list row, binding its model and an observable selected flag that
 * the shared click listener refreshes after a pick.
 */
package app.ui.holders

import viewholder.BaseProductViewHolder
import androidx.databinding.ObservableField
import app.ui.binding2.ImageTextBinding
import app.checkout.store.StoreSelectedHandler
import app.checkout.store.StoreShortInfo

class SelectableViewHolder(val binding: ImageTextBinding, onItemClicked: StoreSelectedHandler) : BaseProductViewHolder<Any>(binding.root) {

    val selectedState = ObservableField<Boolean>()

    init {
        binding.setClickListener(ActionClickListener(0, this, onItemClicked))
        binding.setVisibleObservable(selectedState)
    }

    override fun bind(model: Any) {
        val storeShortInfo = model as StoreShortInfo
        binding.setModel(storeShortInfo)
        updateSelection()
    }

    /**
     * Copies the model's wasChecked into the observable; a null model sets null.
     */
    fun updateSelection() {
        selectedState.set(binding.model?.wasChecked)
    }
}
