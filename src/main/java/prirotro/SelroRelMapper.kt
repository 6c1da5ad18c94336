/*
 * Maps a preferences response to option groups through loyaltyPrefsMapper. A null optGroups list
 * is mapped as an empty list.
 */
package prirotro

import be.dralera.data.comm.pref.data.model.response.JalreNoResponse

class SelroRelMapper(val optionsMapper: DigitalCardUseCases) : (JalreNoResponse) -> Any {
    override fun invoke(response: JalreNoResponse): Any {
        return optionsMapper.loyaltyPrefsMapper.map(
            response.optGroups.orEmpty()
        )
    }
}
