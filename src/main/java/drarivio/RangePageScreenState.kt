/*
 * Screen state that can be sent as a Parcelable in one of two forms: the singleton DefaultState,
 * or a RangePage that holds an offer id and a carousel flag. Each form writes its own fields and
 * reads them back through its own CREATOR, so a reader must use the CREATOR of the concrete class.
 */
package drarivio

import android.os.Parcel
import android.os.Parcelable

sealed class RangePageScreenState : Parcelable {

    object DefaultState : RangePageScreenState() {

        @JvmField
        val CREATOR =
            object : Parcelable.Creator<DefaultState> {

                override fun createFromParcel(`in`: Parcel): DefaultState {
                    // Reads the 1 that writeToParcel wrote so the parcel position stays in step;
                    // the value itself is discarded.
                    `in`.readInt()
                    return DefaultState
                }
                override fun newArray(size: Int) = arrayOfNulls<DefaultState>(size)
            }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
    }

    data class RangePage(val offerId: String, val isOfferCarouselItem: Boolean) : RangePageScreenState() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.offerId)
            // The Boolean is stored as an Int, 1 for true and 0 for false; on reading, any
            // non-zero value counts as true.
            dest.writeInt(if (this.isOfferCarouselItem) 1 else 0)
        }

        companion object {

            @JvmField
            val CREATOR =
                object : Parcelable.Creator<RangePage> {

                    // Fields are read in the order they were written, the string first and then
                    // the int; a null string throws here.
                    override fun createFromParcel(`in`: Parcel) = RangePage(`in`.readString()!!, `in`.readInt() != 0)
                    override fun newArray(size: Int) = arrayOfNulls<RangePage>(size)
                }
        }
    }
}
