/*
 * Builds the NutriScore screen for an anonymous profile. Once the disclaimer loads, it assembles
 * an anonymous header, an anonymous profile card, an enjoy-alternative button and the disclaimer,
 * and adds a balance item. Only the disclaimer comes from another stream. The other items are made
 * directly from the permission, whose V2 flag picks the header type and is carried into each item
 * and the balance.
 */
package app.nutriscore.profile

import app.checkout2.UseCase
import be.dralera.domain.nutriscore.R
import cart.factory.ListUtils
import nutriscore.NutriEnjoyAlternative
import nutriscore.NutriScoreAnonymousStatus
import nutriscore.NutriScoreAnonymousStatusV2
import nutriscore.NutriScoreProfile
import nutriscore.NutriScoreProfilePermission
import nutriscore.NutriScoreScreenData
import nutriscore.NutriScoreStatusHeader
import listitem.ListItem2 as ListItem
import io.reactivex.Single

class NutriScoreProfileFactory(
        private val create: ProfilePermissionTextMapper,
        private val profileLoader: NutriScoreDisclaimerUseCase,
        private val stateProvider: NutriScoreBalanceMapper,
) : UseCase<Single<NutriScoreScreenData>, NutriScoreProfilePermission> {

    override fun execute(params: NutriScoreProfilePermission): Single<NutriScoreScreenData> {
        // The disclaimer variant depends only on the permission's V2 flag.
        val disclaimerParams = NutriScoreDisclaimerUseCase.Params(nutriV2Enabled = params.ixvoRioV2)

        val disclaimerData = profileLoader.execute(disclaimerParams)
        // The list is built only inside the block given to flatMap, which receives the disclaimer
        // item, so every built list ends with that item.
        return disclaimerData.flatMap { disclaimerItem ->
            val listItems = mutableListOf<ListItem>()
            // The V2 flag only picks the header type. Both variants get the same keys and
            // showIcon = true.
            if (params.ixvoRioV2) {
                listItems.add(NutriScoreAnonymousStatusV2(NutriScoreStatusHeader(
                            title = R.string.health_better_value_banner_title,
                            message = R.string.health_better_value_banner_message,
                            showIcon = true
                    )))
            } else {
                listItems.add(NutriScoreAnonymousStatus(NutriScoreStatusHeader(
                        title = R.string.health_better_value_banner_title,
                        message = R.string.health_better_value_banner_message,
                        showIcon = true
                )))
            }

            // profileMode is always "anonymous" here. IxvoRioStateFactory instead takes its
            // profile card from PermissionStateUseCase.
            listItems.add(
                    NutriScoreProfile(
                            R.string.empty_string,
                            R.string.nutri_score_profile_my_nutri_profile,
                            R.string.nutri_score_profile_my_nutri_profile_description,
                            R.string.nutri_score_profile_my_nutri_profile_learn_more,
                            params.profileType,
                            profileMode = "anonymous", nutriV2Enabled = params.ixvoRioV2
                    )
            )

            // The button text comes from the permission, but the button gets no profile type. Its
            // remaining parameters keep their defaults, whereas IxvoRioStateFactory sets the
            // learn-more, integration-error and navigation fields.
            listItems += NutriEnjoyAlternative(
                    buttonText = create.execute(params),
                    profileType = null,
                    nutriV2Enabled = params.ixvoRioV2)

            listItems.add(disclaimerItem)

            val list = ListUtils.q(*listItems.toTypedArray())
            // As in IxvoRioStateFactory, the balance is requested with only the V2 flag and no
            // response, tier or profile type.
            val balance = stateProvider.execute(NutriScoreBalanceMapper.Params(response = null, nutriScoreTier = null, profileType = null, nutriV2Enabled = params.ixvoRioV2))
            // Single.just wraps the finished data because the block given to flatMap must return a
            // Single.
            Single.just(NutriScoreScreenData(list, balance))
        }
    }
}
