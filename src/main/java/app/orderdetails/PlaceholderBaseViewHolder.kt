/*
 * Holds only a binding's root view; binding a CartProduct2 model does nothing.
 */
package app.orderdetails

import androidx.databinding.ViewDataBinding
import app.cart.gift.CartProduct2
import viewholder.BaseProductViewHolder

class PlaceholderBaseViewHolder<V : ViewDataBinding> protected constructor(binding: V) :
  BaseProductViewHolder<CartProduct2>(binding.root) {

  override fun bind(model: CartProduct2) = Unit
}
