/*
 * A RecyclerView list adapter that shows each string in a text binding and gives every row the
 * same click callback, which gets neither the position nor the text. DiffUtil uses the string as
 * both identity and content, so equal strings count as the same item and a changed string counts
 * as a removal plus an insertion.
 */
package app.usp

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.ui.binding2.EmptyTextBinding

class MessageAdapter(
    private val onItemClick: () -> Unit
) : ListAdapter<String, MessageViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = EmptyTextBinding.inflate(inflater, parent, false)
        // Every holder gets the same callback, so all rows trigger the same action.
        return MessageViewHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.textView.text = item
    }

    object DiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }

}
