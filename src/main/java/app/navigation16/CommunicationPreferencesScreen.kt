/*
 * Navigation target for the fixed "communication-preferences" screen with no data; parceling
 * writes nothing, and reading builds a new instance without touching the parcel.
 */
package app.navigation16

import android.os.Parcel
import android.os.Parcelable

class CommunicationPreferencesScreen : LinkNavigation("communication-preferences"), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "CommunicationPreferences(screen='$screen')"
    }

    /**
     * Left empty; createFromParcel reads nothing, so the two sides stay in step.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    companion object CREATOR : Parcelable.Creator<CommunicationPreferencesScreen> {
        override fun createFromParcel(parcel: Parcel): CommunicationPreferencesScreen {
            return CommunicationPreferencesScreen()
        }

        override fun newArray(size: Int): Array<CommunicationPreferencesScreen?> {
            return arrayOfNulls(size)
        }
    }

}
