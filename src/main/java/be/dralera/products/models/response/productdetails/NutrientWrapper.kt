/*
 * Groups a nullable list of nullable nutrients with a footnote and copies them through a Parcel.
 * The nutrient list is written before the footnote, and createFromParcel reads them in that same
 * order. Each non-null nutrient is written by its own writeToParcel and read back through
 * Nutrient.CREATOR.
 */
package be.dralera.products.models.response.productdetails

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NutrientWrapper(
    @SerializedName("nutrients") val nutrients: List<Nutrient?>?,
    @SerializedName("footnote") val footnote: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val nutrients = this.nutrients
        // A list is written as a presence flag and its size; each item gets its own presence flag
        if (nutrients == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nutrients.size)
            for (nutrient in nutrients) {
                if (nutrient == null) {
                    // For nutrients [A, null] the stream is 1, 2, 1, A's fields, 0, so the reader
                    // sees size 2 and puts a null back in the second slot.
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    nutrient.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(footnote)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NutrientWrapper> {
        override fun createFromParcel(parcel: Parcel): NutrientWrapper {
            var nutrients: ArrayList<Nutrient?>? = null
            // A zero flag leaves nutrients null, which keeps an absent list distinct from an empty
            // one, written as 1, 0.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                nutrients = ArrayList(size)
                for (index in 0 until size) {
                    nutrients.add(if (parcel.readInt() == 0) null else Nutrient.CREATOR.createFromParcel(parcel))
                }
            }
            val footnote = parcel.readString()
            return NutrientWrapper(nutrients, footnote)
        }

        override fun newArray(size: Int): Array<NutrientWrapper?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NutrientWrapper> = Creator()
    }
}
