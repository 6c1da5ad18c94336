/*
 * Builds a view holder for either a real list item or a loading placeholder, depending on type.
 * Type 0 inflates the caller's layout resource and binds the holder into it. Any other type reads
 * layoutRes as a placeholder kind instead of a resource. Each kind from 1 to 5 maps to a fixed
 * placeholder layout and holder class, and any other kind throws.
 */
package app.orderdetails

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.adapter.delegate.GenericViewHolder
import app.home.holders.ModelBindingViewHolder
import app.ui.binding2.AbstractShimmerBinding
import app.ui.binding2.ItemProductGridPlaceholderViewBinding
import app.ui.binding2.ItemProductListPlaceholderViewBinding
import app.ui.binding2.ItemProductRangeGridPlaceholderViewBinding
import app.ui.binding2.ItemProductRangeWithoudBorderGridPlaceholderViewBinding
import be.dralera.my.R
import delegates.BaseItemDelegate
import viewholder.BaseProductViewHolder
import app.perf.log.inflateBinding
import ui.adapter.holder.BindingViewHolder
import ui.databinding.bindHolder

class PlaceholderViewHolderFactory(
  private val layoutRes: Int,
  private val type: Int,
) : BaseItemDelegate<Any, Any>(if (type != 1) 376 else 234) {

  override fun createViewHolder(
    parent: ViewGroup,
    mainList: ArrayList<*>
  ): BaseProductViewHolder<out Any> =
    when (type) {
      // Only this branch calls bindHolder; placeholder holders are returned without being bound
      // into their layout.
      ListItemType -> {
        val binding = parent.inflateBinding<ViewDataBinding>(layoutRes)

        GenericViewHolder(binding = binding).also {
          binding.bindHolder(60, it)
        }
      }

      // For placeholders, layoutRes picks one of the placeholder kinds 1..5.
      else ->
        when (layoutRes) {
          1 -> {
            val binding =
              parent.inflateBinding<ItemProductListPlaceholderViewBinding>(
                R.layout.item_product_list_placeholder_view
              )

            BindingViewHolder(binding = binding)
          }
          2 -> {
            val binding =
              parent.inflateBinding<ItemProductGridPlaceholderViewBinding>(
                R.layout.item_product_grid_placeholder_view
              )

            GenericViewHolder(binding = binding)
          }
          3 -> {
            val binding =
              parent.inflateBinding<ItemProductRangeGridPlaceholderViewBinding>(
                R.layout.item_product_range_grid_placeholder_view
              )

            GenericViewHolder(binding = binding)
          }
          // Kind 4 inflates the alternative product list layout through the AbstractShimmerBinding
          // type.
          4 -> {
            val binding =
              parent.inflateBinding<AbstractShimmerBinding>(
                R.layout.item_alternative_product_list_placeholder_view
              )

            ModelBindingViewHolder(binding = binding)
          }

          // Kind 5 is the highest supported value; 0, negative kinds and anything above 5 reach
          // the exception.
          5 -> {
            val binding =
              parent.inflateBinding<ItemProductRangeWithoudBorderGridPlaceholderViewBinding>(
                R.layout.item_product_range_withoud_border_grid_placeholder_view
              )

            BindingViewHolder(binding = binding)
          }

          else -> throw IllegalArgumentException("Unsupported layout type")
        }
    }

  private companion object {
    /**
     * Selects the real-item branch; every other value, including 1, takes the placeholder branch.
     */
    const val ListItemType = 0
  }
}
