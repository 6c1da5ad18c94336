/*
 * Carries a screen's analytics context across an Android Parcel: the screen name, its product
 * data, an optional category tree, search query, result count and page title. createFromParcel
 * reads the fields in the exact order writeToParcel writes them, so adding or moving a field means
 * changing both methods in step.
 */
package be.dralera.core.data.analytics

import android.os.Parcel
import android.os.Parcelable

data class ObneTiaData(val screen: String,
                             val product: AnalyticsProductData,
                             val categoryTree: TrackedCategoryTree? = null,
                             val searchQuery: String? = null,
                             val resultNumber: Long? = null,
                             val pageTitle: String? = null,
                             val isIbiza: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(screen)
            // The product is written with no presence flag because the property is non-null, and
            // its creator is called directly on read.
            product.writeToParcel(this, flags)

            // Nullable values are preceded by a presence flag (0 = null, 1 = present)
            if (categoryTree == null) {
                writeInt(0)
            } else {
                writeInt(1)
                categoryTree.writeToParcel(this, flags)
            }

            // writeString accepts null itself, so nullable strings need no separate flag.
            writeString(searchQuery)

            if (resultNumber == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(resultNumber)
            }

            writeString(pageTitle)

            // The reader treats any non-zero int as true.
            writeInt(if (isIbiza) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ObneTiaData> {
        override fun createFromParcel(parcel: Parcel): ObneTiaData {
            return with (parcel) {
                ObneTiaData(
                    readString()!!,
                    AnalyticsProductData.CREATOR.createFromParcel(this),
                    if (readInt() == 0) null else TrackedCategoryTree.CREATOR.createFromParcel(this),
                    readString(),
                    if (readInt() == 0) null else readLong(),
                    readString(),
                    readInt() != 0
                )
            }
        }

        override fun newArray(size: Int): Array<ObneTiaData?> = arrayOfNulls(size)
    }
}
