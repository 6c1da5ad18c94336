/*
 * Combines a points balance and an offers list with the captured pair's second list into one
 * overview data object. Both lists are cast unchecked to List<ListItem2>.
 */
package drarivio.ui

import app.charity2.OffersOverviewDataDto
import app.charity2.PointsBalanceDataDto

import io.reactivex.functions.BiFunction
import listitem.ListItem2

internal class OffersStateZipper(private val pair: Pair<Boolean, List<Any>>) : BiFunction<PointsBalanceDataDto, List<Any>, OffersOverviewDataDto> {

    override fun apply(first: PointsBalanceDataDto, second: List<Any>): OffersOverviewDataDto {
        return OffersOverviewDataDto(first, second as List<ListItem2>, pair.second as List<ListItem2>)
    }
}
