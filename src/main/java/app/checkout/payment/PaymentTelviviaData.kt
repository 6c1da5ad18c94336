/*
 * Holds the five string fields of a Telvivia payment, named for JSON by Gson's SerializedName, and
 * makes them Parcelable. writeToParcel writes them in declaration order, and
 * PaymentTelviviaDataCreator, exposed as the static CREATOR field that Android looks up, reads
 * them back in the same order.
 */
package app.checkout.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Data of a Telvivia payment.
 *
 * @param type type of payment
 * @param reasonCode reason code
 * @param paymentData payment data
 * @param qrCodeData payload of the QR code
 * @param urlIntent URL to open
 */
data class PaymentTelviviaData(
    @SerializedName("type") val type: String,
    @SerializedName("reasonCode") val reasonCode: String,
    @SerializedName("paymentData") val paymentData: String,
    @SerializedName("qrCodeData") val qrCodeData: String,
    @SerializedName("urlIntent") val urlIntent: String
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Field order here must match the reads in createFromParcel, since a Parcel stores values by
     * position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(reasonCode)
        out.writeString(paymentData)
        out.writeString(qrCodeData)
        out.writeString(urlIntent)
    }

    companion object {

        @[JvmField Suppress("unused")]
        val CREATOR = PaymentTelviviaDataCreator()
    }

    class PaymentTelviviaDataCreator : Parcelable.Creator<PaymentTelviviaData> {

        override fun newArray(size: Int): Array<PaymentTelviviaData?> {
            return arrayOfNulls(size)
        }

        /**
         * Each read asserts non-null, so a parcel holding a null string throws
         * NullPointerException instead of building the object.
         */
        override fun createFromParcel(parcel: Parcel): PaymentTelviviaData {
            return PaymentTelviviaData(
                type = parcel.readString()!!,
                reasonCode = parcel.readString()!!,
                paymentData = parcel.readString()!!,
                qrCodeData = parcel.readString()!!,
                urlIntent = parcel.readString()!!
            )
        }
    }
}
