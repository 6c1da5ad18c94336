/*
 * A view holder for the active progress state. bind sets up the binding from the item and sets the
 * next-tier background. It defers setting the progress bar to a one-shot pre-draw listener,
 * because the bar's measured width is only known then. Finally it flushes pending bindings.
 */
package app.quavolix

import app.quavolix.items.QuavoLixActiveStateItem
import bindings.QuavoLixActiveStateBinding
import androidx.core.view.OneShotPreDrawListener
import viewholder.BaseProductViewHolder

public class ProgressViewHolder(binding: QuavoLixActiveStateBinding) : BaseProductViewHolder<QuavoLixActiveStateItem>(binding.root) {
    val binding: QuavoLixActiveStateBinding

    init {
        this.binding = binding
    }

    override fun bind(model: QuavoLixActiveStateItem) {
        this.binding.setup(model)
        OneShotPreDrawListener.add(this.binding.root, QuavoLixProgressRunnable(this.binding.root, this, model.pointsProgressToNextTier))
        this.binding.nextTierView.setBackgroundResource(model.nextTierBackground)
        this.binding.executePendingBindings()
    }
}
