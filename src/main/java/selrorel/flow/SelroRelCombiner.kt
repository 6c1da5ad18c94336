/*
 * Pairs a JalreNoResponse and FullUserData into one mapper Params, as an RxJava BiFunction.
 */
package selrorel.flow

import be.dralera.data.comm.pref.data.model.response.JalreNoResponse
import be.dralera.feature.user.model.response.FullUserData
import jalreno.JalreNoMapper as IbizaSelroRelMapper
import io.reactivex.functions.BiFunction

class SelroRelCombiner : BiFunction<JalreNoResponse, FullUserData, IbizaSelroRelMapper.Params> {
    override fun apply(first: JalreNoResponse, second: FullUserData): IbizaSelroRelMapper.Params {
        // Argument order is kept: response first, user data second.
        return IbizaSelroRelMapper.Params(first, second)
    }
}
