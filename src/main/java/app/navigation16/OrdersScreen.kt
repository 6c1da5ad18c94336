/*
 * A stateless LinkNavigation destination keyed orders. Its parcel holds a single marker int,
 * written by writeToParcel and consumed by the named creator class exposed as CREATOR.
 */
package app.navigation16

import android.os.Parcel
import android.os.Parcelable

/**
 * The orders screen
 */
class OrdersScreen : LinkNavigation(screen = "orders") {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(1)
        }
    }

    override fun toString(): String {
        return "Orders(screen='$screen')"
    }

    class OrdersScreenCreator : Parcelable.Creator<OrdersScreen> {
        override fun createFromParcel(parcel: Parcel): OrdersScreen {
            // Reads the int back to keep the parcel position matched with what writeToParcel
            // wrote, then discards its value.
            parcel.readInt()
            return OrdersScreen()
        }

        override fun newArray(size: Int): Array<OrdersScreen?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrdersScreen> = OrdersScreenCreator()
    }

}
