/*
 * Moves a fee's name and optional amount between Gson-mapped JSON and Android Parcels.
 * writeToParcel writes the name, an int flag, then the double only when the flag is 1;
 * createFromParcel reads in the same order, so a null amount survives the round trip.
 */
package be.dralera.products.models.response.fees

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * MobileFee Data Class (Parcelable)
 */
data class MobileFee(
    @SerializedName("feeName")
    val feeName: String?,

    @SerializedName("feeValue")
    val feeValue: Double?
) : Parcelable {

    companion object {

        /**
         * Fee name encountered for SGR references
         */
        const val SGR_MOBILE_FEE = "SGR"

        @JvmField
        val CREATOR: Parcelable.Creator<MobileFee> = object : Parcelable.Creator<MobileFee> {
            // Any nonzero flag reads the following double, while 0 yields a null feeValue and
            // reads no more data.
            override fun createFromParcel(source: Parcel): MobileFee =
                MobileFee(
                    source.readString(),
                    source.readInt().let { if (it == 0) null else source.readDouble() }
                )

            override fun newArray(size: Int): Array<MobileFee?> =
                arrayOfNulls(size)
        }
    }

    /**
     * Return content description
     */
    override fun describeContents() = 0

    /**
     * Writes class fields to given parcel
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(feeName)
        if (feeValue == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeDouble(feeValue)
        }
    }
}
