/*
 * Returns a group's opts, or an empty list when the group's opts are null.
 */
package app.async.tasks

import be.dralera.data.comm.pref.data.model.response.Opt
import be.dralera.data.comm.pref.data.model.response.OptGroup

object GroupOptsExtractor : (OptGroup) -> List<Opt> {
    override fun invoke(group: OptGroup): List<Opt> {
        return group.opts.orEmpty()
    }
}
