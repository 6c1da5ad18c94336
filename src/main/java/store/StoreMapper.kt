package store

import app.checkout.store.StoreShortInfo
import app.misc.resolveImageUrl
import be.dralera.core.model.retrofit.response.Store
import be.dralera.core.platform.EnvironmentConfig
import javax.inject.Inject

class StoreMapper @Inject constructor(
    private val environmentConfig: EnvironmentConfig
) {
    /**
     * The store image path is relative to the environment's image host. The store-service codes
     * decide the two badges on the store row; a missing list (Gson may leave it null) sets neither.
     * A missing light-infra flag counts as a full store.
     */
    fun map(store: Store): StoreShortInfo {
        val serviceCodes = store.storeServices.orEmpty().map { it.code }
        return StoreShortInfo(
            id = store.id,
            name = store.description,
            address = store.address.formattedAddress,
            imageUrl = resolveImageUrl(environmentConfig, store.storeImage?.url),
            isLightInfra = store.isLightInfra ?: false,
            isBol = SERVICE_BOL in serviceCodes,
            isIpba = SERVICE_IPBA in serviceCodes
        )
    }

    private companion object {
        const val SERVICE_BOL = "BOL"
        const val SERVICE_IPBA = "IPBA"
    }
}
