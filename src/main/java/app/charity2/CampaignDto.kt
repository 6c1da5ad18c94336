/*
 * Holds one campaign as a list row that travels through a Parcel. writeToParcel writes the seven
 * fields in constructor order, and CampaignCreator reads them back in that same order, so the two
 * must change together. Every instance reports the same row id and type and has no nested content.
 */
package app.charity2

import android.os.Parcel
import android.os.Parcelable
import listitem.ListItem2

data class CampaignDto(
    val id: String,
    val bannerImage: String?,
    val logoImage: String?,
    val title: String?,
    val description: String?,
    val color: String?,
    val status: String?
) : ListItem2, Parcelable {

    companion object {
        @JvmField
        val CREATOR = CampaignCreator()
    }

    class CampaignCreator : Parcelable.Creator<CampaignDto> {
        /**
         * A null logoImage, description or color comes back as ""; a null bannerImage, title or
         * status survives a round trip.
         */
        override fun createFromParcel(parcel: Parcel) = CampaignDto(
            parcel.readString() ?: "",
            parcel.readString(),
            parcel.readString() ?: "",
            parcel.readString(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString()
        )

        override fun newArray(size: Int): Array<CampaignDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(bannerImage)
        parcel.writeString(logoImage)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(color)
        parcel.writeString(status)
    }

    override val rowId: String
        get() = "8011"
    override val rowType: Int
        get() = 8011
 
    override fun nestedContent(): List<ListItem2>? {
        return null
    }
}
