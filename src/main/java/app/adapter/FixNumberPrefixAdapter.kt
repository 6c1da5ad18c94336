/*
 * Dropdown adapter for phone prefix items: each row inflates item_fix_number_prefix_dropdown and
 * gets its item as the binding's model, with PhoneCodeExtractor handed to the base adapter.
 */
package app.adapter

import be.dralera.my.R

import java.util.ArrayList

import app.ui.binding2.FixNumberPrefixItemBinding
import phone.prefix.PhonePrefixItem

class FixNumberPrefixAdapter :
    BindingListAdapter<PhonePrefixItem, FixNumberPrefixItemBinding>(ArrayList(), PhoneCodeExtractor) {
    override fun getLayoutId() = R.layout.item_fix_number_prefix_dropdown

    override fun bindItem(data: PhonePrefixItem, binding: FixNumberPrefixItemBinding) {
        binding.model = data
    }
}
