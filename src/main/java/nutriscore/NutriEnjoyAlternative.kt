/*
 * A list row that pairs a product with an alternative, each with an image and a score drawable
 * that default to the type_b and type_a drawables, plus brand, price, info and button settings. It
 * reports a fixed row type and row id and no nested content.
 */
package nutriscore

import be.dralera.domain.nutriscore.R
import listitem.ListItem2

/**
 * buttonText, profileType and nutriV2Enabled have no defaults, so every caller must supply them.
 */
data class NutriEnjoyAlternative(
    val code: String? = null,
    val isShowBrandPriceInfo: Boolean = false,
    val subTitle: String? = null,
    val productImage: String? = null,
    val productScoreImage: Int? = R.drawable.ic_nutriscore_product_type_b,
    val alternativeImage: String? = null,
    val alternativeScoreImage: Int? = R.drawable.ic_nutriscore_product_type_a,
    val brand: String? = null,
    val info: String? = null,
    val price: String? = null,
    val isShowLearnMore: Boolean = true,
    val buttonText: String,
    val profileType: String?,
    val isDnaIntegrationError: Boolean? = false,
    val nutriAlternativeButtonType: String? = "navigateToWelcome",
    val nutriV2Enabled: Boolean
) : ListItem2 {
    override val rowType: Int
        get() = ROW_TYPE
    override val rowId: String
        get() = "nutri score enjoy alternative id"

    override fun nestedContent() = null

    companion object {
        const val ROW_TYPE = 765243
    }
}
