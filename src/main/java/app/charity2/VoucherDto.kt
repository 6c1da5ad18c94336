/*
 * Represents a redeemable voucher as a reward list row and moves it through a Parcel. It passes id
 * to BaseRewardItem as the details url, which is not kept, and isHomeDeliveryOffer as the delivery
 * flag. writeToParcel and VoucherCreator must keep the same thirteen-slot order, including the
 * int-encoded booleans and the double.
 */
package app.charity2

import android.os.Parcel
import android.os.Parcelable
import app.binding.combine.readBoolean

data class VoucherDto(
    val id: String,
    val isHomeDeliveryOffer: Boolean,
    val brand: String,
    val name: String,
    val discountValue: String,
    val enoughPointsToBurn: Boolean,
    val missingPointsToBurn: Double,
    val pointsToBurn: String,
    val pointsToBurnValue: String,
    val buttonAction: String,
    val picture: String,
    val voucherRedeemedTitle: String,
    val voucherRedeemedHighlightedTitle: String
) : BaseRewardItem(id, isHomeDeliveryOffer) {

    companion object {
        @JvmField
        val CREATOR = VoucherCreator()
    }

    class VoucherCreator : Parcelable.Creator<VoucherDto> {
        /**
         * Any string slot that reads back null becomes an empty string, so a voucher rebuilt from
         * a parcel always has non-null text.
         */
        override fun createFromParcel(parcel: Parcel) = VoucherDto(
            parcel.readString() ?: "",
            parcel.readBoolean(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readBoolean(),
            parcel.readDouble(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
        )

        override fun newArray(size: Int): Array<VoucherDto?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns the constructor flag directly; it equals the deliveryOffer the base class was given.
     */
    override fun isDeliveryOffer(): Boolean {
        return isHomeDeliveryOffer
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(if (isHomeDeliveryOffer) 1 else 0)
        parcel.writeString(brand)
        parcel.writeString(name)
        parcel.writeString(discountValue)
        parcel.writeInt(if (enoughPointsToBurn) 1 else 0)
        parcel.writeDouble(missingPointsToBurn)
        parcel.writeString(pointsToBurn)
        parcel.writeString(pointsToBurnValue)
        parcel.writeString(buttonAction)
        parcel.writeString(picture)
        parcel.writeString(voucherRedeemedTitle)
        parcel.writeString(voucherRedeemedHighlightedTitle)
    }

    /**
     * Unlike the fixed ids of the charity rows, rowId is the voucher id, so each voucher has its
     * own identity while all vouchers share type 8004.
     */
    override val rowId: String
        get() = id
    override val rowType: Int
        get() = 8004
}
