/*
 * Shows allergen items in a RecyclerView. Each row gets its own inflated binding and the item at
 * its position in the shared list.
 */
package allergens

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import be.dralera.my.databinding.ItemAllergensBinding
import ui.adapter.holder.BindingViewHolder
import viewholder.BaseProductViewHolder

class AllergensAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callers change this list directly and must notify the adapter themselves, as the fragment's
     * observer does.
     */
    val items = mutableListOf<AllergensItem>()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemAllergensBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(binding)
    }

    /**
     * Each holder is cast to BaseProductViewHolder to bind its item. A holder that is not one
     * throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseProductViewHolder<AllergensItem>).bind(items[position])
    }
}
