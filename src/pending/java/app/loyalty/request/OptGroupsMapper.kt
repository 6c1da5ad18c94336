package app.loyalty.request

import be.dralera.data.comm.pref.data.model.response.JalreNoResponse

class OptGroupsMapper(private val dependencies: LoyaltyCardDependencies) : Function1<JalreNoResponse, Any?> {
    override fun invoke(response: JalreNoResponse): Any? {
        // A null optGroups is mapped as an empty list, so map never receives null.
        return dependencies.selroRelMapper.map(response.optGroups ?: emptyList())
    }
}
