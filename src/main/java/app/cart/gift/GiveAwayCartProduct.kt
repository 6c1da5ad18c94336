/*
 * Wraps a ShortProductInfo and preformatted display strings into one cart list row for a giveaway
 * product. The row id and the product code both come from mainData.code, while the row and view
 * type come from TYPE, so rows differ by product code but share one layout type. Count and
 * promotion forward quantity and potentialPromotionInfo, and stock and promo eligibility are fixed
 * at false. Equality, hashing and toString cover every constructor field plus the three constant
 * flags.
 */
package app.cart.gift

import listitem.ListItem2
import be.dralera.products.models.response.product.ShortProductInfo

/**
 * Model class for presentation layer
 *
 * @property[mainData] main model for domain layer [ShortProductInfo]
 * @property[brand] label name for brand field
 * @property[subBrand] label name for subBrand field
 * @property[name] label name for product name field
 * @property[imageUrl] url of product image
 * @property[formattedPrice] string representation of product price
 */
class GiveAwayCartProduct(
    override val mainData: ShortProductInfo,
    val brand: String,
    val subBrand: String,
    override val name: String,
    override val imageUrl: String?,
    val formattedPrice: String,
    val productUnit: String,
    val discountedFormattedPrice: String,
    val quantity: Int,
    val potentialPromotionInfo: PotentialPromotionInfo?
) : CartProductListItem {
    /**
     * These three flags are set to constants here, so every instance has the same values, yet they
     * still take part in equals and hashCode.
     */
    val isAbleAddToList: Boolean = true
    val defaultPromoLabel: Boolean = false
    val isNavigatedToPdp: Boolean = true

    override val count: Int
        get() = quantity
    override val productCode: String
        get() = mainData.code
    /**
     * These are fixed values: a giveaway row never reports promo eligibility or stock, whatever
     * mainData holds.
     */
    override val isPromoEligible: Boolean
        get() = false
    override val isInStock: Boolean
        get() = false
    override val promotion: PotentialPromotionInfo?
        get() = potentialPromotionInfo


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiveAwayCartProduct) return false

        // This relies on ShortProductInfo's own equals, and two items are equal only when that
        // check and every field below match.
        if (mainData != other.mainData) return false
        if (brand != other.brand) return false
        if (subBrand != other.subBrand) return false
        if (name != other.name) return false
        if (imageUrl != other.imageUrl) return false
        if (formattedPrice != other.formattedPrice) return false
        if (productUnit != other.productUnit) return false
        if (discountedFormattedPrice != other.discountedFormattedPrice) return false
        if (quantity != other.quantity) return false
        if (potentialPromotionInfo != other.potentialPromotionInfo) return false
        if (isAbleAddToList != other.isAbleAddToList) return false
        if (defaultPromoLabel != other.defaultPromoLabel) return false
        if (isNavigatedToPdp != other.isNavigatedToPdp) return false

        return true
    }

    override fun hashCode(): Int {
        // This uses the usual 31-multiplier chain in the same field order as equals, and Int
        // overflow simply wraps. quantity is added as it is, since an Int serves as its own hash.
        var result = mainData.hashCode()
        result = 31 * result + brand.hashCode()
        result = 31 * result + subBrand.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + formattedPrice.hashCode()
        result = 31 * result + productUnit.hashCode()
        result = 31 * result + discountedFormattedPrice.hashCode()
        result = 31 * result + quantity
        result = 31 * result + (potentialPromotionInfo?.hashCode() ?: 0)
        result = 31 * result + isAbleAddToList.hashCode()
        result = 31 * result + defaultPromoLabel.hashCode()
        result = 31 * result + isNavigatedToPdp.hashCode()
        return result
    }

    override fun toString(): String {
        return "GiveAwayCartProduct(mainData=$mainData, brand=$brand, subBrand=$subBrand, name=$name, imageUrl=$imageUrl, formattedPrice=$formattedPrice, productUnit=$productUnit, discountedFormattedPrice=$discountedFormattedPrice, quantity=$quantity, potentialPromotionInfo=$potentialPromotionInfo, isAbleAddToList=$isAbleAddToList, defaultPromoLabel=$defaultPromoLabel, isNavigatedToPdp=$isNavigatedToPdp)"
    }

    override fun nestedContent(): List<ListItem2>? {
        return null
    }

    /**
     * This uses the product code rather than TYPE, so giveaway rows for different products get
     * distinct ids.
     */
    override val rowId: String
        get() = mainData.code

    override val rowType: Int
        get() = TYPE

    override val viewType: Int
        get() = TYPE

    companion object {
        const val TYPE = 1120
    }
}
