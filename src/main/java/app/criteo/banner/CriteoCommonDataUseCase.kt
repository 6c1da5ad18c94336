/*
 * Builds the shared Criteo identifiers: the partner id chosen by the selected language, the
 * device's unique id and the customer id hash.
 */
package app.criteo.banner

import app.account.UserRepository
import app.checkout2.UseCase
import app.language.GetSelectedLanguageUseCase
import authorization.UniqueIdProvider
import io.reactivex.Single
import be.dralera.feature.criteo.data.model.CommonCriteoData
import javax.inject.Inject
import app.usecase.execute
import rx.mergeWithSingle

class CriteoCommonDataUseCase @Inject constructor(
    private val userInfoRepository: UserRepository,
    private val uniqueIdProvider: UniqueIdProvider,
    private val getAppLanguageUseCase: GetSelectedLanguageUseCase
) : UseCase<Single<CommonCriteoData>, Void?> {

    override fun execute(params: Void?): Single<CommonCriteoData> {
        // The parameter is ignored, and a missing hash becomes an empty string. The language picks
        // the partner id in the same way as the banner use cases, so "fr" gives "88117".
        return userInfoRepository.getCustomerIdHash().toSingle("").mergeWithSingle(getAppLanguageUseCase.execute())
            .map { (customerIdHash, language) ->
                val siteId = when (language) {
                    "nl" -> "88118"
                    "fr" -> "88117"
                    else -> "91845"
                }
                // The unique id from the provider is stored as the device id, while the customer
                // hash is kept separately.
                val userId = uniqueIdProvider.getUniqueId()
                return@map CommonCriteoData(
                    partnerId = siteId,
                    uniqueDeviceId = userId,
                    customerIdHash = customerIdHash
                )
            }
    }
}
