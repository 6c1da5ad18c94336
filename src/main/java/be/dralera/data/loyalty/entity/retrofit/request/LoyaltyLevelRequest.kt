/*
 * Plain holder of a profile type and two flags, without Gson names.
 */
package be.dralera.data.loyalty.entity.retrofit.request

data class LoyaltyLevelRequest(
    val ibizaLoyaltyProfileType: String,
    val updateOpts: Boolean,
    val shouldJoinLoyalty: Boolean = false
)
