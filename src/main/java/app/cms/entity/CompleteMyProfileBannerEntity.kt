/*
 * Holds a banner's id, isLoyalty and isLogin flags stored as Ints, and nullable earningPoints.
 */
package app.cms.entity

data class CompleteMyProfileBannerEntity(
    val id: String,
    val isLoyalty: Int,
    val isLogin: Int,
    val earningPoints: Int?,
)
