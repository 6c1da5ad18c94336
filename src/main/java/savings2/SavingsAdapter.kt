/*
 * Shows a list of savings categories with one SavingsViewHolder per item, and passes two
 * adapter-wide flags to each holder.
 */
package savings2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.SavingsItemBinding
import be.dralera.feature.ibiza.savings.R
import savings.SavingsCategoryItem

class SavingsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replacing the list does not notify the RecyclerView, so a notify call must follow for the
     * change to show.
     */
    var items = emptyList<SavingsCategoryItem>()
    var membersOnly: Boolean = false
    var showFlag: Boolean = false

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: SavingsItemBinding = DataBindingUtil
            .inflate(LayoutInflater.from(parent.context), R.layout.item_savings, parent, false)
        return SavingsViewHolder(binding, membersOnly, showFlag)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SavingsViewHolder).apply {
            this.membersOnly = this@SavingsAdapter.membersOnly
            this.showFlag = this@SavingsAdapter.showFlag
            bind(items[position])
        }
    }
}
