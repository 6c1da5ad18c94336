/*
 * View holder over a spend band button binding that keeps a button contract.
 */
package app.quavolix.ui

import app.ui.binding2.ItemSpendBandButtonBindingBase
import contracts.ButtonItemContract
import viewholder.BaseProductViewHolder
import listitems.EmptyStateModel

class QuavoLixButtonViewHolder(
    binding: ItemSpendBandButtonBindingBase,
    val itemContract: ButtonItemContract
) : BaseProductViewHolder<Any>(binding.root) {

    /**
     * Only type-checks the model by casting to EmptyStateModel; nothing is bound.
     */
    override fun bind(model: Any) {
        model as EmptyStateModel
    }
}
