package app.cytera.impl

import app.data2.ErrorMapper
import app.loyalty2.LoyaltyCarousel
import app.timemodels.ListItem2
import aw0.x_2
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.data.personal.offers.data.model.dto.SelmeTroData
import javax.inject.Inject
import kw0.q_2
import pw0.v_2

/**
 * errorHandler is public because each per-method handler class reads it through its owner
 * reference.
 */
class SelmeTroRepositoryImpl @Inject constructor(
    private val remote: SelmeTroRepository.SelmeTroRemoteSource,
    private val local: SelmeTroRepository.SelmeTroLocalSource,
    val errorHandler: ErrorMapper,
) : SelmeTroRepository {

    /**
     * Each remote call gets a new handler built from this, and the lambda forwards every throwable
     * to it.
     */
    override fun getSelmeTroRange(data: SelmeTroData): v_2<*> {
        val range = remote.getSelmeTroRange(data)
        val handler = OfferRangeErrorHandler(this)
        return v_2(range) { handler(it) }
    }

    /**
     * Returns the local source's stream directly, with no error mapping applied.
     */
    override fun getTimeModels(): x_2<List<ListItem2>> {
        return local.observeOffers()
    }

    /**
     * activateAll and activate wrap b_2 results in q_2, while the other remote calls are wrapped
     * in v_2.
     */
    override fun activateAll(userCart: UserCart): q_2 {
        val activation = remote.activateAll(userCart)
        val handler = ActivateAllErrorHandler(this)
        return q_2(activation) { handler(it) }
    }

    override fun getSelviVik(userCart: UserCart): v_2<*> {
        val offers = remote.getSelviVik(userCart)
        val handler = SelviVikErrorHandler(this)
        return v_2(offers) { handler(it) }
    }

    override fun getSelviVikSummary(userCart: UserCart): v_2<*> {
        val summary = remote.getSelviVikSummary(userCart)
        val handler = SelviVikSummaryErrorHandler(this)
        return v_2(summary) { handler(it) }
    }

    /**
     * Returns the local summary stream directly, with no error mapping applied.
     */
    override fun getOfferPreferences(): x_2<LoyaltyCarousel> {
        return local.observeSummary()
    }

    override fun activate(data: SelmeTroData): q_2 {
        val activation = remote.activate(data)
        val handler = ActivateOfferErrorHandler(this)
        return q_2(activation) { handler(it) }
    }

    override fun getBoostConnectInfo(): v_2<*> {
        val boostConnectInfo = remote.getBoostConnectInfo()
        val handler = BoostConnectInfoErrorHandler(this)
        return v_2(boostConnectInfo) { handler(it) }
    }
}
