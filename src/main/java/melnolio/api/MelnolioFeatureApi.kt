/*
 * Exposes the main navigator that the feature provides to its users.
 */
package melnolio.api

import navigation.screens.MainNavigatorImpl

interface MelnolioFeatureApi {

    val featureNavigator: MainNavigatorImpl
}
