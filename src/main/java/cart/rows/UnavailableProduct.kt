/*
 * Models a cart product that is not in stock as a list row, a product item and a parcelable at
 * once. The primary constructor holds the formatted texts, quantities and visibility flags, and
 * the JvmField properties copy some of them under other names for the row's binding. writeToParcel
 * and UnavailableProductCreator.createFromParcel must keep the same field order and the same
 * encodings: booleans as ints, and the optional promotion list as a presence flag, then a size,
 * then its elements. The row id and the product code both come from mainData.code.
 */
package cart.rows

import android.os.Parcel
import android.os.Parcelable
import app.cart.gift.PotentialGiftInfo
import app.cart.gift.PotentialPromotionInfo
import app.cart.gift.ProductItem
import app.cart.gift.UnavailableInfo
import be.dralera.products.models.response.product.ShortProductInfo
import listitem.ListItem2

/**
 * Equality and copy use only the constructor parameters; the JvmField copies in the body are
 * recomputed from them whenever copy builds a new instance.
 */
data class UnavailableProduct(
    override val mainData: ShortProductInfo,
    val brand: String,
    val subBrand: String,
    override val name: String,
    override val imageUrl: String?,
    val formattedPrice: String,
    val discountedFormattedPrice: String,
    val productUnit: String,
    val potentialPromotionInfo: PotentialPromotionInfo?,
    val potentialGiftInfo: PotentialGiftInfo?,
    val currentPriceText: String,
    val availableQuantity: Int,
    val formattedTotalPrice: String,
    val quantity: Int,
    val previouslyBought: Boolean,
    val pricePerWeight: String,
    val oldPricePerWeight: String,
    val unavailableInfo: UnavailableInfo?,
    val keepBtnIsVisible: Boolean,
    val unavailableBtnIsVisible: Boolean,
    val stickersCount: String,
    val stickersCountIsVisible: Boolean,
    val potentialPromotions: List<PotentialPromotionInfo>?,
    val warrantyFee: String
) : ProductItem,
    ListItem2,
    Parcelable {

    /**
     * count reports quantity, not availableQuantity.
     */
    override val count: Int
        get() = quantity

    // The missing-product row (CartItemBindingImpl) reads these as fields. The footer is the
    // digital-stamp label, the hint the warranty fee, the discount text the promotion's short
    // message, the alternative price the mapper's chosen price text (the line total when asked
    // for), and the amount badge marks a previously bought product.
    @JvmField val product: ShortProductInfo = mainData
    @JvmField val amountVisible: Boolean = previouslyBought
    @JvmField val footerVisible: Boolean = stickersCountIsVisible
    @JvmField val footerText: String = stickersCount
    @JvmField val hint: String = warrantyFee
    /**
     * Null when potentialPromotionInfo is null; the potentialPromotions list is not read here.
     */
    @JvmField val discountText: String? = potentialPromotionInfo?.simplePromoMessage
    @JvmField val alternativePrice: String = currentPriceText

    /**
     * Same value as productCode, so two rows for one product code share a row id.
     */
    override val rowId: String
        get() = mainData.code
    override val rowType: Int
        get() = 397
    override val productCode: String
        get() = mainData.code
    /**
     * Fixed for this type whatever availableQuantity holds; isPromoEligible below is fixed the
     * same way.
     */
    override val isInStock: Boolean
        get() = false
    override val isPromoEligible: Boolean
        get() = false
    /**
     * Only the single potentialPromotionInfo, not the potentialPromotions list.
     */
    override val promotion: PotentialPromotionInfo?
        get() = potentialPromotionInfo

    /**
     * 0 means the written contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Fields go out in constructor order, and createFromParcel reads them back in exactly this
     * sequence, so adding, removing or reordering a field means changing both in step.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(mainData, flags)
        dest.writeString(brand)
        dest.writeString(subBrand)
        dest.writeString(name)
        // imageUrl may be null; the creator reads it back without !!, unlike the other strings.
        dest.writeString(imageUrl)
        dest.writeString(formattedPrice)
        dest.writeString(discountedFormattedPrice)
        dest.writeString(productUnit)
        // These three nullable parcelables are read back as nullable, so null survives the round
        // trip.
        dest.writeParcelable(potentialPromotionInfo, flags)
        dest.writeParcelable(potentialGiftInfo, flags)
        dest.writeString(currentPriceText)
        dest.writeInt(availableQuantity)
        dest.writeString(formattedTotalPrice)
        dest.writeInt(quantity)
        // Booleans are written as 1 or 0, and the creator treats any non-zero int as true.
        dest.writeInt(if (previouslyBought) 1 else 0)
        dest.writeString(pricePerWeight)
        dest.writeString(oldPricePerWeight)
        dest.writeParcelable(unavailableInfo, flags)
        dest.writeInt(if (keepBtnIsVisible) 1 else 0)
        dest.writeInt(if (unavailableBtnIsVisible) 1 else 0)
        dest.writeString(stickersCount)
        dest.writeInt(if (stickersCountIsVisible) 1 else 0)
        // presence flag, then the size and the elements
        val promotions = potentialPromotions
        // Example: two promotions write 1, 2 and then both parcelables, while null writes only 0,
        // so an empty list (1, 0) stays distinct from null.
        if (promotions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(promotions.size)
            for (promotion in promotions) {
                dest.writeParcelable(promotion, flags)
            }
        }
        dest.writeString(warrantyFee)
    }

    /**
     * Android finds the static CREATOR field by reflection; JvmField exposes it as a plain static
     * field, and the suppression covers the absence of Kotlin references.
     */
    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = UnavailableProductCreator()
    }

    class UnavailableProductCreator : Parcelable.Creator<UnavailableProduct> {
        /**
         * Every non-null String is asserted with !!, so a parcel that carries null in one of those
         * slots throws NullPointerException here.
         */
        override fun createFromParcel(parcel: Parcel) =
            UnavailableProduct(
                mainData = parcel.readParcelable(UnavailableProduct::class.java.classLoader)!!,
                brand = parcel.readString()!!,
                subBrand = parcel.readString()!!,
                name = parcel.readString()!!,
                imageUrl = parcel.readString(),
                formattedPrice = parcel.readString()!!,
                discountedFormattedPrice = parcel.readString()!!,
                productUnit = parcel.readString()!!,
                potentialPromotionInfo = parcel.readParcelable(UnavailableProduct::class.java.classLoader),
                potentialGiftInfo = parcel.readParcelable(UnavailableProduct::class.java.classLoader),
                currentPriceText = parcel.readString()!!,
                availableQuantity = parcel.readInt(),
                formattedTotalPrice = parcel.readString()!!,
                quantity = parcel.readInt(),
                previouslyBought = parcel.readInt() != 0,
                pricePerWeight = parcel.readString()!!,
                oldPricePerWeight = parcel.readString()!!,
                unavailableInfo = parcel.readParcelable(UnavailableProduct::class.java.classLoader),
                keepBtnIsVisible = parcel.readInt() != 0,
                unavailableBtnIsVisible = parcel.readInt() != 0,
                stickersCount = parcel.readString()!!,
                stickersCountIsVisible = parcel.readInt() != 0,
                potentialPromotions = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The size read from the parcel sets the list's capacity, and repeat reads
                    // that many elements, asserting each one non-null.
                    val size = parcel.readInt()
                    val list = ArrayList<PotentialPromotionInfo>(size)
                    repeat(size) {
                        list.add(
                            parcel.readParcelable<PotentialPromotionInfo>(UnavailableProduct::class.java.classLoader)!!
                        )
                    }
                    list
                },
                warrantyFee = parcel.readString()!!
            )

        /**
         * Returns an array of the given length filled with nulls.
         */
        override fun newArray(size: Int) = arrayOfNulls<UnavailableProduct>(size)
    }
}
