/*
 * Gets reference data and password rules from the remote API and keeps both as JSON in key-value
 * storage; the rules are also held in memory. Strategy 0 always asks the network, while the cached
 * strategies read the local copy first and subscribe to the network Single only when nothing is
 * found. A 304 answer to the ref data request is served from the stored JSON. refDataStream drops
 * the in-memory rules, so the next cached load reads storage again.
 */
package refdata

import com.google.gson.reflect.TypeToken
import app.address.error.AppException
import app.data2.JsonReader2
import app.performance.trace.PerformanceTracer
import app.storage.KeyValueStorage
import be.dralera.core.data.network.retrofit.RefDataApi
import be.dralera.core.model.reference.PasswordRule
import be.dralera.core.model.retrofit.response.RefDataResponse
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.HttpException

@Suppress("DEPRECATION")
class RefDataRepository @Inject constructor(
    private val refDataApi: RefDataApi,
    private val storage: KeyValueStorage,
    internal val jsonReader: JsonReader2,
    private val performanceMonitor: PerformanceTracer
) : RefDataSource {

    /**
     * Set only by a successful network load in loadPasswordRules and cleared by refDataStream;
     * rules read back from storage are not put here.
     */
    private var passwordRules: List<PasswordRule>? = null

    /**
     * Every success, including one recovered from a 304, is serialised again and written to
     * storage, so the stored copy matches the last value this method emitted.
     */
    private fun fetchRefData(): Single<RefDataResponse> {
        return refDataApi.getRefData()
            .onErrorResumeNext { throwable ->
                // Not modified: fall back to the stored copy when there is one
                if (throwable is HttpException && throwable.code() == 304) {
                    // A missing or empty stored value leaves nothing to fall back to, so the
                    // original HttpException is passed on.
                    val data = storage.getValue(KEY_REF_DATA)
                    if (data != null && data.isNotEmpty()) Single
                        .fromCallable { jsonReader.fromJson<RefDataResponse>(data, RefDataResponse::class.java) }
                    else Single.error(throwable)
                } else {
                    Single.error(throwable)
                }
            }.doOnSuccess { response: RefDataResponse ->
                performanceMonitor.startTrace(TRACKER_SAVE_REFDATA, null)
                val json = jsonReader.toJson3(response)
                storage.setString(KEY_REF_DATA, json)
                performanceMonitor.stopTrace(TRACKER_SAVE_REFDATA, null)
            }
    }

    override fun resolveLink(linkType: String): Single<Any> = Single.fromCallable(
        LinkResourceLookup(
            value = linkType,
            kind = 0
        )
    )

    /**
     * Strategy 1 parses the stored JSON and fetches only when nothing is stored; any value other
     * than 0 or 1 fails with UnknownException.
     */
    override fun loadRefData(strategy: Int): Single<RefDataResponse> = when (strategy) {
        0 -> fetchRefData()
        1 -> {
            val data = storage.getValue(KEY_REF_DATA)
            val local: Maybe<RefDataResponse> = if (data == null) Maybe.empty()
            else Maybe
                .fromCallable { jsonReader.fromJson<RefDataResponse>(data, RefDataResponse::class.java) }
            // A parse error in the stored copy is emitted as an error and does not trigger a
            // fetch.
            local.switchIfEmpty(fetchRefData())
        }
        else -> Single.error(AppException.UnknownException("Unknown data request strategy"))
    }

    /**
     * retry(1) resubscribes once after an error; a second failure reaches the subscriber as an
     * error.
     */
    override fun loadPasswordRules(strategy: Int): Single<List<PasswordRule>> = refDataApi
        .getPasswordPolicy()
        .map { response ->
            response.passwordRules.map { rule ->
                PasswordRule(
                    regex = rule.regex,
                    rule = rule.rule,
                    allowedSpecialCharacters = response.allowedSpecialCharacters,
                    notAllowedCharactersRegex = response.notAllowedCharactersRegex
                )
            }
        }.retry(1)
        .doOnSuccess { rules ->
            storage.setString(KEY_PASSWORD_RULES, jsonReader.toJson3(rules))
        }.doOnSuccess { rules ->
            passwordRules = rules
        }.run {
            when {
                // Any strategy other than 0 tries the in-memory or stored rules first
                strategy != 0 -> {
                    val cached = passwordRules
                    val local: Maybe<List<PasswordRule>> = if (cached != null) Maybe.just(cached)
                    else {
                        // Storage is read and parsed when loadPasswordRules is called, not on
                        // subscription, because Maybe.just takes a ready value; a parse failure is
                        // thrown by the call itself.
                        val data = storage.getValue(KEY_PASSWORD_RULES)
                        if (data != null && data.isNotEmpty()) {
                            Maybe.just(jsonReader.fromJson(data, object : TypeToken<List<PasswordRule>>() {}.type))
                        } else Maybe.empty()
                    }
                    local.switchIfEmpty(this)
                }
                else -> this
            }
        }

    /**
     * The clearing runs on subscription, not when this method is called, and the stored rules stay
     * in storage.
     */
    override fun refDataStream(): Completable = Completable
        .fromAction { passwordRules = null }

    private companion object {
        const val KEY_REF_DATA = "be.dralera.my.ref_data"
        const val KEY_PASSWORD_RULES = "be.dralera.my.password_rules"
        const val TRACKER_SAVE_REFDATA = "SAVE REFDATA"
    }
}
