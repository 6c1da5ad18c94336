/*
 * Builds RefDataItems from a reference-data response by mapping its countries to phone prefixes
 * and its titles to title items.
 */
package app.data2

import be.dralera.core.model.reference.RefDataItems
import be.dralera.core.model.retrofit.response.RefDataResponse
import mapping.Mapper
import javax.inject.Inject

class RefDataItemsMapper @Inject constructor(
    private val listPhoneNumberItemMapper: PhonePrefixListMapper,
    private val titleMapper: TitleMapper,
) : Mapper<RefDataResponse, RefDataItems> {
    /**
     * The prefixes come from the country list, not from a separate field of the response.
     */
    override fun map(param: RefDataResponse) =
        RefDataItems(
            prefixes = listPhoneNumberItemMapper.map(param.countries),
            titles = titleMapper.mapAll(param.titles)
        )
}
