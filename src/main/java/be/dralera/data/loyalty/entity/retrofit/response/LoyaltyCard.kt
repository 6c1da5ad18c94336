/*
 * Holds one loyalty card parsed by Gson from the JSON keys in the annotations, and carries it
 * through an Android Parcel. writeToParcel and CREATOR.createFromParcel handle the eight fields in
 * constructor order, and hand the nested card and home store address to those classes' own
 * Parcelable code.
 */
package be.dralera.data.loyalty.entity.retrofit.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LoyaltyCard(
    @SerializedName("barCodeUrl") val barCodeUrl: String,
    @SerializedName("card") val card: LoyaltyCardInfo,
    @SerializedName("cardStatus") val cardStatus: String?,
    @SerializedName("cardStatusCode") val cardStatusCode: Int,
    @SerializedName("daughterCardsIds") val daughterCardsIds: List<String>?,
    @SerializedName("homeStoreAddress") val homeStoreAddress: LoyaltyCardHomeStoreAddress?,
    @SerializedName("lastPurchaseDate") val lastPurchaseDate: String?,
    @SerializedName("lastPurchaseSum") val lastPurchaseSum: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the parcel format, so skipping or reordering one field makes the
     * reader misread every field after it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(barCodeUrl)
        dest.writeParcelable(card, flags)
        dest.writeString(cardStatus)
        dest.writeInt(cardStatusCode)
        dest.writeStringList(daughterCardsIds)
        // A 0/1 marker comes before the address so the reader knows whether its fields follow. The
        // address writes itself inline rather than through writeParcelable.
        if (homeStoreAddress == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            homeStoreAddress.writeToParcel(dest, flags)
        }
        dest.writeString(lastPurchaseDate)
        dest.writeString(lastPurchaseSum)
    }

    companion object CREATOR : Parcelable.Creator<LoyaltyCard> {
        /**
         * Reads the fields in the same order writeToParcel writes them. barCodeUrl and card are
         * asserted non-null, so a parcel holding null in either place throws.
         */
        override fun createFromParcel(parcel: Parcel): LoyaltyCard {
            return LoyaltyCard(
                parcel.readString()!!,
                parcel.readParcelable(LoyaltyCard::class.java.classLoader)!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else LoyaltyCardHomeStoreAddress.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LoyaltyCard?> {
            return arrayOfNulls(size)
        }
    }
}
