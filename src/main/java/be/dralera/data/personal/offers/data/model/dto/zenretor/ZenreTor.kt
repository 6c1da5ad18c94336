/*
 * Holds the data for one flash offer and passes it between Android components as a Parcelable.
 * writeToParcel writes every field in a fixed order, and CREATOR.createFromParcel reads them back
 * positionally in that same order, so adding, removing or reordering a field means changing both
 * together. The product list is stored as a count followed by each item. The helpers at the end
 * derive single-item status from the product count and the isRange and isBasketPromo flags.
 */
package be.dralera.data.personal.offers.data.model.dto.zenretor

import android.os.Parcel
import android.os.Parcelable
import app.cart.gift.CartProduct2
import be.dralera.data.personal.offers.data.model.dto.selmetro.BaseOffer

/**
 * Simple entity class to represent a flash offer.
 */

data class ZenreTor(
    override val id: String,
    var tile: String,
    val name: String,
    val imageUrl: String,
    var isActive: Boolean,
    val promotion: String,
    val promotionId: String,
    val validTimesLabel: String,
    val validDateLabel: String,
    var actionLabel: String,
    val redirectLabel: String,
    val isBasketPromo: Boolean,
    val isRedeemed: Boolean,
    val isRange: Boolean,
    val products: List<CartProduct2>,
    var activateButtonBackground : Int,
    val activateButtonTextSize : Int,
    var activateButtonTextColor : Int,
    val promotionLinkText : String = "",
    var remainingTime: Long,
    val timeCounterFormat: String,
    val redemptionEndDate: String,
    val topSectionDescription: String = ""
) : BaseOffer(id),
    Parcelable {
    companion object CREATOR : Parcelable.Creator<ZenreTor> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ZenreTor {
            // Arguments are positional and must match the write order exactly; each non-null
            // assertion throws if the parcel holds a null string at that slot.
            return ZenreTor(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                (1..parcel.readInt()).map {
                    // The range starts at 1 so the stored count gives the number of reads: a count
                    // of 2 maps over 1..2 and reads two products, and a count of 0 gives the empty
                    // range 1..0 and an empty list.
                    parcel.readParcelable<CartProduct2>(ZenreTor::class.java.classLoader)
                } as List<CartProduct2>,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ZenreTor?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override val rowId: String get() {
        return id
    }

    override val rowType: Int get() {
        return 4005
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(tile)
        out.writeString(name)
        out.writeString(imageUrl)
        // Booleans are stored as ints, 1 for true and 0 for false, and the reader turns any
        // non-zero value back into true.
        out.writeInt(if (isActive) 1 else 0)
        out.writeString(promotion)
        out.writeString(promotionId)
        out.writeString(validTimesLabel)
        out.writeString(validDateLabel)
        out.writeString(actionLabel)
        out.writeString(redirectLabel)
        out.writeInt(if (isBasketPromo) 1 else 0)
        out.writeInt(if (isRedeemed) 1 else 0)
        out.writeInt(if (isRange) 1 else 0)
        // The size goes before the items so the reader knows how many parcelables follow.
        out.writeInt(products.size)
        products.forEach {
            out.writeParcelable(it, flags)
        }
        out.writeInt(activateButtonBackground)
        out.writeInt(activateButtonTextSize)
        out.writeInt(activateButtonTextColor)
        out.writeString(promotionLinkText)
        out.writeLong(remainingTime)
        out.writeString(timeCounterFormat)
        out.writeString(redemptionEndDate)
        out.writeString(topSectionDescription)
    }

    fun isActiveOffer(): Boolean = !isActive && !isRedeemed

    fun isSingleItemOffer(): Boolean =
        products.size == 1 && !isRange && !isBasketPromo

    /**
     * Returns the first product only when isSingleItemOffer holds, so one product with isRange
     * true still yields null.
     */
    fun getSingleProduct(): CartProduct2? = if (isSingleItemOffer()) products[0] else null
}
