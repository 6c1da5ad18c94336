package synomex.interactor

import app.profile.navigation.BaseProfileNavigator

/**
 * Declared as an object, so every caller shares one instance.
 */
object LoginStateQuery : BaseProfileNavigator()
