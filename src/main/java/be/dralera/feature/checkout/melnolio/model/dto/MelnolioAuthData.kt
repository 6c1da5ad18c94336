/*
 * Holds authentication data that Gson reads from JSON and that Android components pass between
 * each other as a Parcelable. writeToParcel and ParcelCreator must keep the same field order,
 * because a parcel is read back by position, not by name.
 */
package be.dralera.feature.checkout.melnolio.model.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MelnolioAuthData(
    @SerializedName("type") val type: String,
    @SerializedName("reasonCode") val reasonCode: String,
    @SerializedName("termUrl") val termUrl: String?,
    @SerializedName("issuerUrl") val issuerUrl: String?,
    @SerializedName("bankRequestData") val bankRequestData: String?,
    @SerializedName("paymentSessionId") val paymentSessionId: String?,
    @SerializedName("fingerprintToken") val fingerprintToken: String?,
    @SerializedName("challengeToken") val challengeToken: String?,
    @SerializedName("paymentData") val paymentData: String?,
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Writes all nine fields in declaration order; nullable fields are written as null strings and
     * come back as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(reasonCode)
        out.writeString(termUrl)
        out.writeString(issuerUrl)
        out.writeString(bankRequestData)
        out.writeString(paymentSessionId)
        out.writeString(fingerprintToken)
        out.writeString(challengeToken)
        out.writeString(paymentData)
    }

    class ParcelCreator : Parcelable.Creator<MelnolioAuthData> {
        /**
         * Reads fields in the same order writeToParcel wrote them; type and reasonCode are
         * asserted non-null, so a parcel with a null in either slot throws.
         */
        override fun createFromParcel(source: Parcel): MelnolioAuthData? =
            MelnolioAuthData(
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
            )

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<MelnolioAuthData?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MelnolioAuthData> = ParcelCreator()
    }
}
