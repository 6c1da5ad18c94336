/*
 * Shows an empty-service row. Bind only checks that the model is an EmptyService, then refreshes
 * and flushes the binding's views without reading any data from the model.
 */
package app.home.holders

import app.ui.binding2.ConstraintContainerBinding
import app.ui.callbacks.RefreshListener
import be.dralera.core.model.dto.cart.EmptyService
import viewholder.BaseProductViewHolder

class EmptyServiceViewHolder(
    private val binding2: ConstraintContainerBinding,
    val emptyServiceContract: RefreshListener
) : BaseProductViewHolder<Any>(binding2.root) {
    override fun bind(model: Any) {
        model as EmptyService
        binding2.refreshViews()
        binding2.executePendingBindings()
    }
}
