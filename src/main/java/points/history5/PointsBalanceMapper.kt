/*
 * Converts a points history response into list items, one per balance history entry. Each item
 * gets a resolved image URL plus title, description, date and value text.
 */
package points.history5

import app.misc.MiscUtils
import be.dralera.core.platform.EnvironmentConfig
import be.dralera.data.points.history.data.model.response.PointsHistoryResponse
import mapping.Mapper
import points.history3.PointsHistoryItem
import javax.inject.Inject
import listitem.ListItem2 as ListItem

class PointsBalanceMapper @Inject constructor(private val envConfig: EnvironmentConfig) :
        Mapper<PointsHistoryResponse, List<ListItem>> {

    override fun map(param: PointsHistoryResponse): List<ListItem> {
        // A null history list yields an empty list. Each null field becomes an empty string, so no
        // item ever holds null text.
        return param.balanceResponseHistory?.map { response ->
            PointsHistoryItem(MiscUtils.resolveImageUrl(envConfig,
                                                        response.typeResponse?.iconResponse?.imageUrl) ?: "",
                    response.title ?: "",
                    response.description ?: "",
                    response.formattedDate ?: "",
                    response.formattedValue ?: "")
        } ?: emptyList()
    }
}
