/*
 * Adapts DrariVioListInfoMapper into a function type so it can be passed directly to an Rx map
 * step.
 */
package app.drarivio

import be.dralera.data.drarivio.model.response.DrariVioListInfoResponse
import ixmenix.DrariVioListInfoMapper
import app.offers2.DrariVioListInfo

class DrariVioListInfoMapping(
    private val mapper: DrariVioListInfoMapper,
) : (DrariVioListInfoResponse) -> DrariVioListInfo {

    override fun invoke(response: DrariVioListInfoResponse) =
        mapper.map(response)

}
