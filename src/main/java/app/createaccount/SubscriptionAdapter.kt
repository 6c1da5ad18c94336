/*
 * Shows subscription rows in a RecyclerView from the public items list. Every row gets the same
 * ItemChangedNotifier, tied to its checkbox, so a click in any row hands the whole list to
 * onItemsChanged. The adapter sends no change notifications of its own when items changes.
 */
package app.createaccount

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import be.dralera.core.model.dto.SubscriptionItem
import be.dralera.my.R

class SubscriptionAdapter(
    val onItemsChanged: UpdateSubscriptionCodesRef,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = mutableListOf<SubscriptionItem>()

    /**
     * One notifier serves all holders. It reads items at click time, so it always passes the
     * current list.
     */
    private val itemChangedNotifier = ItemChangedNotifier(this)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SubscriptionViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_subscription,
                parent,
                false,
            ),
            itemChangedNotifier,
        )
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only SubscriptionViewHolder instances.
        holder as SubscriptionViewHolder
        val subscriptionItem = items[position]
        holder.binding.setSubscriptionItem(subscriptionItem)
    }

}
