/*
 * Holds a nutrient id and its list of values, filled by Gson from the JSON keys named in the
 * annotations, and copies them into an Android Parcel and back. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order, id first and then the value
 * list, because a Parcel is read strictly in sequence.
 */
package be.dralera.products.models.response.productdetails

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Nutrient(
    @SerializedName("id") val id: String?,
    @SerializedName("valueList") val valueList: List<Value>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        val valueList = this.valueList
        // A list is written as a presence flag, then its size and its items
        if (valueList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Items carry no flag of their own, so this layout cannot hold null items; a list of
            // two values is written as 1, 2, then each value's fields in turn.
            parcel.writeInt(valueList.size)
            for (value in valueList) {
                value.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Nutrient> {
        override fun createFromParcel(parcel: Parcel): Nutrient {
            val id = parcel.readString()
            val valueList: ArrayList<Value>?
            if (parcel.readInt() == 0) {
                valueList = null
            } else {
                val size = parcel.readInt()
                valueList = ArrayList(size)
                for (index in 0 until size) {
                    valueList.add(Value.CREATOR.createFromParcel(parcel))
                }
            }
            return Nutrient(id, valueList)
        }

        override fun newArray(size: Int): Array<Nutrient?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Nutrient> = Creator()
    }
}
