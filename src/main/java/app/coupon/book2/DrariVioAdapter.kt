/*
 * Shows indexed text values as two-text rows, the index in one field and the value in the other.
 * DiffUtil compares whole IndexedValue pairs for both identity and contents, so a shifted index or
 * changed text counts as a different item.
 */
package app.coupon.book2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.coupon.binding.TwoTextBinding

internal class DrariVioAdapter :
    ListAdapter<IndexedValue<CharSequence>, RecyclerView.ViewHolder>(ItemDiffCallback) {

    internal object ItemDiffCallback : DiffUtil.ItemCallback<IndexedValue<CharSequence>>() {
        override fun areItemsTheSame(oldItem: IndexedValue<CharSequence>, newItem: IndexedValue<CharSequence>): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: IndexedValue<CharSequence>, newItem: IndexedValue<CharSequence>): Boolean =
            oldItem == newItem

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position).apply {
            (holder as ActionViewHolder).binding.apply {
                // The index is the zero-based one held in IndexedValue, so the third item shows
                // "2".
                actionText.text = index.toString()
                numberText.text = value
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ActionViewHolder(
            TwoTextBinding.inflate(
                LayoutInflater.from(parent.context)
            )
        )
    }
}
