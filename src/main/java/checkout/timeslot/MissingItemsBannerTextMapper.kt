/*
 * Chooses the missing-items banner text from the checkout service code. Codes 1 and 2 and any
 * unlisted code fill one formatted template with a delivery, collection or default service word.
 * Code 0 uses a separate fast-delivery text.
 */
package checkout.timeslot

import app.checkout.CheckoutDefaultsInfo
import app.checkout2.UseCase
import app.platform.StringProvider
import be.dralera.feature.timeslot.R
import javax.inject.Inject

class MissingItemsBannerTextMapper @Inject constructor(private val stringRepository: StringProvider) :
    UseCase<String, CheckoutDefaultsInfo> {

    override fun execute(params: CheckoutDefaultsInfo): String {
        // Example: service 2 formats the template with the collection service string; service 7
        // matches no branch, falls to else and gets the default service string.
        return when (params.service) {
            1 -> stringRepository.getFormattedString(
                R.string.time_slot_reservation_tsrf_missing_items_banner_text,
                stringRepository.getString(R.string.cart_missing_items_banner_delivery_service_text)
            )
            2 -> stringRepository.getFormattedString(
                R.string.time_slot_reservation_tsrf_missing_items_banner_text,
                stringRepository.getString(R.string.cart_missing_items_banner_collection_service_text)
            )
            // This branch takes no format argument, unlike every other branch.
            0 -> stringRepository.getString(R.string.time_slot_reservation_tsrf_missing_items_fast_delivery_banner_text)
            else -> stringRepository.getFormattedString(
                R.string.time_slot_reservation_tsrf_missing_items_banner_text,
                stringRepository.getString(R.string.cart_missing_items_banner_default_service_text)
            )
        }
    }
}
