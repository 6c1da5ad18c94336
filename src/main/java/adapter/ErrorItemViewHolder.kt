/*
 * Binds an error row: the model is cast to ErrorItem, set as binding variable 114, and pending
 * bindings run at once so the row shows it before drawing.
 */
package adapter

import be.dralera.core.model.dto.errorscreen.ErrorItem

import ui.databinding.bindViewModel

import app.binding2.ErrorBinding
import errorscreen.ErrorItemContract

import viewholder.BaseProductViewHolder

class ErrorItemViewHolder(val binding: ErrorBinding, val itemContract: ErrorItemContract) : BaseProductViewHolder<Any>(binding.root) {

    override fun bind(model: Any) {
        val error = model as ErrorItem
        binding.bindViewModel(114, error)
        binding.executePendingBindings()
    }
}
