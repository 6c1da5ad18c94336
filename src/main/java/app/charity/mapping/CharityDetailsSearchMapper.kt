/*
 * Builds the trooper search input section, which carries only a localized placeholder hint; the
 * parameter is ignored and callers pass null.
 */
package app.charity.mapping

import app.charity2.CharitySearchSection
import app.platform.StringProvider
import be.dralera.data.offers.overview.R
import javax.inject.Inject
import mapping.Mapper

class CharityDetailsSearchMapper @Inject constructor(
    private val stringRepository: StringProvider,
) : Mapper<Void?, CharitySearchSection> {
    override fun map(param: Void?): CharitySearchSection {
        return CharitySearchSection(
            hint = stringRepository.getString(R.string.charity_trooper_search_input_view_placeholder),
        )
    }
}
