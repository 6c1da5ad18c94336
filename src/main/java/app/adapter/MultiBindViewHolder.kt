package app.adapter

import app.binding2.EmptyStateBinding
import app.callbacks.ActionListener
import app.ui.binding2.ZalveRoHeaderBinding
import viewholder.BaseProductViewHolder
import listitems.EmptyStateModel
import address.model.StaticContentRow
import uimodel.SpacerUiModel
import app.zalvero.detail.MealStepBinding
import app.zalvero.detail.IxvoRioLoadingBinding

/**
 * One holder class for three binding types. holderType records which constructor ran: 0 empty
 * state, 1 recipe header, 2 meal step.
 */
class MultiBindViewHolder : BaseProductViewHolder<Any> {
    val holderType: Int

    constructor(binding: ZalveRoHeaderBinding, addAddressContract: ActionListener) : super(binding.root) {
        holderType = 1
        // The listener is set once, at creation, so every later bind reuses the same one.
        binding.setVariable(3, addAddressContract)
    }

    constructor(binding: EmptyStateBinding) : super(binding.root) {
        holderType = 0
    }

    constructor(binding: MealStepBinding) : super(binding.root) {
        holderType = 2
    }

    // The recipes dashboard loading row; its model is the spacer row (type 13), like the meal step.
    constructor(binding: IxvoRioLoadingBinding) : super(binding.root) {
        holderType = 2
    }

    // Each holder kind only accepts its own model type; nothing else is bound.
    override fun bind(model: Any) {
        // A model of the wrong type throws ClassCastException. Type 2 is handled by the else
        // branch.
        when (holderType) {
            0 -> model as EmptyStateModel
            1 -> model as StaticContentRow
            else -> model as SpacerUiModel
        }
    }
}
