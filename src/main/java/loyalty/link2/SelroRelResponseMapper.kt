/*
 * Passes the response's option groups to loyaltyPrefsMapper. A null list becomes an empty list, so
 * the mapper never receives null.
 */
package loyalty.link2

import be.dralera.data.comm.pref.data.model.response.JalreNoResponse
import be.dralera.data.comm.pref.data.model.response.OptGroup
import kotlin.jvm.internal.Lambda

class SelroRelResponseMapper(val useCases: LoyaltyLinkUseCases) :
    Lambda<Any?>(1),
    Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val response = p1 as JalreNoResponse
        return useCases.loyaltyPrefsMapper.map(
            response.optGroups ?: emptyList<OptGroup>()
        )
    }
}
