/*
 * Holds the text and visibility flags for a promotion campaign's warning message and sticker
 * count, and carries them through an Android Parcel. writeToParcel writes the fields in a fixed
 * order, and the nested creator reads them back in that same order before passing them in
 * constructor order. The two must change together. Equality and hashing cover all four fields.
 */
package app.cart.gift

import android.os.Parcel
import android.os.Parcelable

class PromotionCampaignInfo(
    val warningMessage: String,
    val stickersCount: String,
    val warningMessageIsVisible: Boolean,
    val stickersCountIsVisible: Boolean
) : Parcelable {
    /**
     * Builds an instance with empty strings and both flags false.
     */
    constructor() : this("", "", false, false)


    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromotionCampaignInfo) return false

        if (warningMessage != other.warningMessage) return false
        if (warningMessageIsVisible != other.warningMessageIsVisible) return false
        if (stickersCount != other.stickersCount) return false
        return stickersCountIsVisible == other.stickersCountIsVisible
    }

    override fun hashCode(): Int {
        var result = warningMessage.hashCode()
        // 1231 and 1237 are the values java.lang.Boolean.hashCode returns for true and false.
        result = 31 * result + (if (warningMessageIsVisible) 1231 else 1237)
        result = 31 * result + stickersCount.hashCode()
        result = 31 * result + (if (stickersCountIsVisible) 1231 else 1237)
        return result
    }

    /**
     * The order is message, its flag, count, its flag, which is not constructor order. Booleans
     * are written as 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(warningMessage)
        out.writeInt((if (warningMessageIsVisible) 1 else 0))
        out.writeString(stickersCount)
        out.writeInt((if (stickersCountIsVisible) 1 else 0))
    }

    override fun toString(): String {
        return "PromotionCampaignInfo(" +
                "warningMessage=" + warningMessage +
                ", warningMessageIsVisible=" + warningMessageIsVisible +
                ", stickersCount=" + stickersCount +
                ", stickersCountIsVisible=" + stickersCountIsVisible + ')'
    }

    class PromotionCampaignInfoCreator : Parcelable.Creator<PromotionCampaignInfo> {
        override fun createFromParcel(parcel: Parcel): PromotionCampaignInfo {
            // Any nonzero int reads back as true. readString() results are asserted non-null, so a
            // null string at this position throws.
            val warningMessage = parcel.readString()!!
            val warningMessageIsVisible = parcel.readInt() != 0
            val stickersCount = parcel.readString()!!
            val stickersCountIsVisible = parcel.readInt() != 0
            return PromotionCampaignInfo(
                warningMessage,
                stickersCount,
                warningMessageIsVisible,
                stickersCountIsVisible
            )
        }

        override fun newArray(size: Int): Array<PromotionCampaignInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromotionCampaignInfo> = PromotionCampaignInfoCreator()
    }

}
