/*
 * Feeds each received phone prefix list to the dropdown adapter; equality compares adapters.
 */
package app.guestaddress

import app.adapter.PrefixDropdownAdapter
import phone.prefix.PhonePrefixItem

data class SetItemsRef(val adapter: PrefixDropdownAdapter) :
    (List<PhonePrefixItem>) -> Unit {
    override fun invoke(list: List<PhonePrefixItem>) {
        adapter.setItems(list)
    }
}
