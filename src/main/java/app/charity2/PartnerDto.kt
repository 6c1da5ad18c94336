/*
 * Holds one partner offer's display, points and activation fields as an immutable row that a
 * ListItem2 list can show and that Android can pass between components as a Parcelable.
 * writeToParcel flattens every property in constructor order, and PartnerCreator.createFromParcel
 * rebuilds the object by reading the same values back in that same order, so the two sequences
 * must change together. Booleans travel as 1 or 0 ints, and the activations list travels as its
 * size followed by each entry. The companion's CREATOR is the entry point Android uses to find
 * PartnerCreator.
 */
package app.charity2

import android.os.Parcel
import android.os.Parcelable
import be.dralera.data.offers.overview.data.model.response.ActivatedPartners
import kotlinx.parcelize.parcelableCreator
import listitem.ListItem2

/**
 * Defines a partner shown as a row in the offers overview.
 */
data class PartnerDto(
    val pointsToBurn: String,
    val pointsToBurnValue: String,
    val pointsRemaining: Double,
    val name: String,
    val code: String,
    val brand: String,
    val enoughPointsToBurn: Boolean,
    val startDate: String,
    val endDate: String,
    val earnAmount: String,
    val popupOfferImage: String,
    val offerImage: String,
    val brandImage: String,
    val buttonAction: String,
    val detailsButtonAction: String,
    val activateButtonState: Boolean,
    val endFormattedDate: String,
    val isPartnerActivated: Boolean,
    val activationDate: String,
    val cardId: String,
    val pin: String,
    val partnerType: String,
    val dealImage: String,
    val description: String,
    val disclaimer: String,
    val disclaimerLink: String,
    val disclaimerTitle: String,
    val pinGroupVisible: Boolean,
    val activations: List<ActivatedPartners>,
    val activationsCount: Int,
    val isActivated: Boolean,
    val pointsToBurnNotFormatted: Double,
    val activationDateFormatted: String,
    val disclaimerLinkText: String,
    val activationLimit: Int,
    val activatePartnerDetailsButtonState: Boolean,
    val partnerDetailValidityPeriodText: String
) : ListItem2, Parcelable {
    /**
     * Constant, so every PartnerDto reports the same row id regardless of its content.
     */
    override val rowId: String
        get() = "8008"

    /**
     * Also constant for every instance, and it differs from the 8009 that TextRow returns.
     */
    override val rowType: Int
        get() = 8008

    /**
     * Null means this row has no child rows.
     */
    override fun nestedContent(): List<ListItem2>? = null

    /**
     * Zero declares that the flattened form holds no special contents such as file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(pointsToBurn)
            writeString(pointsToBurnValue)
            writeDouble(pointsRemaining)
            writeString(name)
            writeString(code)
            writeString(brand)
            // Written as 1 or 0, and the reader maps any nonzero int back to true.
            writeInt(if (enoughPointsToBurn) 1 else 0)
            writeString(startDate)
            writeString(endDate)
            writeString(earnAmount)
            writeString(popupOfferImage)
            writeString(offerImage)
            writeString(brandImage)
            writeString(buttonAction)
            writeString(detailsButtonAction)
            writeInt(if (activateButtonState) 1 else 0)
            writeString(endFormattedDate)
            writeInt(if (isPartnerActivated) 1 else 0)
            writeString(activationDate)
            writeString(cardId)
            writeString(pin)
            writeString(partnerType)
            writeString(dealImage)
            writeString(description)
            writeString(disclaimer)
            writeString(disclaimerLink)
            writeString(disclaimerTitle)
            writeInt(if (pinGroupVisible) 1 else 0)
            // The count goes first so the reader knows how many entries follow; three activations
            // are written as 3 and then three flattened entries.
            writeInt(activations.size)
            for (activate in activations) activate.writeToParcel(this, flags)
            writeInt(activationsCount)
            writeInt(if (isActivated) 1 else 0)
            writeDouble(pointsToBurnNotFormatted)
            writeString(activationDateFormatted)
            writeString(disclaimerLinkText)
            writeInt(activationLimit)
            writeInt(if (activatePartnerDetailsButtonState) 1 else 0)
            writeString(partnerDetailValidityPeriodText)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which is where Android's Parcel looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PartnerDto> = PartnerCreator()
    }

    class PartnerCreator : Parcelable.Creator<PartnerDto> {
        /**
         * Reads in exactly the write order; the list is rebuilt by reading the count and then
         * calling the ActivatedPartners creator that many times, and each readString()!! throws if
         * a null string was read.
         */
        override fun createFromParcel(i: Parcel): PartnerDto = PartnerDto(
            i.readString()!!,
            i.readString()!!,
            i.readDouble(),
            i.readString()!!,
            i.readString()!!,
            i.readString()!!,
            i.readInt() != 0,
            i.readString()!!,
            i.readString()!!,
            i.readString()!!,
            i.readString()!!,
            i.readString()!!,
            i.readString()!!,
            i.readString()!!,
            i.readString()!!,
            i.readInt() != 0,
            i.readString()!!,
            i.readInt() != 0,
            i.readString()!!,
            i.readString()!!,
            i.readString()!!,
            i.readString()!!,
            i.readString()!!,
            i.readString()!!,
            i.readString()!!,
            i.readString()!!,
            i.readString()!!,
            i.readInt() != 0,
            MutableList(i.readInt()) { parcelableCreator<ActivatedPartners>().createFromParcel(i) },
            i.readInt(),
            i.readInt() != 0,
            i.readDouble(),
            i.readString()!!,
            i.readString()!!,
            i.readInt(),
            i.readInt() != 0,
            i.readString()!!)

        /**
         * Returns an all-null array of the requested size.
         */
        override fun newArray(size: Int): Array<PartnerDto?> = arrayOfNulls(size)
    }
}
