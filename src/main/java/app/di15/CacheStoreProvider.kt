/*
 * Turns guest details into a ManageAddressRequest by handing them straight to the injected mapper,
 * so address building sits behind the UseCase interface.
 */
package app.di15

import app.checkout.guestdetails.GuestDetailsData
import app.checkout2.UseCase
import javax.inject.Inject
import be.dralera.feature.user.model.request.ManageAddressRequest
import userdata.ManageAddressRequestMapper

class CacheStoreProvider @Inject constructor(
    private val mapper: ManageAddressRequestMapper
) : UseCase<ManageAddressRequest, GuestDetailsData> {

    override fun execute(params: GuestDetailsData): ManageAddressRequest {
        return mapper.map(params)
    }
}
