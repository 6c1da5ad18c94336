/*
 * Links the loaded points balance to the charity details load. Given the balance DTO, it starts
 * LoadCharityDetailsUseCase with the charity code it was built with. It is the second flatMap step
 * of CharityDetailsDependencies.getCharityDetails and runs after the balance is read for the
 * current cart.
 */
package app.charity4

import app.charity2.CharityDetailsDisclaimer
import app.charity2.CharityDetailsDonationSection
import app.charity2.PointsBalanceDataDto
import io.reactivex.Single
import listitem.ListItem2

class CharityPointsLambda(private val dependencies: CharityDetailsDependencies, private val charityCode: String) : Function1<PointsBalanceDataDto, Single<Triple<List<ListItem2>, CharityDetailsDisclaimer, CharityDetailsDonationSection>>> {
    /**
     * A balance that is not a whole number is passed as 0 to the details
     * use case.
     */
    override fun invoke(pointsBalanceDto: PointsBalanceDataDto): Single<Triple<List<ListItem2>, CharityDetailsDisclaimer, CharityDetailsDonationSection>> =
        dependencies.loadCharityDetailsUseCase.execute(
            LoadCharityDetailsUseCase.Params(
                charityCode = charityCode,
                userPointsBalance = pointsBalanceDto.currentPointsBalance.toIntOrNull() ?: 0
            )
        )
}
