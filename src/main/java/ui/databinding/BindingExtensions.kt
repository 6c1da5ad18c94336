package ui.databinding

import androidx.databinding.ViewDataBinding

// 114 is the generated binding variable id of the "model" variable
fun ViewDataBinding.bindModel(model: Any) {
    this.setVariable(114, model)
}
/**
 * Unlike bindModel, the caller supplies the generated variable id here.
 */
fun ViewDataBinding.bindHolder(variable: Int, holder: Any) {
    this.setVariable(variable, holder)
}
fun ViewDataBinding.bindViewModel(variable: Int, viewModel: Any) {
    this.setVariable(variable, viewModel)
}

/** The call form of [bindViewModel] that view holders use with their binding as first argument. */
@JvmName("bindViewModelTo")
fun bindViewModel(binding: ViewDataBinding, variable: Int, data: Any) {
    binding.bindViewModel(variable, data)
}
