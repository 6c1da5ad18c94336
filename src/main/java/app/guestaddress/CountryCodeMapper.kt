package app.guestaddress

import app.checkout.CheckoutDefaultsInfo

/**
 * The country of the checkout defaults: the part of the area's ISO code before the dash (an area
 * "BE-VLG" gives "BE"); empty when the defaults have no area.
 */
object CountryCodeMapper : (CheckoutDefaultsInfo) -> String {
    override fun invoke(info: CheckoutDefaultsInfo): String = info.area?.isoCode?.substringBefore('-').orEmpty()
}
