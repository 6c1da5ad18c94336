/*
 * Groups the environment, storage, session-duration and feature-toggle collaborators into one
 * injectable object, so a consumer receives them all through a single dependency; it holds no
 * logic of its own.
 */
package app.envconfig

import app.checkout2.StorageClearUseCase
import app.database.AppDatabaseWrapper
import app.featuretoggles.ToggleDisabledSource
import app.featuretoggles.ToggleEnabledSource
import app.featuretoggles.ToggleLookupSource
import app.featuretoggles.ToggleStateSource
import app.featuretoggles.ToggleUpdateSource
import app.featuretoggles.GetBurnPartnersToggleStateUseCase
import javax.inject.Inject

class EnvironmentUseCases @Inject constructor(
    val clearDatabaseUseCase: AppDatabaseWrapper,

    val clearPreferencesUseCase: StorageClearUseCase,

    val loadEnvironmentsUseCase: EnvironmentListUseCase,

    val updateCurrentEnvUseCase: EnvironmentUpdater,

    val getCurrentEnvUseCase: EnvironmentFetchUseCase,

    val saveSessionDurationUseCase: SessionDurationSaver,

    val getSessionDurationUseCase: SessionStateUseCase,

    val getCurrentIbizaToggleStateUseCase: ToggleEnabledSource,

    val updateIbizaToggleStateUseCase: ToggleUpdateSource,

    val loadIbizaToggleStatesUseCase: ToggleStateSource,

    val updateBurnPartnersToggleStateUseCase: ToggleLookupSource,

    val loadBurnPartnersToggleStatesUseCase: ToggleDisabledSource,

    val getBurnPartnersToggleStateUseCase: GetBurnPartnersToggleStateUseCase
) {
}
