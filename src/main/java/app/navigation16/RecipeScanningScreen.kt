/*
 * Navigation target for the fixed "recipe_scanning" screen with no data, parceled as one
 * placeholder int.
 */
package app.navigation16

import android.os.Parcel
import android.os.Parcelable

class RecipeScanningScreen : LinkNavigation("recipe_scanning"), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "${RecipeScanningScreen::class.java.simpleName}(screen='$screen')"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<RecipeScanningScreen> {
        override fun createFromParcel(parcel: Parcel): RecipeScanningScreen {
            // Consumes the placeholder int so any data written after this object in the same
            // parcel is read from the right position.
            parcel.readInt()
            return RecipeScanningScreen()
        }

        override fun newArray(size: Int): Array<RecipeScanningScreen?> {
            return arrayOfNulls(size)
        }
    }
}
