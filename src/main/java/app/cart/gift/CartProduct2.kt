/*
 * Defines a list-row product model that holds a ShortProductInfo along with display strings,
 * promotion, gift, availability and tracking data, and writes its own Parcelable support by hand.
 * writeToParcel writes every property in one fixed sequence. The nested ProductDtoCreator reads
 * them back in that same sequence and rebuilds the object through the positional constructor.
 * Nullable values are written as a 1/0 presence int followed by the value, booleans as ints, and
 * the promotions list as presence, size, then each element. Any property that is added, removed or
 * reordered must be changed the same way in writeToParcel, createFromParcel and the constructor
 * call, or later reads will take the wrong data.
 */
package app.cart.gift

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import be.dralera.core.model.dto.product.PotentialZenreTorParams
import be.dralera.products.models.response.product.ShortProductInfo
import kotlinx.parcelize.parcelableCreator
import listitem.ListItem2 as ListItem

/**
 * Parcelable product entry shown as a row in a list.
 */
@SuppressLint("ParcelCreator")
data class CartProduct2(
    override val mainData: ShortProductInfo,
    val brand: String = "",
    val subBrand: String = "",
    override val name: String = "",
    override val imageUrl: String? = null,
    val formattedPrice: String = "",
    val discountedFormattedPrice: String = "",
    val productUnit: String = "",
    val potentialPromotionInfo: PotentialPromotionInfo?,
    val potentialGiftInfo: PotentialGiftInfo?,
    override val count: Int = 0,
    val formattedTotalPrice: String = "",
    val unavailableInfo: UnavailableInfo? = null,
    val nutriScoreLetter: String = "",
    val nutriScoreImage: String = "",
    val previouslyBought: Boolean? = null,
    val pricePerWeight: String = "",
    val oldPricePerWeight: String = "",
    val extraPromoMessageTextColor: Int? = null,
    val availableFromDate: String = "",
    val promotionCampaignInfo: PromotionCampaignInfo? = PromotionCampaignInfo(),
    val onBasketChangeBeacon: String = "",
    val onWishlistBeacon: String = "",

    override val onClickBeacon: String = "",
    override val onLoadBeacon: String = "",
    override val onViewBeacon: String = "",

    override val potentialPromotions: List<PotentialPromotionInfo>? = emptyList(),

    val replaceReferences: String = "",
    val isAlternate: Boolean = true,
    val entryNumber: String = "",
    val withReplacedProductDto: Boolean = false,
    val isAddingToCartAvailable: Boolean = true,
    val hasPlasticFee: Boolean? = null,
    val isFromCriteoBanner: Boolean = false,
    val potentialZenreTor: PotentialZenreTorParams? = null,
    val warrantyFee: String = "",
    val crossSellRelated: Boolean = false,
) : ListItem, ProductItem, Parcelable, ProductWithPromotions, BeaconProvider {

    // Keyed on the product code from mainData, so two entries for the same product get the same
    // rowId.
    override val rowId: String get() = mainData.code

    /** The names other screens use for [mainData]. */
    val shortProductInfo: ShortProductInfo get() = mainData
    // Both aliases return the very same mainData reference; the getters copy nothing.
    val productInfo: ShortProductInfo get() = mainData

    override val rowType get() = 381
    override val productCode: String get() = mainData.code
    // Returns null rather than an empty list, so this row never exposes child rows.
    override fun nestedContent(): List<ListItem>? = null

    // Stock state comes only from unavailableInfo: any non-null value marks the item as out of
    // stock.
    override val isInStock: Boolean get() = unavailableInfo == null
    override val isPromoEligible: Boolean get() = crossSellRelated
    override val promotion: PotentialPromotionInfo? get() = potentialPromotionInfo

    // True when at least one beacon is non-empty
    private val anyBeaconLazy = lazy { listOf(onBasketChangeBeacon, onWishlistBeacon, onClickBeacon, onLoadBeacon, onViewBeacon).any() { it != "" } }

    // Prints every constructor property in declaration order; count appears under the label
    // quantity, so log searches should use that label.
    override fun toString(): String =
        "ProductDto(mainData=$mainData, brand=$brand, subBrand=$subBrand, name=$name, imageUrl=$imageUrl, " +
            "formattedPrice=$formattedPrice, discountedFormattedPrice=$discountedFormattedPrice, " +
            "productUnit=$productUnit, potentialPromotionInfo=$potentialPromotionInfo, " +
            "potentialGiftInfo=$potentialGiftInfo, quantity=$count, formattedTotalPrice=$formattedTotalPrice, " +
            "unavailableInfo=$unavailableInfo, nutriScoreLetter=$nutriScoreLetter, " +
            "nutriScoreImage=$nutriScoreImage, previouslyBought=$previouslyBought, " +
            "pricePerWeight=$pricePerWeight, oldPricePerWeight=$oldPricePerWeight, " +
            "extraPromoMessageTextColor=$extraPromoMessageTextColor, availableFromDate=$availableFromDate, " +
            "promotionCampaignInfo=$promotionCampaignInfo, onBasketChangeBeacon=$onBasketChangeBeacon, " +
            "onWishlistBeacon=$onWishlistBeacon, onClickBeacon=$onClickBeacon, onLoadBeacon=$onLoadBeacon, " +
            "onViewBeacon=$onViewBeacon, potentialPromotions=$potentialPromotions, " +
            "replaceReferences=$replaceReferences, isAlternate=$isAlternate, entryNumber=$entryNumber, " +
            "withReplacedProductDto=$withReplacedProductDto, isAddingToCartAvailable=$isAddingToCartAvailable, " +
            "hasPlasticFee=$hasPlasticFee, isFromCriteoBanner=$isFromCriteoBanner, " +
            "potentialZenreTor=$potentialZenreTor, warrantyFee=$warrantyFee, " +
            "crossSellRelated=$crossSellRelated)"

    // Writes mainData first with no presence flag, since it is non-nullable, then the rest in
    // exactly the order createFromParcel reads them.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        mainData.writeToParcel(parcel, flags)
        parcel.writeString(brand)
        parcel.writeString(subBrand)
        parcel.writeString(name)
        // imageUrl is the only nullable string written here; writeString accepts null itself, so
        // no presence flag is added and the reader skips the !! for it.
        parcel.writeString(imageUrl)
        parcel.writeString(formattedPrice)
        parcel.writeString(discountedFormattedPrice)
        parcel.writeString(productUnit)
        // Presence-flag pattern used for each nullable object: write 1 and then the object's own
        // data, or write only 0 when the value is null.
        with(potentialPromotionInfo) {
            this?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: run { parcel.writeInt(0) }
        }
        with(potentialGiftInfo) {
            this?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: run { parcel.writeInt(0) }
        }
        // count is a plain int with no flag, so 0 is stored and read back as a real value.
        parcel.writeInt(count)
        parcel.writeString(formattedTotalPrice)

        with(unavailableInfo) {
            this?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: run { parcel.writeInt(0) }
        }

        parcel.writeString(nutriScoreLetter)
        parcel.writeString(nutriScoreImage)

        // A nullable Boolean takes two ints when set and one when null: false is written as 1, 0
        // and null as just 0, so the reader can tell false from absent.
        with(previouslyBought) {
            this?.let {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } ?: run { parcel.writeInt(0) }
        }
        parcel.writeString(pricePerWeight)
        parcel.writeString(oldPricePerWeight)

        // Same flag pattern for the colour int, so a stored 0 (written as 1, 0) stays distinct
        // from null (written as 0).
        with(extraPromoMessageTextColor) {
            this?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: run { parcel.writeInt(0) }
        }

        parcel.writeString(availableFromDate)

        // The default is a non-null PromotionCampaignInfo(), but an explicit null still
        // round-trips as a lone 0.
        with(promotionCampaignInfo) {
            this?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: run { parcel.writeInt(0) }
        }

        parcel.writeString(onBasketChangeBeacon)
        parcel.writeString(onWishlistBeacon)
        parcel.writeString(onClickBeacon)
        parcel.writeString(onLoadBeacon)
        parcel.writeString(onViewBeacon)
        // A list of two promotions is written as 1, 2, then both promotions; an empty list as 1,
        // 0, which reads back as an empty list, not null.
        with(potentialPromotions) {
            this?.let {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { promotion -> promotion.writeToParcel(parcel, flags) }
            } ?: run { parcel.writeInt(0) }
        }
        parcel.writeString(replaceReferences)
        // Plain Booleans are written as 1 or 0 and read back with != 0, so any non-zero int
        // decodes as true.
        parcel.writeInt(if (isAlternate) 1 else 0)
        parcel.writeString(entryNumber)
        parcel.writeInt(if (withReplacedProductDto) 1 else 0)
        parcel.writeInt(if (isAddingToCartAvailable) 1 else 0)
        with(hasPlasticFee) {
            this?.let {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } ?: run { parcel.writeInt(0) }
        }
        parcel.writeInt(if (isFromCriteoBanner) 1 else 0)
        // writeParcelable records the class name itself, including a null marker, so no separate
        // flag is needed; the reader must call readParcelable at the same position.
        parcel.writeParcelable(potentialZenreTor, flags)
        parcel.writeString(warrantyFee)
        parcel.writeInt(if (crossSellRelated) 1 else 0)
    }

    // 0 means the parcel holds no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartProduct2> = ProductDtoCreator()
    }

    class ProductDtoCreator : Parcelable.Creator<CartProduct2> {
        @SuppressLint("ParcelClassLoader")
        override fun createFromParcel(parcel: Parcel): CartProduct2 {

            // Each read below must match the write at the same step in writeToParcel; a single
            // mismatch shifts every later field.
            val product = ShortProductInfo.CREATOR.createFromParcel(parcel)
            val brand = parcel.readString()
            val subBrand = parcel.readString()
            val name = parcel.readString()
            val imageUrl = parcel.readString()
            val formattedPrice = parcel.readString()
            val discountedFormattedPrice = parcel.readString()
            val productUnit = parcel.readString()
            val potentialPromotionInfo: PotentialPromotionInfo? =
                if (parcel.readInt() == 0) null else PotentialPromotionInfo.CREATOR.createFromParcel(parcel)
            val potentialGiftInfo: PotentialGiftInfo? =
                if (parcel.readInt() == 0) null else PotentialGiftInfo.CREATOR.createFromParcel(parcel)
            val count = parcel.readInt()
            val formattedTotalPrice = parcel.readString()
            val unavailableInfo: UnavailableInfo? =
                if (parcel.readInt() == 0) null else parcelableCreator<UnavailableInfo>().createFromParcel(parcel)
            val nutriScoreLetter = parcel.readString()
            val nutriScoreImage = parcel.readString()
            // Reads the second int only when the flag is non-zero, mirroring the one-or-two-int
            // encoding used on write.
            val previouslyBought: Boolean? =
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val pricePerWeight = parcel.readString()
            val oldPricePerWeight = parcel.readString()
            val extraPromoMessageTextColor: Int? =
                if (parcel.readInt() == 0) null else parcel.readInt()

            val availableFromDate = parcel.readString()
            val promotionCampaignInfoDto: PromotionCampaignInfo? =
                if (parcel.readInt() == 0) null else PromotionCampaignInfo.CREATOR.createFromParcel(
                    parcel
                )
            val onBasketChangeBeacon = parcel.readString()
            val onWishlistBeacon = parcel.readString()
            val onClickBeacon = parcel.readString()
            val onLoadBeacon = parcel.readString()
            val onViewBeacon = parcel.readString()
            val potentialPromotions: MutableList<PotentialPromotionInfo>? =
                if (parcel.readInt() == 0) null else {
                    // The ArrayList is pre-sized to the stored count, and exactly that many
                    // promotions are read back in list order.
                    val size = parcel.readInt()
                    val list = ArrayList<PotentialPromotionInfo>(size)
                    repeat(size) { list.add(PotentialPromotionInfo.CREATOR.createFromParcel(parcel)) }
                    list
                }
            val replaceReferences = parcel.readString()
            val isAlternate = parcel.readInt() != 0
            val entryNumber = parcel.readString()
            val withReplacedProductDto = parcel.readInt() != 0
            val isAddingToCartAvailable = parcel.readInt() != 0
            val hasPlasticFee: Boolean? =
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isFromCriteoBanner = parcel.readInt() != 0
            // Uses this class's class loader to resolve the stored class name; a written null
            // comes back as null.
            val potentialZenreTor = parcel.readParcelable<PotentialZenreTorParams>(CartProduct2::class.java.classLoader)
            // Holds the value written from warrantyFee and is passed back into that constructor
            // slot.
            val warrantyOriginalPrice = parcel.readString()
            val crossSellRelated = parcel.readInt() != 0

            // Arguments are positional and must follow the constructor's declaration order. Each
            // !! throws NullPointerException if a non-null string reads back as null, for example
            // after a mismatched write order.
            return CartProduct2(
                product,
                brand!!,
                subBrand!!,
                name!!,
                imageUrl,
                formattedPrice!!,
                discountedFormattedPrice!!,
                productUnit!!,
                potentialPromotionInfo,
                potentialGiftInfo,
                count,
                formattedTotalPrice!!,
                unavailableInfo,
                nutriScoreLetter!!,
                nutriScoreImage!!,
                previouslyBought,
                pricePerWeight!!,
                oldPricePerWeight!!,
                extraPromoMessageTextColor,
                availableFromDate!!,
                promotionCampaignInfoDto,
                onBasketChangeBeacon!!,
                onWishlistBeacon!!,
                onClickBeacon!!,
                onLoadBeacon!!,
                onViewBeacon!!,
                potentialPromotions,
                replaceReferences!!,
                isAlternate,
                entryNumber!!,
                withReplacedProductDto,
                isAddingToCartAvailable,
                hasPlasticFee,
                isFromCriteoBanner,
                potentialZenreTor,
                warrantyOriginalPrice!!,
                crossSellRelated
            )
        }

        /**
         * Returns an array of the requested size whose slots stay null until the caller fills
         * them.
         */
        override fun newArray(size: Int): Array<CartProduct2?> {
            return arrayOfNulls<CartProduct2?>(size)
        }
    }
}
