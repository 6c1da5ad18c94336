/*
 * Loads the offer list for an activation status. It takes the current cart from CartSource, and
 * DrariVioStatusLoader fetches the raw response for that cart. DrariVioListInfoMapping then
 * converts the response into the list model.
 */
package app.drarivio

import be.dralera.data.drarivio.model.ActivationStatus
import app.cart4.CartSource
import dallevex.DrariVioRepository
import ixmenix.DrariVioListInfoMapper
import app.offers2.DrariVioListInfo
import io.reactivex.Single
import app.checkout2.UseCase
import javax.inject.Inject

class GetDrariVioListUseCase @Inject constructor(
    val drariVioRepository: DrariVioRepository,
    val drariVioListInfoMapper: DrariVioListInfoMapper,
    val cartHelper: CartSource
) : UseCase<Single<DrariVioListInfo>, ActivationStatus> {

    /**
     * Each call builds a fresh loader and mapping, and an error from the cart source or the
     * repository ends the returned Single with that error.
     */
    override fun execute(params: ActivationStatus): Single<DrariVioListInfo> =
        cartHelper.observeCart()
            .flatMap(DrariVioStatusLoader(this, params))
            .map(DrariVioListInfoMapping(drariVioListInfoMapper))

}
