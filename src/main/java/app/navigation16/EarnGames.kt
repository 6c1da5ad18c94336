/*
 * Stateless navigation target for the "earn-games" screen; its parcel form is a single int, which
 * the private creator consumes and discards when building a new instance.
 */
package app.navigation16

import android.os.Parcel
import android.os.Parcelable

/**
 * EarnGames
 */
class EarnGames :
    LinkNavigation("earn-games") {

    override fun describeContents(): Int = 0

    override fun toString(): String = "${EarnGames::class.java.simpleName}(screen='$screen')"

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(1)
        }
    }

    companion object CREATOR : Parcelable.Creator<EarnGames> by EarnGamesCreator()
}

/**
 * EarnGames creator
 */
private class EarnGamesCreator : Parcelable.Creator<EarnGames> {
    override fun createFromParcel(parcel: Parcel): EarnGames {
        // The value is ignored; the read keeps the parcel position in step.
        parcel.readInt()
        return EarnGames()
    }

    override fun newArray(size: Int): Array<EarnGames?> {
        return arrayOfNulls(size)
    }
}
