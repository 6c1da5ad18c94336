/*
 * A subscription option whose checked state can change in place.
 */
package be.dralera.core.model.dto

data class SubscriptionItem(
    val code: String,
    var isChecked: Boolean,
    val description: String
)
