/*
 * Converts checkout guest details into a ManageAddressRequest by copying nine address fields one
 * to one. GuestDetailsData's postCode goes to postcode. Nothing is validated or defaulted, so null
 * or empty values pass through as they are.
 */
package userdata

import be.dralera.feature.user.model.request.ManageAddressRequest
import app.checkout.guestdetails.GuestDetailsData
import javax.inject.Inject
import mapping.Mapper

class ManageAddressRequestMapper @Inject constructor() : Mapper<GuestDetailsData, ManageAddressRequest> {

    /**
     * Delegates to the companion function, so the mapping is also callable without an injected
     * instance.
     */
    override fun map(input: GuestDetailsData) = toManageAddressRequest(input)

    companion object {

        /**
         * Transforms a [GuestDetailsData] to [ManageAddressRequest].
         */
        fun toManageAddressRequest(params: GuestDetailsData): ManageAddressRequest {
            // Field names differ between the types: homeNumber maps to houseNumberName.
            return ManageAddressRequest(
                firstName = params.firstName,
                lastName = params.lastName,
                postcode = params.postCode,
                streetName = params.streetName,
                houseNumberName = params.homeNumber,
                floor = params.floor,
                city = params.city,
                country = params.country,
                companyName = params.companyName,
            )
        }
    }
}
