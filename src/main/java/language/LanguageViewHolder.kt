/*
 * Binds one Language row and exposes the holder itself to the layout, so row views can reach
 * selectLanguageContract.
 */
package language

import viewholder.BaseProductViewHolder
import be.dralera.core.model.reference.Language
import app.ui.binding2.LanguageSelectorBinding

class LanguageViewHolder(
        internal val binding: LanguageSelectorBinding,
        internal val selectLanguageContract: LanguageSelectListener) : BaseProductViewHolder<Any>(binding.root) {

    init {
        binding.setVariable(60, this)
    }

    override fun bind(model: Any) {
        // Any non-Language model throws ClassCastException.
        val item = model as Language
        binding.setVariable(104, item)
    }
}
