/*
 * Zips three single results into one value through CombineTripleFunction: the login check, the
 * joining action config and the loyalty toggle. It then flat-maps that value together with the
 * given user data.
 */
package home2

import app.binding.combine.OptionalValue
import loyalty.LoyaltyProgramToggle
import be.dralera.feature.user.model.response.FullUserData
import io.reactivex.Single

class JoiningLoyaltyFunction(private val owner: HomeViewModel) :
    (OptionalValue<FullUserData>) -> Single<Any?> {

    override fun invoke(optionalUserData: OptionalValue<FullUserData>): Single<Any?> {

        // May be null, and is passed on as it is.
        val fullUserData = optionalUserData.value
        return Single.zip(
            owner.isLoggedIn(),
            owner.getEarnPointsActionConfigUseCase.execute("joiningLoyaltyProgramActionConfig"),
            owner.fetchLoyaltyProgramToggleValueUseCase.execute(LoyaltyProgramToggle),
            CombineTripleFunction
        ).flatMap(LoyaltyJoinedFunction(owner, fullUserData))
    }
}
