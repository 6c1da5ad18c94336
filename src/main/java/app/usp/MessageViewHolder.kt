/*
 * Holds the row binding for rebinding and routes clicks on the whole row to the callback through
 * ActionClickListener, which reports each click to tracing.
 */
package app.usp

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.EmptyTextBinding

class MessageViewHolder(
    val binding: EmptyTextBinding,
    onItemClick: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener(
            ActionClickListener(callback = onItemClick)
        )
    }

}
