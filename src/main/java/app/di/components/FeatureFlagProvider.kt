/*
 * Declares one accessor that supplies a SearchInteractor instance to callers.
 */
package app.di.components

import search.suggest.SearchInteractor

interface FeatureFlagProvider {
    fun getFeatureFlags(): SearchInteractor
}
