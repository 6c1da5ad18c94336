/*
 * Loads the user's subscription items. An account type and a configuration value read under the
 * given key are combined by CommonUtils.zipWithSingle and passed to SelroRelRepository. Every
 * option of every group in the response is then flattened into SubscriptionItem objects. A missing
 * setting becomes an AppException carrying a localized unknown-error message, while other errors
 * pass through unchanged.
 */
package app.async.tasks

import authorization.AuthCache
import be.dralera.core.model.dto.SubscriptionItem
import be.dralera.data.comm.pref.data.model.response.JalreNoResponse
import be.dralera.data.comm.pref.data.repository.SelroRelRepository
import be.dralera.my.R
import app.callables2.ConfigurationRepository
import app.checkout2.UseCase
import app.address.error.AppException
import io.reactivex.Maybe
import io.reactivex.Single

import javax.inject.Inject
import app.platform.StringProvider
import app.prefs.mapping.OptMapper
import common.CommonUtils

class GetSubscriptionsUseCase @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val tokenRepository: AuthCache,
    private val selroRelRepository: SelroRelRepository,
    private val optMapper: OptMapper,
    private val stringRepository: StringProvider
) : UseCase<Single<List<SubscriptionItem>>, String> {

    /**
     * params is the configuration key whose value is sent to getSelroRel together with the
     * account type.
     */
    override fun execute(params: String): Single<List<SubscriptionItem>> {
        // "current" when an account is stored, "anonymous" otherwise
        val accountType = (tokenRepository.loadAccountGuest(true) as Maybe<String>).map(ReturnCurrentString::invoke)
            .switchIfEmpty(Single.just("anonymous"))
        // An empty Maybe means the key has no value. It is turned into an error rather than a
        // default, so the stream fails instead of continuing without a value.
        val setting = configurationRepository.getSetting(params).switchIfEmpty(
            Single.error(
                AppException.UnknownException(stringRepository.getString(R.string.error_unknown))
            )
        )
        // Both parts of the pair are forced non-null with !!, so a null in either one fails the
        // stream with a NullPointerException.
        val selroRel = CommonUtils.zipWithSingle(accountType, setting).flatMap { (account, value) ->
            selroRelRepository.getSelroRel(account!!, value!!)
        }
        // WrapErrorLambda re-emits the same error, so onErrorResumeNext leaves failures as they
        // are.
        return selroRel.map(::extractAllSubscriptionForAllGroups).onErrorResumeNext(WrapErrorLambda)
    }

    /**
     * Null group lists and null opt lists both count as empty. For example, groups with 2 and 3
     * opts give 5 items in group order, each mapped by optMapper and then copied into a
     * SubscriptionItem by code, checked state and description.
     */
    private fun extractAllSubscriptionForAllGroups(response: JalreNoResponse): List<SubscriptionItem> =
        response.optGroups.orEmpty().asSequence().map(GroupOptsExtractor).flatten().toList()
            .map { optMapper.map(it) }
            .map { SubscriptionItem(it.code, it.checked, it.description) }
}
