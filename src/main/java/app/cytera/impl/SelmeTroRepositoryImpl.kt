/*
 * Combines a remote and a local source behind SelmeTroRepository. Each remote call gets a fresh
 * error handler that maps any failure through errorHandler. getTimeModels and getOfferPreferences
 * return the local Singles untouched. Every handler class takes this repository as owner and reads
 * errorHandler from it, so errorHandler must stay visible outside this class; as a private
 * property those classes could not reach it.
 */
package app.cytera.impl

import app.data2.ErrorMapper
import app.loyalty2.LoyaltyCarousel
import listitem.ListItem2
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.data.personal.offers.data.model.dto.SelmeTroData
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class SelmeTroRepositoryImpl @Inject constructor(
    private val remote: SelmeTroRepository.SelmeTroRemoteSource,
    private val local: SelmeTroRepository.SelmeTroLocalSource,
    val errorHandler: ErrorMapper,
) : SelmeTroRepository {

    override fun getSelmeTroRange(data: SelmeTroData): Single<*> {
        val range = remote.getSelmeTroRange(data)
        val handler = OfferRangeErrorHandler(this)
        // The handler is typed Single<*>, so it is cast to Single<Nothing> to fit
        // onErrorResumeNext. The Single it returns never emits a value, only the mapped error, so
        // the element type is never read.
        return range.onErrorResumeNext { handler(it) as Single<Nothing> }
    }

    /**
     * Local only, so failures from observeOffers reach the caller unmapped.
     */
    override fun getTimeModels(): Single<List<ListItem2>> {
        return local.observeOffers()
    }

    /**
     * activateAll and activate add the error mapping to Completable results, while the other remote
     * calls add it to Single results.
     */
    override fun activateAll(userCart: UserCart): Completable {
        val activation = remote.activateAll(userCart)
        val handler = ActivateAllErrorHandler(this)
        // Completable's onErrorResumeNext accepts the handler's Completable directly, so no cast
        // is needed here, unlike in the Single methods.
        return activation.onErrorResumeNext { handler(it) }
    }

    override fun getSelviVik(userCart: UserCart): Single<*> {
        val offers = remote.getSelviVik(userCart)
        val handler = SelviVikErrorHandler(this)
        return offers.onErrorResumeNext { handler(it) as Single<Nothing> }
    }

    override fun getSelviVikSummary(userCart: UserCart): Single<*> {
        val summary = remote.getSelviVikSummary(userCart)
        val handler = SelviVikSummaryErrorHandler(this)
        return summary.onErrorResumeNext { handler(it) as Single<Nothing> }
    }

    override fun getOfferPreferences(): Single<LoyaltyCarousel> {
        return local.observeSummary()
    }

    override fun activate(data: SelmeTroData): Completable {
        val activation = remote.activate(data)
        val handler = ActivateOfferErrorHandler(this)
        return activation.onErrorResumeNext { handler(it) }
    }

    override fun getBoostConnectInfo(): Single<*> {
        val boostConnectInfo = remote.getBoostConnectInfo()
        val handler = BoostConnectInfoErrorHandler(this)
        return boostConnectInfo.onErrorResumeNext { handler(it) as Single<Nothing> }
    }
}
