/*
 * Holds a banner's id and type, plus loyalty and login flags stored as Ints.
 */
package app.cms.entity

data class SavingsBannerEntity(
    val id: String,
    val type: String,
    val isLoyalty: Int,
    val isLogin: Int,
)
