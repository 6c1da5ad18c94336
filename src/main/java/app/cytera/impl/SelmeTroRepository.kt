package app.cytera.impl

import app.loyalty2.LoyaltyCarousel
import app.timemodels.ListItem2
import aw0.b_2
import aw0.x_2
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.core.model.retrofit.response.BoostConnectInfo
import be.dralera.data.personal.offers.data.model.dto.SelmeTroData
import be.dralera.data.personal.offers.data.model.retrofit.response.SelmeTroListResponse
import be.dralera.data.personal.offers.data.model.retrofit.response.SelmeTroResponse
import be.dralera.data.personal.offers.data.model.retrofit.response.SelviVikSummaryResponse
import kw0.q_2
import pw0.p_2
import pw0.v_2

interface SelmeTroRepository {

    /**
     * Every call except getBoostConnectInfo needs the user cart, either directly or inside
     * SelmeTroData.
     */
    interface SelmeTroRemoteSource {

        fun activateAll(userCart: UserCart): b_2

        fun getSelviVik(userCart: UserCart): x_2<SelmeTroListResponse>

        fun activate(data: SelmeTroData): b_2

        fun getSelmeTroRange(data: SelmeTroData): x_2<SelmeTroResponse>

        fun getBoostConnectInfo(): x_2<BoostConnectInfo>

        fun getSelviVikSummary(userCart: UserCart): x_2<SelviVikSummaryResponse>

    }

    /**
     * Repository methods return q_2 or star-projected v_2 where the remote source returns b_2 or
     * x_2, so callers do not see the response type.
     */
    fun activateAll(userCart: UserCart): q_2

    fun getSelviVik(userCart: UserCart): v_2<*>

    fun activate(data: SelmeTroData): q_2

    fun getSelmeTroRange(data: SelmeTroData): v_2<*>

    fun getBoostConnectInfo(): v_2<*>

    fun getSelviVikSummary(userCart: UserCart): v_2<*>

    fun getTimeModels(): x_2<List<ListItem2>>

    fun getOfferPreferences(): x_2<LoyaltyCarousel>

    /**
     * In SelmeTroRepositoryImpl these back getTimeModels and getOfferPreferences, with no
     * remote call and no error mapping.
     */
    interface SelmeTroLocalSource {

        fun observeOffers(): p_2<List<ListItem2>>

        fun observeSummary(): p_2<LoyaltyCarousel>
    }
}
