/*
 * Holds an optional order number and a text value. It copies them through a Parcel, writing the
 * order first as a flag and number, then the value string.
 */
package be.dralera.products.models.response.productdetails

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Value(
    @SerializedName("order") val order: Int?,
    @SerializedName("value") val value: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val order = this.order
        // The optional order is written as a presence flag followed by its value
        if (order == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(order)
        }
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Value> {
        override fun createFromParcel(parcel: Parcel): Value {
            // The inner readInt runs only when the flag is nonzero: order 3 reads back from 1, 3,
            // then the string, while a null order reads 0 and goes straight to the string.
            return Value(if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Value?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Value> = Creator()
    }
}
