/*
 * Carries a promo's title and description through a Parcel, and the CREATOR companion rebuilds it
 * through the secondary constructor.
 */
package be.dralera.data.personal.offers.data.model.dto.selmetro

import android.os.Parcel
import android.os.Parcelable
import app.binding.combine.readNonNullString

data class BasketPromo(val title: String, val description: String) : Parcelable {

    /**
     * Reads title, then description, which is the order writeToParcel writes them, so changing
     * either side alone would swap the fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readNonNullString(),
        parcel.readNonNullString()
    )

    /**
     * Zero, because no file descriptors are among the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<BasketPromo> {
        override fun createFromParcel(parcel: Parcel): BasketPromo {
            return BasketPromo(parcel)
        }

        override fun newArray(size: Int): Array<BasketPromo?> {
            return arrayOfNulls(size)
        }
    }

}
