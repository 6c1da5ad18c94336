/*
 * A second singleton marker with the same one-int encoding as the placeholder, restored as the
 * same object.
 */
package parcel

import android.os.Parcel
import android.os.Parcelable

object SpacerParcelable : MarkerParcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    @Suppress("unused")
    public val CREATOR = SpacerCreator()

    class SpacerCreator : Parcelable.Creator<SpacerParcelable> {
        override fun createFromParcel(parcel: Parcel): SpacerParcelable? {
            // Reads and discards the int so that any fields that follow line up.
            parcel.readInt()
            return SpacerParcelable
        }

        override fun newArray(size: Int) = arrayOfNulls<SpacerParcelable>(size)
    }
}
