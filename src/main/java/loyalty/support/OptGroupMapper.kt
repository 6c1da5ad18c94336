/*
 * Flattens all groups' options, treating null lists as empty, drops those lacking descriptions,
 * and maps the rest through OptMapper.
 */
package loyalty.support

import listitem.ListItem2 as ListItem
import app.prefs.mapping.OptMapper
import be.dralera.data.comm.pref.data.model.response.Opt
import be.dralera.data.comm.pref.data.model.response.OptGroup
import javax.inject.Inject
import mapping.Mapper

class OptGroupMapper @Inject constructor(
    private val optMapper: OptMapper
) : Mapper<List<OptGroup>, List<ListItem>> {

    override fun map(from: List<OptGroup>): List<ListItem> {
        // A blank long description counts as missing but a short one only when null or empty, so a
        // short " " keeps the option.
        return from
            .map { it.opts ?: emptyList() }
            .flatten()
            .filterNot { opt: Opt -> opt.longDescription.isNullOrBlank() && opt.shortDescription.isNullOrEmpty() }
            .map(optMapper::map)
    }
}
