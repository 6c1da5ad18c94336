/*
 * Dropdown adapter for phone prefix items: rows use item_prefix_dropdown, and bindItem hands each
 * item to its binding as the text model.
 */
package app.adapter

import be.dralera.core.module.R

import java.util.ArrayList

import app.binding2.PrefixItemBinding
import phone.prefix.PhonePrefixItem

class PrefixDropdownAdapter : BindingListAdapter<PhonePrefixItem, PrefixItemBinding>(ArrayList(), PhoneCodeProperty) {
    override fun getLayoutId() = R.layout.item_prefix_dropdown

    override fun bindItem(data: PhonePrefixItem, binding: PrefixItemBinding) {
        binding.setTextModel(data)
    }
}
