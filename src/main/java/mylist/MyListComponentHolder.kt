/*
 * View holder for the static list row; it wraps the binding's root view, and bind changes nothing.
 */
package mylist

import app.ui.binding2.MyListItemBinding
import viewholder.BaseProductViewHolder

class MyListComponentHolder(binding: MyListItemBinding, val itemContract: MyListItemContract) :
    BaseProductViewHolder<MyListStaticComponent>(binding.root) {

    override fun bind(model: MyListStaticComponent) {
        // Static row: nothing to bind.
    }
}
