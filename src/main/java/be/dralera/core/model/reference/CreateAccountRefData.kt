/*
 * Groups the reference data an account-creation form draws on: titles, phone prefixes, password
 * rules, subscriptions and a string-keyed rules map.
 */
package be.dralera.core.model.reference

import be.dralera.core.model.dto.SubscriptionItem
import phone.prefix.PhonePrefixItem
import parcel.title.TitleItem2

data class CreateAccountRefData(
    val titleItems: List<TitleItem2>,
    val prefixItems: List<PhonePrefixItem>,
    val validationRuleItems: List<PasswordRule>,
    val subscriptions: List<SubscriptionItem>,
    val rules: Map<String, String>
)
