package app.charity4

import app.charity2.CharityDetailsDisclaimer
import app.charity2.CharityDetailsDonationSection
import app.charity2.PointsBalanceDataDto
import io.reactivex.Single
import listitem.ListItem2
import numbers.valueOrDefault

/**
 * Turns a fetched points balance into a details load for the charity code captured at
 * construction.
 */
class CharityPointsLambda(private val dependencies: CharityDetailsDependencies, private val charityCode: String) : Function1<PointsBalanceDataDto, Single<Triple<List<ListItem2>, CharityDetailsDisclaimer, CharityDetailsDonationSection>>> {
    /**
     * The balance goes through valueOrDefault with 0 as the default before it reaches the details
     * use case.
     */
    override fun invoke(pointsBalanceDto: PointsBalanceDataDto): Single<Triple<List<ListItem2>, CharityDetailsDisclaimer, CharityDetailsDonationSection>> =
        dependencies.loadCharityDetailsUseCase.execute(
            LoadCharityDetailsUseCase.Params(
                charityCode = charityCode,
                userPointsBalance = valueOrDefault(0, pointsBalanceDto.currentPointsBalance)
            )
        )
}
