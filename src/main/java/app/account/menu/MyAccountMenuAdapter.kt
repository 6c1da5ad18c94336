/*
 * Backs the account menu list. items holds the current rows, every row uses one view holder bound
 * through ItemMyAccountMenuBinding, and updateItems replaces the list through a DiffUtil pass so
 * only changed rows are notified. onProfileMenuListener must be set before the first bind, because
 * onBindViewHolder reads it for each row's debounced click handler.
 */
package app.account.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.combine.setDebouncedClickListener
import app.ui.binding2.ItemMyAccountMenuBinding
import be.dralera.my.R
import listdiff.CartDiffCallback
import listitem.ListItem2

class MyAccountMenuAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = mutableListOf<MyAccountMenuItem>()
    val differ = CartDiffCallback()

    lateinit var onProfileMenuListener: (MyAccountMenuItem) -> Unit

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MyAccountMenuViewHolder).run {
            val item = items[position]
            val listener = onProfileMenuListener
            binding.apply {
                setItem(item)
                root.setDebouncedClickListener(MenuItemClickHandler(item, listener))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val binding = DataBindingUtil.inflate<ItemMyAccountMenuBinding>(inflater, R.layout.item_my_account_menu, parent, false, null)!!

        return MyAccountMenuViewHolder(binding)
    }

    // Diffs against the current items before replacing them, then dispatches the changes
    fun updateItems(newItems: List<MyAccountMenuItem>) {
        differ.setLists(ArrayList<ListItem2>(items), newItems)
        // Passing true turns on move detection, so reordered items are reported as moves.
        val diffResult = DiffUtil.calculateDiff(differ, true)
        items.clear()
        items.addAll(newItems)
        // Updates are dispatched after the swap, so the adapter already reports the new items when
        // RecyclerView reacts to the notifications.
        diffResult.dispatchUpdatesTo(this)
    }
}
