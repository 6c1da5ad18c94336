/*
 * Parcelable pair of a root screen name and a router name; CREATOR rebuilds it through
 * NavigationStrategyCreator, which turns a null string read from the parcel into an empty string.
 */
package navigation.strategy

import android.os.Parcel
import android.os.Parcelable

data class NavigationStrategy(
    val rootScreen: String,
    val router: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads in this same order, so swapping these two writes would swap the
        // fields.
        parcel.writeString(rootScreen)
        parcel.writeString(router)
    }

    override fun describeContents(): Int {
        return 0
    }

    class NavigationStrategyCreator : Parcelable.Creator<NavigationStrategy> {

        override fun createFromParcel(parcel: Parcel): NavigationStrategy {
            return NavigationStrategy(
                rootScreen = parcel.readString() ?: "",
                router = parcel.readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<NavigationStrategy?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = NavigationStrategyCreator()
    }

}
