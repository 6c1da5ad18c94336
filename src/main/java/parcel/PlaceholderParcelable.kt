/*
 * A stateless singleton marker that parcels as a single int and unparcels to the same object, so
 * its identity is kept across a round trip.
 */
package parcel

import android.os.Parcel
import android.os.Parcelable

object PlaceholderParcelable : MarkerParcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    @Suppress("unused")
    public val CREATOR = PlaceholderCreator()

    class PlaceholderCreator : Parcelable.Creator<PlaceholderParcelable> {
        override fun createFromParcel(parcel: Parcel): PlaceholderParcelable {
            // Consumes the int written by writeToParcel so that later reads from the parcel stay
            // aligned; its value is ignored.
            parcel.readInt()
            return PlaceholderParcelable
        }

        override fun newArray(size: Int) = arrayOfNulls<PlaceholderParcelable>(size)
    }
}
