/*
 * Shows product badges in a RecyclerView, one item_product_badge data-binding row per entry of the
 * public badges list. Each row is bound immediately, with its badge's url as the label and a click
 * listener on its icon.
 */
package app.productdetails

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import viewholders2.ClickDispatcher
import be.dralera.core.model.dto.BadgeDto
import be.dralera.my.R
import app.ui.binding2.ItemProductBadgeBinding

class BadgeAdapter : RecyclerView.Adapter<BadgeViewHolder>() {

    /**
     * Mutable and read directly by getItemCount and onBindViewHolder, so callers must notify the
     * adapter after changing it. Null entries are allowed and bind a null label.
     */
    val badges: ArrayList<BadgeDto?> = ArrayList()

    override fun getItemCount(): Int {
        return badges.size
    }

    override fun onBindViewHolder(holder: BadgeViewHolder, position: Int) {
        val badge = badges.get(position)
        val url = badge?.url
        val binding = holder.binding
        binding.setLabel(url)
        badge?.drawableRes
        binding.executePendingBindings()
        // A new ClickDispatcher is attached on every bind, receiving the badge, possibly null, and
        // 3.
        binding.icon.setOnClickListener(ClickDispatcher(badge, 3))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BadgeViewHolder {
        val binding = DataBindingUtil.inflate<ItemProductBadgeBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_product_badge,
            parent,
            false,
            null
        )
        return BadgeViewHolder(binding)
    }
}
