/*
 * Navigation target for the "email-verification" screen with no fields; writeToParcel writes
 * nothing and the private creator returns a fresh instance without reading, so both sides stay in
 * step only while both remain empty.
 */
package app.navigation16

import android.os.Parcel
import android.os.Parcelable

/**
 * EMailVerification
 */
class EmailVerification :
    LinkNavigation("email-verification") {

    override fun describeContents(): Int = 0

    override fun toString(): String = "EmailVerification(screen='$screen')"

    override fun writeToParcel(out: Parcel, flags: Int) {
    }

    companion object CREATOR : Parcelable.Creator<EmailVerification> by EmailVerificationCreator()
}

/**
 * EmailVerification creator
 */
private class EmailVerificationCreator : Parcelable.Creator<EmailVerification> {
    override fun createFromParcel(parcel: Parcel): EmailVerification {
        return EmailVerification()
    }

    override fun newArray(size: Int): Array<EmailVerification?> {
        return arrayOfNulls(size)
    }
}
