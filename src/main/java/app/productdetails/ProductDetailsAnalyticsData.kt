/*
 * Carries one page title for analytics inside a Parcel, writing and reading the single string in
 * the same order so Android can rebuild it through CREATOR.
 */
package app.productdetails

import android.os.Parcel
import android.os.Parcelable

data class ProductDetailsAnalyticsData(
    val pageTitle: String
) : Parcelable
{
    // A null string read from the parcel becomes empty, so pageTitle is never null after
    // unparceling.
    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pageTitle)
    }

    // Returns 0 because the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductDetailsAnalyticsData> {
        override fun createFromParcel(parcel: Parcel): ProductDetailsAnalyticsData {
            return ProductDetailsAnalyticsData(parcel)
        }

        override fun newArray(size: Int): Array<ProductDetailsAnalyticsData?> {
            return arrayOfNulls(size)
        }
    }
}
