/*
 * Turns a user's data and an options response into an ordered list of tiles. The header comes
 * first, then one tile per backoffice error, then each option group as either an error tile or a
 * title followed by its described options. A continue button closes the list whenever groups
 * exist.
 */
package jalreno

import app.binding.combine.ifNotEmpty
import app.jalreno.tiles.JalreNoErrorTileBackofficeDto
import app.jalreno.tiles.JalreNoErrorTileDto
import app.jalreno.tiles.JalreNoHeaderBasicDto
import app.jalreno.tiles.JalreNoHeaderNoOptInsDto
import app.jalreno.tiles.JalreNoHeaderPlusDto
import app.jalreno.tiles.JalreNoHeaderSuperPlusDto
import listitem.ListItem2
import app.misc.isTrue
import app.options.JalreNoContinueBtn
import app.options.TitleOfOpts
import app.prefs.mapping.OptMapper
import app.util.hasText
import be.dralera.data.comm.pref.data.model.response.JalreNoResponse
import be.dralera.feature.user.model.response.FullUserData
import javax.inject.Inject
import mapping.Mapper

class JalreNoMapper @Inject constructor(
    private val optMapper: OptMapper
) : Mapper<JalreNoMapper.Params, List<ListItem2>> {
    override fun map(param: Params): List<ListItem2> {
        val items = arrayListOf<ListItem2>()
        // The first matching branch wins, so an opt-in flag of false overrides any profile. When
        // the flag is null or true, the profile decides; for example, a null flag with "P2" gives
        // the Plus header, and an unrecognised profile gives the no-opt-ins header.
        param.fullUserData.also { userData ->
            when {
                userData.subscribedToAnyDigitalOptIn == false -> items.add(JalreNoHeaderNoOptInsDto())
                userData.ibizaLoyaltyProfile == "P1" -> items.add(JalreNoHeaderBasicDto())
                userData.ibizaLoyaltyProfile == "P2" -> items.add(JalreNoHeaderPlusDto())
                userData.ibizaLoyaltyProfile == "P3" -> items.add(JalreNoHeaderSuperPlusDto())
                else -> items.add(JalreNoHeaderNoOptInsDto())
            }
        }

        param.jalreNoResponse.also { response ->
            if (response.errors?.isNotEmpty().isTrue()) {
                response.errors?.forEach {
                    items.add(JalreNoErrorTileBackofficeDto(it))
                }
            }

            if (response.optGroups?.isNotEmpty().isTrue()) {
                response.optGroups?.forEach { optGroups ->
                    if (optGroups.error.hasText()) {
                        items.add(JalreNoErrorTileDto(optGroups.code, optGroups.title, optGroups.error))
                    } else {
                        optGroups.opts.ifNotEmpty {
                            // Only options that have a description are mapped to tiles
                            val described = optGroups.opts?.let { it.asSequence().filter(HasDescriptionPredicate) }.orEmpty()
                            // The title is added only if at least one option survives the filter,
                            // so a group whose options all lack descriptions adds nothing.
                            described.map { optionsList -> optMapper.map(optionsList) }.toList()
                                .takeIf { it.isNotEmpty() }
                                ?.also {
                                    items.add(TitleOfOpts(optGroups.code, optGroups.title))
                                    items.addAll(it)
                                }
                        }
                    }
                }
                // This is added when optGroups is non-empty, even if every group produced no
                // tiles.
                items.add(JalreNoContinueBtn())
            }
        }
        return items
    }

    data class Params(
        val jalreNoResponse: JalreNoResponse,
        val fullUserData: FullUserData
    )
}
