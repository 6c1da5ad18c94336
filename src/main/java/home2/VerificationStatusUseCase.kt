/*
 * Builds the home verification status rows. execute reads a display setting, and a true flag hands
 * over to BannersFunction, which reads an email setting and maps contact verification data into
 * list items. A false flag yields an empty list.
 */
package home2

import app.account.UserRepository
import app.callables2.ConfigurationRepository
import app.checkout2.UseCase
import app.home.mapping.ExtendedStaticComponentMapper
import app.home.mapping.StaticComponentMapper2
import listitem.ListItem2
import homepage.VerificationTileMapper
import io.reactivex.Single
import javax.inject.Inject

/**
 * BannersFunction, RowTypeFilterFunction and UserDetailsMapFunction receive this use case as
 * param1 and read these fields directly.
 */
class VerificationStatusUseCase @Inject constructor(
    val configurationRepository: ConfigurationRepository,
    val fullUserDataToStaticEntityMapper: VerificationTileMapper,
    val staticComponentsMapper: StaticComponentMapper2,
    val ibizaStaticComponentsMapper: ExtendedStaticComponentMapper,
    val userInfoRepository: UserRepository
) :
    UseCase<Single<List<ListItem2>>, VerificationStatusUseCase.Params> {
    /**
     * Passed unchanged to BannersFunction and then on to RowTypeFilterFunction, where isIbiza
     * selects the mapper.
     */
    data class Params(
        val isIbiza: Boolean,
        val isLoggedInUser: Boolean,
        val storage: Int?
    )

    override fun execute(params: Params): Single<List<ListItem2>> = with(params) {
        /**
         * A missing display setting counts as false, which BannersFunction turns into an empty
         * list.
         */
        val sellsEmail = configurationRepository.getSetting("feature.display.verification.statuses.enabled")
            .map(ParsedBooleanAnd(isIbiza))
            .toSingle(false)

        val items: Single<List<ListItem2>> = sellsEmail.flatMap(BannersFunction(this@VerificationStatusUseCase, params))

        items
    }
}
