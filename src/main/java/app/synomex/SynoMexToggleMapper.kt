package app.synomex

import io.reactivex.Single

/**
 * Emits false when the built-in toggle is off or the remote setting is missing.
 */
class SynoMexToggleMapper(
    private val synoMexSettings: SynoMexSettings
) : (Boolean) -> Single<Boolean> {
    override fun invoke(isBuiltInToggleEnabled: Boolean): Single<Boolean> {
        return if (isBuiltInToggleEnabled) {
            // Only a cached value equal to "true", ignoring case, enables the feature; a missing
            // setting yields false.
            synoMexSettings.remoteConfigTogglesRepository.remoteConfig
                .getCachedSetting("feature.synomex.enabled")
                .map(String::toBoolean)
                .toSingle(false)
        } else {
            Single.just(false)
        }
    }
}
