/*
 * Shows OtherInfo rows in a RecyclerView, inflating each row from a data-binding item layout and
 * setting the entry as its model.
 */
package app.productdetails.otherinfo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import be.dralera.my.R
import be.dralera.products.models.response.productdetails.OtherInfo
import databinding.ItemOtherInfoBinding

class OtherInfoAdapter : RecyclerView.Adapter<OtherInfoViewHolder>() {

    /**
     * Public and mutable: OtherInfoFragment edits this list directly, so whoever changes it must
     * also call notifyDataSetChanged.
     */
    val items: MutableList<OtherInfo> = mutableListOf()

    /** Replaces the rows with newItems and redraws them all. */
    fun updateItems(newItems: List<OtherInfo>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: OtherInfoViewHolder, position: Int) {
        // Sets the model on the row binding directly instead of calling the holder's bind(); both
        // set the same model.
        holder.binding.setModel(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OtherInfoViewHolder {
        val binding: ItemOtherInfoBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_other_info, parent, false, null)
        return OtherInfoViewHolder(binding)
    }
}
