/*
 * Holds a banner's id, Int flags for loyalty, login and expiry, and an optional reward.
 */
package app.cms.entity

data class QuavoLixHomeBannerEntity(
    val id: String,
    val isLoyalty: Int,
    val isLogin: Int,
    val isBannerExpired: Int,
    val reward: String?
)
