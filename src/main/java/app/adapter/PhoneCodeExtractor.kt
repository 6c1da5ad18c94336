/*
 * Function object returning an item's phoneCode, passed by FixNumberPrefixAdapter to its base.
 */
package app.adapter

import phone.prefix.PhonePrefixItem

internal object PhoneCodeExtractor : (PhonePrefixItem) -> String {
    override fun invoke(it: PhonePrefixItem): String = it.phoneCode
}
