/*
 * Property reference reading phoneCode, passed by PrefixDropdownAdapter to its base adapter.
 */
package app.adapter

import kotlin.reflect.KProperty1

import phone.prefix.PhonePrefixItem

internal val PhoneCodeProperty: KProperty1<PhonePrefixItem, String> = PhonePrefixItem::phoneCode
