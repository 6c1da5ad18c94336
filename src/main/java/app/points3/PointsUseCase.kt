package app.points3

import app.callables2.ConfigurationRepository
import app.checkout2.UseCase
import app.model.params.PointsDataParams
import app.offers.points2.PointsOverviewMapper
import app.offers.repository.OffersRepository
import app.platform.StringProvider
import be.dralera.data.offers.overview.data.model.response.PointsDataResponse
import io.reactivex.Single
import listitem.ListItem2
import resources.BooleanReader
import javax.inject.Inject

/**
 * Loads the burnable offers of the cart and maps them to the rows of the offers overview, with the
 * maximum order quantity and the digital stamps switch that the rows depend on.
 */
class PointsUseCase @Inject constructor(
    private val pointsRepository: OffersRepository,
    private val pointsOverviewMapper: PointsOverviewMapper,
    private val configurationRepository: ConfigurationRepository,
    private val stringRepository: StringProvider,
    private val resourcesValueHandler: BooleanReader
) : UseCase<Single<List<ListItem2>>, PointsDataParams> {

    override fun execute(params: PointsDataParams): Single<List<ListItem2>> {
        // A missing quantity setting gives "", a missing stamps setting counts as off.
        val maxQuantity = configurationRepository.getSetting("product.maxorderquantity").toSingle("")
        val offers = (pointsRepository.getActiveOffers(params.userCart) as Single<Any>)
            .map { it as PointsDataResponse }
        // Digital stamps need both the remote setting and the local resource switch.
        val digitalStamps = configurationRepository.getSetting("feature.digital.stamps.enabled")
            .map { it.toBoolean() }
            .toSingle(false)
            .map { enabled -> enabled && resourcesValueHandler.getBoolean(be.dralera.my.R.bool.is_digital_stamps_enabled) }
        return Single.zip(maxQuantity, offers, digitalStamps, PointsCombiner(params))
            .map { offerParams -> pointsOverviewMapper.map(offerParams) }
    }
}
