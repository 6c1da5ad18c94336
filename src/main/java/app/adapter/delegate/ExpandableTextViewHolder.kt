/*
 * Binds an expandable section title row. The holder keeps its own expanded flag, which drives view
 * visibility, and syncs it from each ExpandableSectionTitle. It then binds the model and paints
 * the title, its end icon and the subtitle in the item's color. The visibility observable and the
 * click listener are wired once in init, so bind only updates state.
 */
package app.adapter.delegate

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.ObservableField
import cart.rows.ExpandableSectionTitle
import app.misc.isTrue
import app.ui.base.ActionClickListener
import app.ui.binding2.TwoTextBinding
import app.ui.callbacks.ItemStateListener
import viewholder.BaseProductViewHolder
import ui.databinding.bindViewModel
import be.dralera.my.R

class ExpandableTextViewHolder(
    internal val binding: TwoTextBinding,
    internal val expandableContract: ItemStateListener,
) : BaseProductViewHolder<Any>(binding.root) {
    internal val expanded = ObservableField<Boolean?>()

    init {
        binding.setObservableVisible(expanded)
        binding.setClickListener(ActionClickListener(this, 7))
    }

    override fun bind(model: Any) {
        val item = model as ExpandableSectionTitle
        // The flag is written only when it differs from the item's value, so a field that already
        // matches is left untouched.
        if (expanded.get().isTrue() != item.expanded) {
            expanded.set(item.expanded)
        }

        binding.bindViewModel(114, model)

        // item.color is a color resource id; when it is null the color falls back to black.
        val color = ContextCompat.getColor(
            binding.root.context,
            item.color ?: R.color.black
        )
        binding.titleText.setTextColor(color)

        // Tint the end drawable with the title color
        binding.titleText.compoundDrawablesRelative.getOrNull(2)
            ?.let { DrawableCompat.setTint(it.mutate(), color) }

        binding.subtitleText.setTextColor(color)
        binding.executePendingBindings()
    }

    companion object {
        const val viewType = 0
    }

}
