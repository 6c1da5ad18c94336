/*
 * Navigation target fixed to the "burn-free-products" screen with no state; its parcel form is one
 * int that the private creator reads and drops before building a fresh instance.
 */
package app.navigation16

import android.os.Parcel
import android.os.Parcelable

/**
 * BurnFreeProducts
 */
class BurnFreeProducts :
    LinkNavigation("burn-free-products") {

    override fun describeContents(): Int = 0

    override fun toString(): String = "${BurnFreeProducts::class.java.simpleName}(screen='$screen')"

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(1)
        }
    }

    companion object CREATOR : Parcelable.Creator<BurnFreeProducts> by BurnFreeProductsCreator()
}

/**
 * BurnFreeProducts creator
 */
private class BurnFreeProductsCreator : Parcelable.Creator<BurnFreeProducts> {
    override fun createFromParcel(parcel: Parcel): BurnFreeProducts {
        // Read and discarded so the parcel position moves past the int that writeToParcel wrote.
        parcel.readInt()
        return BurnFreeProducts()
    }

    override fun newArray(size: Int): Array<BurnFreeProducts?> {
        return arrayOfNulls(size)
    }
}
