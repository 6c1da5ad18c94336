/*
 * Lists an array of strings with one label row per entry, each inflated from the leave-household
 * content layout and shown by a generic binding holder.
 */
package household.ui2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BindingViewHolder
import be.dralera.feature.ibiza.viewhousehold.R
import viewholder.BaseProductViewHolder
import ui.householdview.LabelBindingBase

internal class PrilaDorAdapter(val content : Array<String>) : RecyclerView.Adapter<BaseProductViewHolder<Any>>() {

    override fun getItemCount(): Int {
        return content.size
    }

    /**
     * The holder is typed to Any, so the String entry is passed on without conversion.
     */
    override fun onBindViewHolder(holder: BaseProductViewHolder<Any>, i: Int) {
        val item = content[i]
        holder.bind(item)
    }

    /**
     * The view type is ignored, and attachToRoot is false because RecyclerView attaches rows
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): BaseProductViewHolder<Any> {
        val layoutInflater = LayoutInflater.from(parent.context)
        return BindingViewHolder(
            DataBindingUtil.inflate<LabelBindingBase>(
                layoutInflater,
                R.layout.item_leave_household_content,
                parent,
                false
            )
        )
    }
}
