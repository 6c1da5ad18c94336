package lists

import android.os.Parcel
import android.os.Parcelable
import app.navigation16.LinkNavigation

/**
 * The "add to list" action, tracked as the destination of a product being added to a shopping
 * list.
 */
class AddToListEvent : LinkNavigation("add-to-list"), Parcelable {
    override fun describeContents(): Int = 0

    override fun toString(): String = "${AddToListEvent::class.java.simpleName}(screen='$screen')"

    override fun writeToParcel(out: Parcel, flags: Int) {
        // One marker int; createFromParcel reads exactly one.
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<AddToListEvent> {
        override fun createFromParcel(parcel: Parcel): AddToListEvent {
            parcel.readInt()
            return AddToListEvent()
        }

        override fun newArray(size: Int): Array<AddToListEvent?> = arrayOfNulls(size)
    }
}
