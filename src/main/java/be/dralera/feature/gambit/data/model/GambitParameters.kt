/*
 * Immutable values for one banner request: page context, slots, enabled and debug flags, account,
 * consent, device and customer type; searchQuery and categoryTree default to null.
 */
package be.dralera.feature.gambit.data.model

data class GambitParameters(
    val bannerType: String,
    val pageType: String?,
    val searchQuery: String? = null,
    val categoryTree: List<String>? = null,
    val slots: List<String>,
    val isGambitEnabled : Boolean,
    val isGambitDebug : Boolean,
    val account: String,
    val isConsent: Boolean,
    val deviceId: String,
    val customerType: String
)
