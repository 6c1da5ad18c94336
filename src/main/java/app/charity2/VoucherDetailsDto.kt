/*
 * Describes one voucher's detail row and moves it through a Parcel as five strings, three booleans
 * and the button action, written and read in exactly that order. isActivated, isInProgress and
 * buttonAction are var, so they can change after creation, and because they are constructor
 * properties this also changes equality. Row id and type are fixed at 8007.
 */
package app.charity2

import android.os.Parcel
import android.os.Parcelable
import app.binding.combine.readBoolean
import app.binding.combine.readNonNullString
import listitem.ListItem2

data class VoucherDetailsDto(
    val id: String,
    val title: String,
    val subTitle: String,
    val discountValue: String,
    val pointsToBurnForVoucher: String,
    var isActivated: Boolean,
    var isInProgress: Boolean,
    val enoughPointsToBurn: Boolean,
    var buttonAction: String,
) : ListItem2, Parcelable {

    companion object {
        @JvmField
        val CREATOR = VoucherDetailsCreator()
    }

    class VoucherDetailsCreator : Parcelable.Creator<VoucherDetailsDto> {
        /**
         * The reads mirror writeToParcel slot by slot; readNonNullString and readBoolean come from
         * app.binding.combine.
         */
        override fun createFromParcel(parcel: Parcel) = VoucherDetailsDto(
            parcel.readNonNullString(),
            parcel.readNonNullString(),
            parcel.readNonNullString(),
            parcel.readNonNullString(),
            parcel.readNonNullString(),
            parcel.readBoolean(),
            parcel.readBoolean(),
            parcel.readBoolean(),
            parcel.readNonNullString()
        )

        override fun newArray(size: Int): Array<VoucherDetailsDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(discountValue)
        parcel.writeString(pointsToBurnForVoucher)
        // Booleans are written as ints, 1 for true and 0 for false, and the creator's readBoolean
        // calls consume them in the same three slots.
        parcel.writeInt(if (isActivated) 1 else 0)
        parcel.writeInt(if (isInProgress) 1 else 0)
        parcel.writeInt(if (enoughPointsToBurn) 1 else 0)
        parcel.writeString(buttonAction)
    }

    override val rowId: String
        get() = "8007"
    override val rowType: Int
        get() = 8007
    override fun nestedContent(): List<ListItem2>? {
        return null
    }
}
