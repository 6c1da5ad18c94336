/*
 * Loyalty data is made Parcelable by hand, and writeToParcel and createFromParcel must keep the
 * same field order.
 */
package be.dralera.data.loyalty.entity.retrofit.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Loyalty(
  @SerializedName("activeCardsNumber") val activeCardsNumber: Int,
  @SerializedName("cards") val cards: List<LoyaltyCard>,
  @SerializedName("reprintCardButtonEnabled") val reprintCardButtonEnabled: Boolean
): Parcelable {
  companion object CREATOR : Parcelable.Creator<Loyalty> {
    override fun createFromParcel(parcel: Parcel): Loyalty {
      val activeCardsNumber = parcel.readInt()
      // cards are written as a count followed by each card
      val size = parcel.readInt()
      val cards = ArrayList<LoyaltyCard>(size)
      for (i in 0 until size) {
        // Each card reads back exactly what LoyaltyCard.writeToParcel wrote, so the next card, or
        // the flag, starts right after it.
        cards.add(LoyaltyCard.CREATOR.createFromParcel(parcel))
      }
      return Loyalty(
        activeCardsNumber,
        cards,
        parcel.readInt() != 0
      )
    }

    override fun newArray(size: Int): Array<Loyalty?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * The order is activeCardsNumber, the card count, each card, then the flag. With two cards, that
   * is an int, the int 2, two cards, then the flag int.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
    writeInt(activeCardsNumber)
    writeInt(cards.size)
    cards.forEach { it.writeToParcel(parcel, flags) }
    // The flag is written as 1 or 0 and read back as true for any non-zero int.
    writeInt(if( reprintCardButtonEnabled ) 1 else 0)
  }
}
