/*
 * Accepts an option when its long or short description contains text.
 */
package jalreno

import be.dralera.data.comm.pref.data.model.response.Opt

object HasDescriptionPredicate : (Opt) -> Boolean {
    override fun invoke(opt: Opt): Boolean = !opt.longDescription.isNullOrEmpty() || !opt.shortDescription.isNullOrEmpty()
}
