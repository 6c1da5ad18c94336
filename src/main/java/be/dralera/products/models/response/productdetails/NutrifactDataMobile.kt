/*
 * Carries a product's nutrition facts, mapped by Gson: lists of nutrient wrappers, allegery
 * entries and other info, plus an ingredients string. It copies them through a Parcel. Every
 * nullable list uses the same layout of a presence flag, a size and a per-item flag, so null
 * lists, empty lists and null items all survive the round trip. createFromParcel must read in the
 * write order: nutrients, allegery, ingredients, otherInfo. Adding or moving a field on only one
 * side would shift every later read.
 */
package be.dralera.products.models.response.productdetails

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NutrifactDataMobile(
        @SerializedName("nutrients") val nutrients: List<NutrientWrapper?>?,
        @SerializedName("allegery") val allegery: List<Allegery?>?,
        @SerializedName("ingredients") val ingredients: String?,
        @SerializedName("otherInfo") val otherInfo: List<OtherInfo?>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each list is written as a presence flag and its size; each item gets its own presence flag
        val nutrients = this.nutrients
        if (nutrients == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nutrients.size)
            for (wrapper in nutrients) {
                if (wrapper == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // One wrapper's bytes include its own nutrients and footnote, and these
                    // include each nutrient's values, yet the outer loop treats it as a single
                    // item.
                    wrapper.writeToParcel(parcel, flags)
                }
            }
        }
        val allegery = this.allegery
        if (allegery == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(allegery.size)
            for (item in allegery) {
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        // The ingredients string sits between the two lists; writeString accepts null and
        // readString returns it as null.
        parcel.writeString(ingredients)
        val otherInfo = this.otherInfo
        if (otherInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(otherInfo.size)
            for (info in otherInfo) {
                if (info == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    info.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NutrifactDataMobile> {
        override fun createFromParcel(parcel: Parcel): NutrifactDataMobile {
            val nutrients: ArrayList<NutrientWrapper?>?
            if (parcel.readInt() == 0) {
                nutrients = null
            } else {
                val size = parcel.readInt()
                nutrients = ArrayList(size)
                for (index in 0 until size) {
                    // Each slot reads its presence flag first; a zero adds null without consuming
                    // any item fields, so the next flag is read straight after it.
                    nutrients.add(if (parcel.readInt() == 0) null else NutrientWrapper.CREATOR.createFromParcel(parcel))
                }
            }
            val allegery: ArrayList<Allegery?>?
            if (parcel.readInt() == 0) {
                allegery = null
            } else {
                val size = parcel.readInt()
                allegery = ArrayList(size)
                for (index in 0 until size) {
                    allegery.add(if (parcel.readInt() == 0) null else Allegery.CREATOR.createFromParcel(parcel))
                }
            }
            val ingredients = parcel.readString()
            var otherInfo: ArrayList<OtherInfo?>? = null
            // Unlike the two lists above, otherInfo starts as null and is replaced only when the
            // flag is nonzero; the result is the same.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                otherInfo = ArrayList(size)
                for (index in 0 until size) {
                    otherInfo.add(if (parcel.readInt() == 0) null else OtherInfo.CREATOR.createFromParcel(parcel))
                }
            }
            return NutrifactDataMobile(nutrients, allegery, ingredients, otherInfo)
        }

        override fun newArray(size: Int): Array<NutrifactDataMobile?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NutrifactDataMobile> = Creator()
    }
}
