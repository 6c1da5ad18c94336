/*
 * Exposes the feature-toggle flow data source and its repository to callers.
 */
package app.providers2

import app.featuretoggles.FeatureToggleFlowByType
import app.toggles.FeatureToggleRepository

interface ServiceProvider {
    fun getDataSource(): FeatureToggleFlowByType
    fun getRepository(): FeatureToggleRepository
}
