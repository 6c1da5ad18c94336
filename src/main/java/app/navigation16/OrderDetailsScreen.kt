/*
 * A LinkNavigation destination keyed order-details that carries one order id. The id is written as
 * the only string in its parcel and read back the same way. Equality and hashing depend only on
 * that id and the runtime class.
 */
package app.navigation16

import android.os.Parcel
import android.os.Parcelable

class OrderDetailsScreen(
    val orderId: String
) : LinkNavigation(screen = "order-details") {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(orderId)
        }
    }

    override fun toString(): String {
        return "OrderDetails(orderId='$orderId')"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderDetailsScreen> {
            // A null string read from the parcel becomes an empty id instead of failing.
            override fun createFromParcel(parcel: Parcel): OrderDetailsScreen {
                return OrderDetailsScreen(
                    orderId = parcel.readString() ?: ""
                )
            }

            override fun newArray(size: Int): Array<OrderDetailsScreen?> = arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Instances of a subclass never equal this class, because the runtime classes must match
        // exactly.
        if (javaClass != other?.javaClass) return false
        if (orderId != (other as? OrderDetailsScreen)?.orderId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = orderId.hashCode()
        // The id's hash is folded in twice, so an id hashing to h gives 31*h + h = 32*h, wrapping
        // on Int overflow.
        result = 31 * result + orderId.hashCode()
        return result
    }

}
