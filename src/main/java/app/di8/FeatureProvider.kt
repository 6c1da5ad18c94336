/*
 * Declares a single accessor that returns a HomeNavigator instance.
 */
package app.di8

import home.navigation.HomeNavigator

interface FeatureProvider {

    fun getFeature(): HomeNavigator
}
