/*
 * Holds one promotion's texts, dates, icons and rule values as an immutable value that can travel
 * through an Android Parcel and be shown as a list row. writeToParcel writes every constructor
 * field in constructor order, and the nested creator reads them back in exactly that order, so the
 * two sequences must stay aligned field by field. Booleans travel as ints, and the two nullable
 * icons travel as a presence marker followed by the value. The companion's CREATOR is the field
 * Android's Parcelable mechanism uses to rebuild instances.
 */
package app.cart.gift

import android.os.Parcel
import android.os.Parcelable
import be.dralera.products.R
import listitem.ListItem2 as ListItem

/**
 * Simple promo information
 */
data class PotentialPromotionInfo(
   val code: String,
   val title: String,
   val promoMessage: String,
   val promoBusterMessage: String,
   val promoMessageForProductDetails: String,
   val promoBoosterMessageForProductDetails: String,
   val simplePromoMessage: String,
   val fullPromoDescription: String,
   val promotionTypeCode: String,
   val qualifyingCount: Int,
   val startDate: String,
   val endDate: String,
   val isMassZenreTor: Boolean,
   val redemptionLevel: String,
   val promotionType: String,
   val hasRange: Boolean,
   val priceToBurn: Double,
   val promoBuster: Boolean,
   val colorBackground: Int,
   val offerType: String,
   val promoIcon: Int,
   val rangeIcon: Int?,
   val boosterRangeIcon: Int?,
   val promoBoosterIcon: Int = R.drawable.ic_rocket_man,
   val activationQuantity: Int,
   val restrictionType: String,
   val isPromoClickable: Boolean = false,
   val priority: Int = 0,
   val isBadgeIconShow: Boolean = true,
   val isPromoEnabled: Boolean = true,
   val deliverySubscriptionFreeGift: Boolean = false
) : Parcelable, ListItem {
   /**
    * Row identity comes from the promotion code alone, so two instances with equal codes report
    * the same rowId even if other fields differ.
    */
   override val rowId: String get() {
      return code
   }

   /**
    * Returns null for every instance, so no nested content is offered.
    */
   override fun nestedContent() = null
   /**
    * Every instance reports the same row type, 1.
    */
   override val rowType get() = 1
   override fun describeContents() = 0

   override fun writeToParcel(out: Parcel, flag: Int) {
      out.writeString(code)
      out.writeString(title)
      out.writeString(promoMessage)
      out.writeString(promoBusterMessage)
      out.writeString(promoMessageForProductDetails)
      out.writeString(promoBoosterMessageForProductDetails)
      out.writeString(simplePromoMessage)
      out.writeString(fullPromoDescription)
      out.writeString(promotionTypeCode)
      out.writeInt(qualifyingCount)
      out.writeString(startDate)
      out.writeString(endDate)
      // Booleans are written as 1 for true and 0 for false; the creator maps any nonzero int back
      // to true.
      out.writeInt(if (isMassZenreTor) 1 else 0)
      out.writeString(redemptionLevel)
      out.writeString(promotionType)
      out.writeInt(if (hasRange) 1 else 0)
      out.writeDouble(priceToBurn)
      out.writeInt(if (promoBuster) 1 else 0)
      out.writeInt(colorBackground)
      out.writeString(offerType)
      out.writeInt(promoIcon)
      // A nullable icon is written as a marker int followed by the value only when present: null
      // writes just 0, while a value writes 1 and then the value. The creator must read the marker
      // before deciding whether to read a second int.
      if (rangeIcon == null) {
         out.writeInt(0)
      } else {
         out.writeInt(1)
         out.writeInt(rangeIcon)
      }
      if (boosterRangeIcon == null) {
         out.writeInt(0)
      } else {
         out.writeInt(1)
         out.writeInt(boosterRangeIcon)
      }
      // Although this icon has a default, it is still written, so a rebuilt instance keeps the
      // icon it was parcelled with rather than the default.
      out.writeInt(promoBoosterIcon)
      out.writeInt(activationQuantity)
      out.writeString(restrictionType)
      out.writeInt(if (isPromoClickable) 1 else 0)
      out.writeInt(priority)
      out.writeInt(if (isBadgeIconShow) 1 else 0)
      out.writeInt(if (isPromoEnabled) 1 else 0)
      out.writeInt(if (deliverySubscriptionFreeGift) 1 else 0)
   }

   /**
    * Reads fields in the same order writeToParcel writes them; adding or moving a field on only
    * one side shifts every later read. Each string read is asserted non-null with !!, so a null
    * string slot throws a NullPointerException.
    */
   class PotentialPromotionInfoCreator : Parcelable.Creator<PotentialPromotionInfo> {
      override fun createFromParcel(parcel: Parcel): PotentialPromotionInfo {
         return PotentialPromotionInfo(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readDouble(),
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0
         )
      }

      override fun newArray(size: Int): Array<PotentialPromotionInfo?> {
         return arrayOfNulls(size)
      }
   }

   companion object {
      /**
       * JvmField exposes CREATOR as a plain static field, which is how the Parcelable mechanism
       * finds the creator.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<PotentialPromotionInfo> = PotentialPromotionInfoCreator()
   }
}
