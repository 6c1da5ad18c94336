/*
 * Navigation target for the "personalized-offers" screen with no data; writeToParcel leaves the
 * parcel untouched and CREATOR returns a new instance without reading.
 */
package app.navigation16

import android.os.Parcel
import android.os.Parcelable

class PersonalizedOffers : LinkNavigation("personalized-offers") {

    override fun describeContents(): Int = 0

    override fun toString(): String = "Personalized Offers(screen='$screen')"
    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    companion object CREATOR : Parcelable.Creator<PersonalizedOffers> {
        override fun createFromParcel(parcel: Parcel): PersonalizedOffers = PersonalizedOffers()
        override fun newArray(size: Int): Array<PersonalizedOffers?> = arrayOfNulls(size)
    }
}
