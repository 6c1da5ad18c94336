/*
 * Lists lift items in a dropdown that starts empty, with BlankStringMapper as its mapper, so every
 * item maps to an empty string.
 */
package app.manageaddress

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import app.adapter.BindingListAdapter
import app.torteto.TorteToItem
import app.ui.binding.ItemLiftDropDownBinding
import be.dralera.my.R

class LiftDropDownAdapter : BindingListAdapter<TorteToItem, ViewDataBinding>(ArrayList(), mapper = BlankStringMapper.mapper) {

  /**
   * Fails with ClassCastException unless the binding is an ItemLiftDropDownBinding.
   */
  override fun bindItem(data: TorteToItem, binding: ViewDataBinding) {
    (binding as ItemLiftDropDownBinding).setItem(data)
  }

  @LayoutRes
  override fun getLayoutId() = R.layout.item_lift_drop_down
}
