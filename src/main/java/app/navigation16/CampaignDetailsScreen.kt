/*
 * Navigation target for the "campaign-details" screen, keyed by a campaign id. Equality, hashing
 * and parceling all depend only on that id.
 */
package app.navigation16

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable methods are overridden here without listing Parcelable, so that contract comes from
 * LinkNavigation or its supertypes.
 */
class CampaignDetailsScreen(
    val campaignId: String
) : LinkNavigation("campaign-details") {


    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CampaignDetailsScreen

        if (campaignId != other.campaignId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = campaignId.hashCode()
        result = 31 * result + campaignId.hashCode()
        return result
    }

    override fun toString(): String {
        return "CampaignDetails(campaignId='$campaignId')"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(campaignId)
    }

    companion object CREATOR : Parcelable.Creator<CampaignDetailsScreen> {
        override fun createFromParcel(parcel: Parcel): CampaignDetailsScreen {
            // A null string read from the parcel becomes an empty campaign id rather than an
            // exception.
            return CampaignDetailsScreen(parcel.readString() ?: "")
        }

        override fun newArray(size: Int): Array<CampaignDetailsScreen?> {
            return arrayOfNulls(size)
        }
    }
}
