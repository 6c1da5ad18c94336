/*
 * Carries a product request's type and period as two strings.
 */
package be.dralera.data.nutriscore.model.request

/**
 * Two instances are equal when both type and period match.
 */
data class NutriscorePoductsRequest(
    val type: String,
    val period: String
)
