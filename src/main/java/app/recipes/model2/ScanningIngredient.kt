/*
 * Carries an ingredient's id, name and image URL between Android components by writing its three
 * strings to a Parcel and rebuilding them through CREATOR.
 */
package app.recipes.model2

import android.os.Parcel
import android.os.Parcelable

data class ScanningIngredient(
    val id: String,
    val ingredientName: String,
    val imageUrl: String
) : Parcelable {
    class ScanningIngredientCreator : Parcelable.Creator<ScanningIngredient> {
        /**
         * Reads the strings in the same order writeToParcel writes them; a null string throws
         * because of the !! operator.
         */
        override fun createFromParcel(parcel: Parcel) = ScanningIngredient(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<ScanningIngredient>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(ingredientName)
        out.writeString(imageUrl)
    }

    companion object {
        @JvmField
        val CREATOR = ScanningIngredientCreator()
    }
}
