/*
 * A LinkNavigation destination with the fixed screen key digital-receipt-preference-screen and no
 * fields of its own. Parcelling therefore writes nothing.
 */
package app.navigation16

import android.os.Parcel
import android.os.Parcelable

class DigitalReceiptPreferenceScreen :
    LinkNavigation(screen = "digital-receipt-preference-screen") {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {}

    override fun toString(): String {
        return "DigitalReceiptPreference(screen='$screen')"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DigitalReceiptPreferenceScreen> {
            // Reads nothing from the parcel and returns a fresh instance, which matches the empty
            // writeToParcel.
            override fun createFromParcel(parcel: Parcel): DigitalReceiptPreferenceScreen {
                return DigitalReceiptPreferenceScreen()
            }

            override fun newArray(
                size: Int
            ): Array<DigitalReceiptPreferenceScreen?> = arrayOfNulls(size)
        }
    }
}
