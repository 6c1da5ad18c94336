/*
 * Deep-link target with no data beyond its fixed screen. Its parcel holds one int that is written
 * and then read back unused.
 */
package app.navigation16

import android.os.Parcel
import android.os.Parcelable

class EarnBasketPromotion : LinkNavigation(
    screen = "earn-basket-promotion",
) {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // createFromParcel reads exactly this one int, so both sides must change together.
        out.writeInt(1)
    }

    override fun toString(): String {
        return "${EarnBasketPromotion::class.java.simpleName}(screen='$screen')"
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<EarnBasketPromotion> = EarnBasketPromotionCreator()
    }

    private class EarnBasketPromotionCreator : Parcelable.Creator<EarnBasketPromotion> {

        override fun createFromParcel(parcel: Parcel): EarnBasketPromotion {
            // Read and discarded to move past the int written by writeToParcel.
            parcel.readInt()

            return EarnBasketPromotion()
        }

        override fun newArray(size: Int): Array<EarnBasketPromotion?> {
            return arrayOfNulls(size)
        }
    }
}
