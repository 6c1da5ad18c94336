/*
 * Holds a product's formatted price strings together with its numeric unit and discounted prices,
 * and makes them Parcelable. writeToParcel and the nested creator handle the seven fields in one
 * fixed order, with strings and doubles interleaved, so both must change together.
 */
package app.cart.gift

import android.os.Parcel
import android.os.Parcelable

data class PriceDto(
   val pricePerWeight: String,
   val price: String,
   val weight: String,
   val unitPrice: Double,
   val discountedFormattedPrice: String,
   val discountedPrice: Double,
   val oldPricePerWeight: String
) : Parcelable {
   /**
    * The no-argument constructor gives empty strings and 0.0 for both numeric prices.
    */
   constructor(): this("", "", "", 0.0, "", 0.0, "")

   override fun describeContents(): Int {
      return 0
   }

   override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeString(pricePerWeight)
      out.writeString(price)
      out.writeString(weight)
      out.writeDouble(unitPrice)
      out.writeString(discountedFormattedPrice)
      out.writeDouble(discountedPrice)
      out.writeString(oldPricePerWeight)
   }

   class PriceDtoCreator : Parcelable.Creator<PriceDto> {
      override fun createFromParcel(parcel: Parcel): PriceDto {
         // Any null string read from the parcel fails the !! assertion and throws.
         return PriceDto(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readString()!!
         )
      }

      override fun newArray(size: Int): Array<PriceDto?> {
         return arrayOfNulls(size)
      }
   }

   companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<PriceDto> = PriceDtoCreator()
   }
}
