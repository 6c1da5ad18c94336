/*
 * Turns the campaigns in a home page response into teaser cards, one per shown campaign, in the
 * order the response lists them. The campaign's status, the user's login state and the opt-in flag
 * choose the two texts, which then go onto a StaticComponentEntity with the campaign's id, logo
 * URL and optional colour. Campaigns with a status other than ACTIVE or CLOSED, and closed ones
 * for a logged-in user who did not opt in, give no card; a null campaign list gives an empty list.
 */
package homepage

import android.graphics.Color
import be.dralera.core.model.retrofit.response.homepage.HomePageResponseWrapper
import be.dralera.core.platform.EnvironmentConfig
import be.dralera.my.R
import app.cms.entity.StaticComponentEntity
import app.scope.DateFormatting
import app.misc.isTrue
import app.misc.resolveImageUrl
import javax.inject.Inject
import mapping.Mapper
import app.platform.StringProvider

class CampaignToStaticComponentMapper @Inject constructor(

    private val stringRepository: StringProvider,
    private val envConfig: EnvironmentConfig,
    private val timeFormatter: DateFormatting

) : Mapper<HomePageResponseWrapper, List<StaticComponentEntity>> {

    override fun map(param: HomePageResponseWrapper): List<StaticComponentEntity> {
        val entities = arrayListOf<StaticComponentEntity>()
        param.homePageResponse.campaigns?.forEach {
            // Both texts start unassigned: every branch that reaches the add below assigns both,
            // and the rest leave through return@forEach, so the compiler accepts the later reads.
            val description: String
            val title: String

            when (it.status) {
                "ACTIVE" -> {
                    // Anonymous users and logged-in users who have not opted in get the same pair:
                    // the anonymous teaser text and the campaign's own title.
                    if (!param.isUserLoggedIn) {
                        title = stringRepository.getString(
                            R.string.velsario_homescreen_teaser_description_anonymous)
                        description = it.title.orEmpty()
                    } else {
                        if (it.optedIn.isTrue()) {
                            title = stringRepository.getString(
                                R.string.velsario_homescreen_teaser_loggedin_title)
                            // A missing stamp count is shown as 0, e.g. availableStamps = null
                            // formats the opted-in text with "0", and 7 formats it with "7".
                            description = stringRepository.getFormattedString(
                                R.string.velsario_homescreen_teaser_description_optedin_dynamic,
                                it.availableStamps?.toString() ?: 0.toString())
                        } else {
                            title = stringRepository.getString(
                                R.string.velsario_homescreen_teaser_description_anonymous)
                            description = it.title.orEmpty()
                        }
                    }
                }
                "CLOSED" -> {
                    // A closed campaign is shown to anonymous users and to users who opted in; its
                    // description carries redeemEndDate, passed to convertDate with the input
                    // pattern dd/MM/yyyy HH:mm:ss and an output format held in a string resource.
                    if (!param.isUserLoggedIn || it.optedIn.isTrue()) {
                        title = it.title.orEmpty()
                        val date = it.redeemEndDate.orEmpty()
                        description = stringRepository.getFormattedString(
                            R.string.velsario_homescreen_teaser_description_savingscampaign_closed,
                            timeFormatter.convertDate(0, 0,
                                date, "dd/MM/yyyy HH:mm:ss",
                                stringRepository.getString(
                                    R.string.velsario_homescreen_teaser_description_savingscampaign_closed_dateformat)))
                    } else {
                        return@forEach
                    }
                }
                else -> return@forEach
            }

            // The computed title goes into message and the description into title, and each falls
            // back to a placeholder when empty. Color is parsed only when present, and
            // Color.parseColor throws IllegalArgumentException on an unrecognised value.
            entities.add(
                StaticComponentEntity(
                    id = it.id.orEmpty(),
                    type = 3514,
                    iconId = 8,
                    message = title.ifEmpty {
                        stringRepository.getString(
                            R.string.velsario_homescreen_teaser_description_notoptedinplaceholder)
                    },
                    title = description.ifEmpty {
                        stringRepository.getString(
                            R.string.velsario_homescreen_teaser_description_optedinplaceholder)
                    },
                    deepLink = it.id,
                    imageUrl = resolveImageUrl(envConfig, it.logoImage?.url).orEmpty(),
                    color = it.color?.run(Color::parseColor)
                )
            )
        }

        return entities
    }
}
