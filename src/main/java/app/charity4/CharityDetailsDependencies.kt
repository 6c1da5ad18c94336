package app.charity4

import app.cart4.CartSource
import app.charity2.CharityDetailsDisclaimer
import app.charity2.CharityDetailsDonationSection
import app.points3.PointsBalanceProvider
import io.reactivex.Single
import listitem.ListItem2
import javax.inject.Inject

/**
 * Bundles the use cases and cart source the charity details lambdas draw on.
 */
class CharityDetailsDependencies @Inject constructor(
    val loadCharityDetailsUseCase: LoadCharityDetailsUseCase,
    val loadPointsBalanceUseCase: PointsBalanceProvider,
    val userCartHelper: CartSource
) {

    /**
     * Loads the rows, the disclaimer and the donation section of the charity: the customer's
     * points balance is read for the current cart first, because the donation section depends on
     * it.
     */
    fun getCharityDetails(charityCode: String): Single<Triple<List<ListItem2>, CharityDetailsDisclaimer, CharityDetailsDonationSection>> =
        userCartHelper.observeCart()
            .flatMap(loadPointsBalanceUseCase::execute)
            .flatMap(CharityPointsLambda(this, charityCode)::invoke)
}
