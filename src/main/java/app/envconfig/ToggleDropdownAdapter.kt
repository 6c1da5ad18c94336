/*
 * Lists toggle items in a dropdown, inflating each row from item_toggle_dropdown. It starts from
 * an empty list and hands toggleItemState to the base adapter.
 */
package app.envconfig

import app.adapter.BindingListAdapter
import androidx.databinding.ViewDataBinding
import be.dralera.my.R
import app.ui.binding2.LabelBinding
import app.ibiza.toggle.IbizaToggleItem

class ToggleDropdownAdapter : BindingListAdapter<IbizaToggleItem, ViewDataBinding>(mutableListOf(), toggleItemState) {

    override fun getLayoutId(): Int = R.layout.item_toggle_dropdown

    /**
     * The cast throws if the layout's binding is not a LabelBinding.
     */
    override fun bindItem(data: IbizaToggleItem, binding: ViewDataBinding) {
        (binding as LabelBinding).item = data
    }
}
