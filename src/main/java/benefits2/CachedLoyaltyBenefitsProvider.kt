/*
 * Reads the loyalty benefits JSON saved in key-value storage and parses it with the Gson type from
 * LoyaltyBenefitsTypeToken. The read and the parse both run as soon as getBenefits is called, not
 * on subscription.
 */
package benefits2

import app.data2.JsonReader2
import app.storage.KeyValueStorage
import be.dralera.core.model.retrofit.response.benefits.IbizaLoyaltyBenefitsResponse
import javax.inject.Inject

import io.reactivex.Maybe
import io.reactivex.Single

class CachedLoyaltyBenefitsProvider @Inject constructor(
    private val storage: KeyValueStorage,
    private val jsonReader: JsonReader2
) : LoyaltyBenefitsProvider {

    override fun getBenefits(): Single<IbizaLoyaltyBenefitsResponse> {
        val data = storage.getValue("be.dralera.my.benefits_data")
        // Falls back to an empty benefits list when nothing is stored
        val benefits = if (!data.isNullOrEmpty()) {
            val type = LoyaltyBenefitsTypeToken().type
            Maybe.just(jsonReader.fromJson<IbizaLoyaltyBenefitsResponse>(data, type))
        } else {
            Maybe.just(IbizaLoyaltyBenefitsResponse(emptyList()))
        }
        // Both branches build a Maybe.just, so toSingle emits the value without needing a default.
        return benefits.toSingle()
    }
}
