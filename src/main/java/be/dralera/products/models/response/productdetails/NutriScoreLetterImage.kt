/*
 * Holds an image URL taken from the JSON url key and writes it to a Parcel as one string.
 * createFromParcel reads that string back as the only constructor argument, so a null URL
 * round-trips as null.
 */
package be.dralera.products.models.response.productdetails

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NutriScoreLetterImage(
    @SerializedName("url")
    val url: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NutriScoreLetterImage> = object : Parcelable.Creator<NutriScoreLetterImage> {
            override fun createFromParcel(source: Parcel): NutriScoreLetterImage = NutriScoreLetterImage(source.readString())
            override fun newArray(size: Int): Array<out NutriScoreLetterImage?> = arrayOfNulls<NutriScoreLetterImage?>(size)
        }
    }
}
