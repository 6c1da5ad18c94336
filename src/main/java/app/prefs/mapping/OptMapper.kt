/*
 * Maps one preference opt to a DynamicOpt, choosing its description from the short and long texts,
 * and turns a null code or tooltip into an empty string.
 */
package app.prefs.mapping

import app.misc.isTrue
import app.platform.StringProvider
import be.dralera.data.comm.pref.R
import app.options.DynamicOpt
import be.dralera.data.comm.pref.data.model.response.Opt
import mapping.Mapper
import javax.inject.Inject

class OptMapper @Inject constructor(private val stringRepository: StringProvider) : Mapper<Opt, DynamicOpt> {
    override fun map(param: Opt): DynamicOpt {
        val isChecked = param.checked.isTrue()
        val code = param.code ?: ""
        val tooltipInfo = param.tooltipInfo ?: ""
        var shortDescription = param.shortDescription?.takeIf(String::isNotEmpty)
        val longDescription = param.longDescription?.takeIf(String::isNotEmpty)

        // Empty strings count as absent. With only short, short is used; with only long, long is
        // copied in; with both, they are combined through the string pattern as short then long;
        // with neither, it throws.
        if (longDescription == null && shortDescription != null) {
            // only the short description is present and is used as it is
        } else if (shortDescription == null && longDescription != null) {
            shortDescription = longDescription
        } else if (longDescription == null && shortDescription == null) {
            // JalreNoResponseMapper filters such opts out beforehand, so opts passed through it
            // never reach this.
            throw RuntimeException("Both descriptions are empty")
        } else {
            shortDescription = stringRepository.getFormattedString(
                R.string.communication_prefs_description_pattern,
                shortDescription!!, longDescription!!
            )
        }

        return DynamicOpt(
            checked = isChecked,
            code = code,
            description = shortDescription,
            tooltipInfo = tooltipInfo,
        )
    }
}
