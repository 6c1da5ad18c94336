package app.cytera.impl

import app.cms.entity.ZenreTorBannerEntity
import app.cms.entity.ZenreTorTeaserEntity
import aw0.b_2
import aw0.h_2
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.data.personal.offers.data.model.dto.cytera.ZenreTorData
import kw0.d_2
import kw0.q_2
import lw0.e0_2
import pw0.v_2

interface ZenreTorRepository {

    /**
     * Saves banners and teasers one entity at a time, but deletes each list as a whole.
     */
    interface ZenreTorLocalSource {

        fun observeZenreTorEntities(): h_2<List<ZenreTorBannerEntity>>

        fun observeZenreTorItems(): h_2<List<ZenreTorTeaserEntity>>

        fun deleteEntities(): d_2

        fun deleteItems(): d_2

        fun saveEntity(entity: ZenreTorBannerEntity): b_2

        fun saveItem(item: ZenreTorTeaserEntity): b_2
    }

    /**
     * Update, activate and deactivate return q_2. The list and banner getters star-project both
     * type arguments of e0_2.
     */
    fun updateZenreTor(data: ZenreTorData): q_2

    fun getZenreTorList(): e0_2<*, *>

    fun getZenreTorBanners(): e0_2<*, *>

    fun activateZenreTor(offerId: String): q_2

    fun deactivateZenreTor(offerId: String): q_2

    fun getZenreTorRange(data: ZenreTorData): v_2<*>

    fun clearCyteRa(): b_2

    fun refreshCyteRa(): b_2

    fun getCyteRaSummary(userCart: UserCart): v_2<*>
}
