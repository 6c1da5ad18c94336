/*
 * A stateless LinkNavigation destination keyed my-receipts. Its companion object is itself the
 * Parcelable creator, so Kotlin exposes it to Java as the static MyReceiptsScreen.CREATOR field.
 */
package app.navigation16

import android.os.Parcel
import android.os.Parcelable

class MyReceiptsScreen : LinkNavigation("my-receipts") {
    override fun writeToParcel(dest: Parcel, flags: Int) {}
    override fun describeContents(): Int = 0
    override fun toString(): String {
        return "MyReceipts(screen='$screen')"
    }

    companion object CREATOR : Parcelable.Creator<MyReceiptsScreen> {
        override fun createFromParcel(parcel: Parcel): MyReceiptsScreen {
            return MyReceiptsScreen()
        }

        override fun newArray(size: Int): Array<MyReceiptsScreen?> {
            return arrayOfNulls(size)
        }
    }
}
