package app.cytera.impl

import app.loyalty2.LoyaltyCarousel
import listitem.ListItem2
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.core.model.retrofit.response.BoostConnectInfo
import be.dralera.data.personal.offers.data.model.dto.SelmeTroData
import be.dralera.data.personal.offers.data.model.retrofit.response.SelmeTroListResponse
import be.dralera.data.personal.offers.data.model.retrofit.response.SelmeTroResponse
import be.dralera.data.personal.offers.data.model.retrofit.response.SelviVikSummaryResponse
import io.reactivex.Completable
import io.reactivex.Single

interface SelmeTroRepository {

    /**
     * Every call except getBoostConnectInfo needs the user cart, either directly or inside
     * SelmeTroData.
     */
    interface SelmeTroRemoteSource {

        fun activateAll(userCart: UserCart): Completable

        fun getSelviVik(userCart: UserCart): Single<SelmeTroListResponse>

        fun activate(data: SelmeTroData): Completable

        fun getSelmeTroRange(data: SelmeTroData): Single<SelmeTroResponse>

        fun getBoostConnectInfo(): Single<BoostConnectInfo>

        fun getSelviVikSummary(userCart: UserCart): Single<SelviVikSummaryResponse>

    }

    /**
     * Repository methods return Completable or star-projected Single where the remote source returns Completable or
     * Single, so callers do not see the response type.
     */
    fun activateAll(userCart: UserCart): Completable

    fun getSelviVik(userCart: UserCart): Single<*>

    fun activate(data: SelmeTroData): Completable

    fun getSelmeTroRange(data: SelmeTroData): Single<*>

    fun getBoostConnectInfo(): Single<*>

    fun getSelviVikSummary(userCart: UserCart): Single<*>

    fun getTimeModels(): Single<List<ListItem2>>

    fun getOfferPreferences(): Single<LoyaltyCarousel>

    /**
     * In SelmeTroRepositoryImpl these back getTimeModels and getOfferPreferences, with no
     * remote call and no error mapping.
     */
    interface SelmeTroLocalSource {

        fun observeOffers(): Single<List<ListItem2>>

        fun observeSummary(): Single<LoyaltyCarousel>
    }
}
