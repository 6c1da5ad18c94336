/*
 * Carries a verification outcome, phone number, token and an optional Intent through a Parcel.
 * writeToParcel and the nested creator must write and read the fields in the same order. CREATOR
 * exposes the creator as the static field that Android's Parcelable lookup expects.
 */
package app.sms.verification2

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

data class VerificationResult(val isVerified: Boolean, val phoneNumber: String, val verificationToken: String, val data: Intent?) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    // The Boolean is stored as an int, 1 for true and 0 for false; the reader treats any nonzero
    // value as true.
    out.writeInt(if (isVerified) 1 else 0)
    out.writeString(phoneNumber)
    out.writeString(verificationToken)
    out.writeParcelable(data, flags)
  }

  class VerificationResultCreator : Parcelable.Creator<VerificationResult> {
    override fun createFromParcel(source: Parcel): VerificationResult = VerificationResult(source.readInt() != 0, source.readString()!!, source.readString()!!, source.readParcelable<Intent>(VerificationResult::class.java.classLoader))

    override fun newArray(size: Int): Array<VerificationResult?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<VerificationResult> = VerificationResultCreator()
  }
}
