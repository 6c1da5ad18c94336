/*
 * A charity record with its offers; as a list row it uses type 8013 and the charity code as its
 * id.
 */
package app.charity2

import listitem.ListItem2

data class CharityDto(
    val code: String,
    val name: String,
    val description: String,
    val minPointsToBurn: String,
    val logo: String,
    val bannerImage: String,
    val charityOffers: List<CharityOfferDto>
) : ListItem2 {
    override val rowType: Int
        get() = 8013

    override val rowId: String
        get() = code
}
