/*
 * Turns a preferences response into a flat list of display items plus a flag telling whether any
 * opt was added. Backoffice errors come first, then each group's title, its error if present and
 * its opts, which HasDescription filters before OptMapper maps them.
 */
package app.prefs.mapping

import listitem.ListItem2
import app.misc.isTrue
import app.options.ErrorOfOpts
import app.options.ErrorOfOptsBackoffice
import app.options.TitleOfOpts
import be.dralera.data.comm.pref.data.model.response.JalreNoResponse
import be.dralera.data.comm.pref.data.model.response.Opt
import be.dralera.data.comm.pref.data.model.response.OptGroup
import mapping.Mapper
import javax.inject.Inject

class JalreNoResponseMapper @Inject constructor(private val optMapper: OptMapper) :
    Mapper<JalreNoResponse, Pair<List<ListItem2>, Boolean>> {
    /**
     * Null or empty errors and groups add nothing, giving an empty list and false.
     */
    override fun map(param: JalreNoResponse): Pair<List<ListItem2>, Boolean> {
        // set by any group that has opts
        var hasOpts = false
        return mutableListOf<ListItem2>().apply {
            if (param.errors?.isNotEmpty().isTrue()) {
                param.errors?.forEach {
                    add(ErrorOfOptsBackoffice(it))
                }
            }
        }.apply {
            if (param.optGroups?.isNotEmpty().isTrue()) {
                param.optGroups?.forEach { optGroup: OptGroup ->
                    add(TitleOfOpts(optGroup.code, optGroup.title))

                    if (!optGroup.error.isNullOrEmpty()) {
                        add(ErrorOfOpts(optGroup.code, optGroup.error ?: ""))
                    }

                    // Opts lacking any description are dropped before mapping. A later group whose
                    // opts all get filtered out leaves hasOpts as the earlier groups set it.
                    optGroup.opts?.asSequence()?.filter(HasDescription)?.map(optMapper::map)?.toList()?.let {
                        addAll(it)
                        hasOpts = hasOpts || it.isNotEmpty().isTrue()
                    }
                }
            }
        }.let { Pair(it, hasOpts) }
    }

    /**
     * Every opt it keeps has a non-empty short or long description, so OptMapper never throws for
     * it. A long description of only spaces with no short one is dropped.
     */
    private object HasDescription : (Opt) -> Boolean {
        override fun invoke(opt: Opt): Boolean {
            return !opt.longDescription.isNullOrBlank() || !opt.shortDescription.isNullOrEmpty()
        }
    }
}
