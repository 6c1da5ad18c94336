/*
 * Shows one DeliveryServiceComponent row by handing the model to its generated binding under id
 * 114 and then flushing that binding.
 */
package app.home.adapter

import viewholder.BaseProductViewHolder
import app.home.rows.QuantityListener
import app.ui.binding2.DeliveryServiceBinding
import be.dralera.core.model.dto.home.components.DeliveryServiceComponent
import ui.databinding.bindViewModel

class DeliveryServiceViewHolder(
    val binding: DeliveryServiceBinding,
    val itemContract: QuantityListener
) : BaseProductViewHolder<DeliveryServiceComponent>(binding.root) {

    override fun bind(model: DeliveryServiceComponent) {
        binding.bindViewModel(114, model)
        // Data binding otherwise applies changes on the next frame, so a recycled row could
        // briefly show or measure with the previous item's data.
        binding.executePendingBindings()
    }
}
