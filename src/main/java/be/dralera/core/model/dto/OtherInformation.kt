/*
 * Carries an optional list of other-info entries with a label, as product-details item type 6, and
 * writes it to and reads it from an Android Parcel. writeToParcel and Creator.createFromParcel
 * must use the same field order: a presence flag, then the size and items only when the list is
 * present, then the label.
 */
package be.dralera.core.model.dto

import android.os.Parcel
import android.os.Parcelable
import be.dralera.core.model.dto.shop.product.ProductDetailsInfoItem
import be.dralera.products.models.response.productdetails.OtherInfo

data class OtherInformation(
    val otherInfo: List<OtherInfo>?, override val label: String
) : ProductDetailsInfoItem, Parcelable
{

    override val type: Int = 6

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val otherInfo = otherInfo
        // Presence flag, then size and items when the list is present
        if (otherInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(otherInfo.size)
            for (info in otherInfo) {
                parcel.writeParcelable(info, flags)
            }
        }

        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OtherInformation> {
        override fun createFromParcel(parcel: Parcel): OtherInformation {
            val otherInfo: List<OtherInfo>?
            if (parcel.readInt() == 0) {
                otherInfo = null
            } else {
                val size = parcel.readInt()
                // The list is sized from the stored count, so a count of 0 gives an empty list,
                // which differs from the null case marked by a 0 flag above.
                val list = ArrayList<OtherInfo?>(size)
                var i = 0
                while (i != size) {
                    list.add(parcel.readParcelable(OtherInformation::class.java.classLoader))
                    i++
                }
                @Suppress("UNCHECKED_CAST")
                otherInfo = list as List<OtherInfo>
            }
            // The label is read last, matching the write order; the non-null assertion throws if
            // the parcel held a null string there.
            return OtherInformation(otherInfo, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OtherInformation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OtherInformation> = Creator()
    }
}
