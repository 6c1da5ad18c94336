package app.adapter

import app.binding2.TextStateBinding
import be.dralera.core.module.R
import jallalin.JallaLinItem

/**
 * Dropdown of the communication languages on the registration form. The list may hold null
 * entries (they are passed on unchanged); a picked language leaves its display value in the field.
 */
class CommLanguageDropdownAdapter(initialItems: List<JallaLinItem?>?) :
    BindingListAdapter<JallaLinItem?, TextStateBinding>(initialItems.orEmpty().toMutableList(), { item -> item?.value }) {

    override fun getLayoutId() = R.layout.item_comm_language_dropdown

    override fun bindItem(data: JallaLinItem?, binding: TextStateBinding) {
        binding.setText(data)
    }
}
