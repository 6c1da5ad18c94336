/*
 * Builds a short area label for a checkout location. When both city and region are present, it
 * formats them together. Otherwise it uses the region, or the postcode if the region is empty.
 */
package app.checkout.summary

import app.address3.AddressShortInfo
import app.checkout.delivery.CheckoutRepository
import app.platform.StringProvider
import be.dralera.my.R
import javax.inject.Inject
import mapping.Mapper

/**
 * Maps a [CheckoutRepository.Param] into an [AddressShortInfo] object.
 */
class DeliveryAddressMapper @Inject constructor(
  private val stringRepository: StringProvider
) : Mapper<CheckoutRepository.Param, AddressShortInfo> {
  override fun map(locationParam: CheckoutRepository.Param) = with(locationParam) {
    // Example: city empty and region set gives the region alone. City set and region empty falls
    // through to the postcode, so the city is dropped.
    AddressShortInfo(
      areaName =
        if (city.isNotEmpty() && region.isNotEmpty()) {
          stringRepository.getFormattedString(
            R.string.cart_easy_tsrj_banner_time_slot_address_format,
            city,
            region
          )
        } else if (region.isNotEmpty()) region
        else postcode
    )
  }
}
