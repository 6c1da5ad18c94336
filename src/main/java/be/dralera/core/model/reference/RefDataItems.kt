/*
 * Bundles the phone prefix list and the title list into one value.
 */
package be.dralera.core.model.reference

import phone.prefix.PhonePrefixItem
import parcel.title.TitleItem2

data class RefDataItems(
    val prefixes: List<PhonePrefixItem>,
    val titles: List<TitleItem2>
)
