/*
 * Maps a JalreNoResponse's optGroups to list items through the shared selroRelMapper, treating a
 * null optGroups as an empty list.
 */
package app.loyalty.request

import be.dralera.data.comm.pref.data.model.response.JalreNoResponse
import listitem.ListItem2

class OptGroupsMapper(private val dependencies: LoyaltyCardDependencies) : Function1<JalreNoResponse, List<ListItem2>> {
    override fun invoke(response: JalreNoResponse): List<ListItem2> {
        return dependencies.selroRelMapper.map(response.optGroups ?: emptyList())
    }
}
