/*
 * Holds the boolean resource reader and the remote toggles repository together for injection.
 */
package app.synomex

import resources.BooleanReader
import javax.inject.Inject

class SynoMexSettings @Inject constructor(
    val featureSwitcherRepository: BooleanReader,
    val remoteConfigTogglesRepository: RemoteConfigTogglesRepository
)
