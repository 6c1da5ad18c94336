/*
 * Wraps a session-scoped configuration provider and overrides only the keys listed in a local flag
 * map. Loading passes straight through. Single and batch lookups send each value through the same
 * override, so keys that are not listed come back unchanged.
 */
package app.config.flags

import app.callables.SessionConfigProvider
import app.callables2.ConfigurationRepository
import app.misc.isTrue
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject

internal class FeatureFlagRepository @Inject constructor(private val sessionSensitiveConfigurationProxy: SessionConfigProvider) : ConfigurationRepository {

  /**
   * A key listed here with false would always read "false". A key listed with true reads "true"
   * only when the remote string parses as true.
   */
  private val flags = mapOf(
    "feature.delivery.tracking.map.show" to true,
  )

  override fun load(): Completable =
    sessionSensitiveConfigurationProxy.load()

  override fun getSetting(key: String): Maybe<String> =
    sessionSensitiveConfigurationProxy.getSetting(key).map { applyFlagOverride(key, it) }

  /**
   * Overrides run per entry after the batch arrives, so keys absent from the remote result stay
   * absent.
   */
  override fun getSettings(keys: List<String>): Single<Map<String, String>> =
    sessionSensitiveConfigurationProxy.getSettings(keys).map { resultMap ->
      resultMap.mapValues { entry ->
        applyFlagOverride(entry.key, entry.value)
      }
    }

  // A flagged key is only true when both the remote value and the local flag are true
  private fun applyFlagOverride(key: String, response: String) =
    flags[key]?.let { flag ->
      (response.toBoolean().isTrue() && flag).toString()
    } ?: response

}
