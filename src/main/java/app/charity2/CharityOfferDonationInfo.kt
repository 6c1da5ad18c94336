/*
 * Holds one charity offer's donation figures and lets Android pass them between components in a
 * Parcel. writeToParcel writes the fields in declaration order, and the creator reads them back in
 * that same order, so the two sequences must always change together.
 */
package app.charity2

import android.os.Parcel
import android.os.Parcelable
import app.binding.combine.readNonNullString

data class CharityOfferDonationInfo(
    val code: String,
    val name: String,
    val basicPointsToDonate: Int,
    val currentPointsToDonate: Int,
    val pointsBalance: Int,
    val pointConversionRate: Double,
    val lackingPointsToBasicDonate: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeInt(basicPointsToDonate)
        parcel.writeInt(currentPointsToDonate)
        parcel.writeInt(pointsBalance)
        parcel.writeDouble(pointConversionRate)
        // writeValue stores a type marker with the value, so a null count survives the round trip;
        // the creator reads it back as null or an Int.
        parcel.writeValue(lackingPointsToBasicDonate)
    }

    class CharityOfferDonationInfoCreator : Parcelable.Creator<CharityOfferDonationInfo> {
        override fun createFromParcel(parcel: Parcel): CharityOfferDonationInfo {
            return CharityOfferDonationInfo(parcel.readNonNullString(), parcel.readNonNullString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readDouble(), parcel.readValue(Int::class.java.classLoader) as? Int)
        }

        override fun newArray(size: Int): Array<CharityOfferDonationInfo?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable handling looks up
         * by that name.
         */
        @JvmField
        val CREATOR = CharityOfferDonationInfoCreator()
    }
}
