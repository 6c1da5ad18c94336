/*
 * Mode 0 binding factory that also puts a shared view model into each new binding under a second
 * variable id, so every row's layout can reach it.
 */
package app.ui.binding

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import app.ui.base.BaseViewModel
import listitem.ListItem2

class ViewModelBindingFactory<C : BaseViewModel, M : ListItem2, B : ViewDataBinding>(
    private val viewModel: C,
    private val variableId2: Int,
    @LayoutRes layout: Int,
    variableId: Int,
    viewType: Int
) : BindingItemFactory(layout, variableId, viewType) {

    override fun createBinding(parent: ViewGroup): B {
        val binding = super.createBinding(parent)
        // Set once, when the binding is created. The item itself is set later by BindingViewHolder
        // under variableId.
        binding.setVariable(variableId2, viewModel)

        return binding as B
    }
}
