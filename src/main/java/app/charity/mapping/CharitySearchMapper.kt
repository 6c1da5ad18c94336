/*
 * Flattens a charity search response into list rows under up to three section headers, in the
 * order postal codes, cities, associations. Each header is added only when its list is non-empty,
 * followed by one row per entry. Postal code and city entries become groups holding their nested
 * associations, while association entries become plain rows. The query is copied into every row.
 */
package app.charity.mapping

import app.charity.mapping.CharitySearchMapper.CharitySearchParams
import app.charity2.CharityNameSection
import app.charity2.CharitySearchItemDto
import app.charity2.CharitySearchResult
import app.platform.StringProvider
import be.dralera.data.offers.overview.R
import be.dralera.data.offers.overview.data.model.response.CharitySearchResponse
import be.dralera.data.offers.overview.data.model.response.CharitySearchWithAssociationsResponse
import listitem.ListItem2
import java.util.UUID
import javax.inject.Inject
import mapping.Mapper

/**
 * Maps a [CharitySearchParams] to a list of charity search relevant ListItem2 objects.
 */
class CharitySearchMapper @Inject constructor(
    private val stringRepository: StringProvider,
) : Mapper<CharitySearchParams, List<ListItem2>> {
    override fun map(param: CharitySearchParams): List<ListItem2> {
        val items = mutableListOf<ListItem2>()
        val charities = param.searchResponse
        // Only the postal code list decides this flag; cities and associations check their own
        // lists below.
        val hasSearchResult = charities.postalCodes.isNotEmpty()
        val query = param.query

        if (hasSearchResult) {
            items.add(
                CharityNameSection(
                    name = stringRepository.getString(R.string.trooper_search_postcode_section_title),
                ),
            )
            val groupItems = charities.postalCodes.map { item ->
                createAssociationGroup(item, query)
            }
            items.addAll(groupItems)
        }
        // Sections keep a fixed order. For example, 2 postal codes, no cities and 1 association
        // give 5 rows: a header, 2 groups, a header and 1 row.
        if (charities.cities.isNotEmpty()) {
            items.add(
                CharityNameSection(
                    name = stringRepository.getString(R.string.trooper_search_city_section_title),
                ),
            )

            val groupItems = charities.cities.map { item ->
                createAssociationGroup(item, query)
            }
            items.addAll(groupItems)
        }
        if (charities.associations.isNotEmpty()) {
            items.add(
                CharityNameSection(
                    name = stringRepository.getString(R.string.trooper_search_organization_section_title),
                ),
            )

            // Associations keep their response id and carry an empty nested list, since they are
            // single entries rather than groups.
            val groupItems = charities.associations.map { item ->
                CharitySearchItemDto(
                    searchResult = CharitySearchResult(
                        name = item.name,
                        id = item.id,
                    ),
                    query = query,
                    associations = emptyList(),
                )
            }
            items.addAll(groupItems)
        }
        // When all three lists are empty the result is an empty list with no headers.
        return items
    }

    /**
     * Params for [CharitySearchMapper].
     *
     * @property query last charity search
     * @property searchResponse Charity search data.
     */
    data class CharitySearchParams(
        val query: String,
        val searchResponse: CharitySearchResponse,
    )

    private companion object {
        /**
         * Group ids come from random UUIDs, so mapping the same response twice gives different ids
         * for the same postal code or city. Nested associations keep their response ids.
         */
        fun createAssociationGroup(
            item: CharitySearchWithAssociationsResponse,
            query: String,
        ): CharitySearchItemDto {
            return CharitySearchItemDto(
                // Address groups get a generated id
                searchResult = CharitySearchResult(
                    name = item.name,
                    id = UUID.randomUUID().toString(),
                ),
                query = query,
                associations = item.associations.map { association ->
                    CharitySearchResult(
                        name = association.name,
                        id = association.id,
                    )
                },
            )
        }
    }
}
