package userdata

import be.dralera.feature.user.model.request.ManageAddressRequest
import app.checkout.guestdetails.GuestDetailsData
import javax.inject.Inject
import mapping.Mapper

class ManageAddressRequestMapper @Inject constructor() : Mapper<GuestDetailsData, ManageAddressRequest> {

    /**
     * The instance entry point delegates to the companion function, which callers can use without
     * injection.
     */
    override fun map(input: GuestDetailsData) = toManageAddressRequest(input)

    companion object {

        /**
         * Transforms a [GuestDetailsData] to [ManageAddressRequest].
         */
        fun toManageAddressRequest(params: GuestDetailsData): ManageAddressRequest {
            // Field names differ between the types: postCode maps to postalCode, homeNumber to
            // streetNumber, city to town, and country to countryCode.
            return ManageAddressRequest(
                firstName = params.firstName,
                lastName = params.lastName,
                postalCode = params.postCode,
                streetName = params.streetName,
                streetNumber = params.homeNumber,
                floor = params.floor,
                town = params.city,
                countryCode = params.country,
                companyName = params.companyName,
            )
        }
    }
}
