package app.synomex

import app.featureswitcher.FeatureSwitcherRepository
import javax.inject.Inject

/**
 * Groups the two toggle sources read by the meal boost checks.
 */
class SynoMexSettings @Inject constructor(
    val featureSwitcherRepository: FeatureSwitcherRepository,
    val remoteConfigTogglesRepository: RemoteConfigTogglesRepository
)
