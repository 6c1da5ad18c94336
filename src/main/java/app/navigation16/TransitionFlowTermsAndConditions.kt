/*
 * Navigation target built with LinkNavigation's no-argument constructor whose only state is
 * isNewLoyaltyMember; equality, hashing and the parcel form all depend on that flag alone.
 */
package app.navigation16

import android.os.Parcel
import android.os.Parcelable

class TransitionFlowTermsAndConditions(val isNewLoyaltyMember: Boolean = false) :
    LinkNavigation(), Parcelable {


    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TransitionFlowTermsAndConditions

        if (isNewLoyaltyMember != other.isNewLoyaltyMember) return false

        return true
    }

    override fun hashCode(): Int {
        // For true, Boolean hashCode is 1231, so the result is 1231 * 31 = 38161; false gives 1237
        // * 31 = 38347.
        var result = isNewLoyaltyMember.hashCode()
        result = 31 * result
        return result
    }

    override fun toString(): String =
        "TransitionFlowTermsAndConditions(isNewLoyaltyMember='$isNewLoyaltyMember')"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Stored as one byte, 1 or 0; reading treats any nonzero byte as true.
        dest.writeByte(if (isNewLoyaltyMember) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<TransitionFlowTermsAndConditions> {
        override fun createFromParcel(source: Parcel): TransitionFlowTermsAndConditions =
            TransitionFlowTermsAndConditions(source.readByte() != 0.toByte())

        override fun newArray(size: Int): Array<TransitionFlowTermsAndConditions?> =
            arrayOfNulls(size)
    }
}
