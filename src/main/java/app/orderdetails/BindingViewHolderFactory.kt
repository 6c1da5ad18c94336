/*
 * Creates order-details view holders from one layout. It inflates a binding of type V and runs the
 * caller's initializer on it. It then wraps the binding in a ModelBindingViewHolder and binds that
 * holder back into the binding.
 */
package app.orderdetails

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import app.home.holders.ModelBindingViewHolder
import delegates.BaseItemDelegate
import viewholder.BaseProductViewHolder
import app.perf.log.inflateBinding
import order.sections.OrderDetailsSection
import ui.databinding.bindHolder

class BindingViewHolderFactory<V : ViewDataBinding>(
  @LayoutRes private val layoutRes: Int,
  private val bindingInitializer: (V) -> Unit
) :
  BaseItemDelegate<OrderDetailsSection, ModelBindingViewHolder>(
    id = 380
  ) {

  override fun createViewHolder(
    parent: ViewGroup,
    mainList: ArrayList<*>
  ): BaseProductViewHolder<*> {
    val binding = parent.inflateBinding<V>(layoutRes)

    // The initializer runs before any holder exists, so it sees only the bare binding.
    bindingInitializer(binding)

    return ModelBindingViewHolder(binding = binding).also {
      binding.bindHolder(60, it)
    }
  }
}
